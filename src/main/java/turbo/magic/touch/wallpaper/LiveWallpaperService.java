/*
 * Runs an AndEngine live wallpaper made of a background image scaled to the screen height, a
 * particle effect that follows touches, and two optional leaf emitters; horizontal drags pan the
 * camera. The engine first calls onCreateEngineOptions for the screen size and camera, then
 * onCreateResources for preferences and textures, then onCreateScene, which registers
 * WallpaperUpdater and builds the sprites. The camera, textures and screen size must therefore
 * exist before rebuildScene runs. Settings arrive through the shared-preferences listener: a new
 * background file reloads the texture at once, while touch-effect and leaf changes only set flags
 * that WallpaperUpdater acts on during the next engine update.
 */
package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;

public class LiveWallpaperService extends BaseLiveWallpaperService implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	// Camera scrolling
	private Scene scene;
	private SmoothCamera camera;
	HUD hud = new HUD();
	
	/**
	 * Set by the preference listener and consumed by WallpaperUpdater, which recreates the touch
	 * effect and then clears it.
	 */
	boolean touchEffectChanged;
	/**
	 * Public and static, so any code can request a leaf rebuild; WallpaperUpdater clears it after
	 * recreating the leaves.
	 */
	public static boolean leavesDirty;
	boolean surfaceReady;

	// effects settings
	private static int BASE_WIDTH = 720, BASE_HEIGHT = 480;
	public final String prefsName = "Touch Magic Live Wallpaper";
	private static SharedPreferences prefs;
	int baseScale = 1;

	public static boolean weedsEnabled = true;
	int backgroundIndex;
	String foregroundFile = "bg1.jpg";
	int touchEffectType;
	int weedCount = 1;

	// sprites definitions
	Sprite parallaxSprite = null;
	Sprite shadowSprite = null;
	Sprite overlaySprite = null;
	ParticleEmitterBase touchEffect = null;
	TouchParticleEmitter leafOne = null;
	TouchParticleEmitter leafTwo = null;

	// last touch position
	float lastTouchX = 0,lastTouchY = 0;

	// texures definitions
	private BitmapTextureAtlas backgroundTexture, auxTexture1, auxTexture2, auxTexture3, auxTexture4, auxTexture5, auxTexture6, particleTexture, auxTexture7, heartTexture,leaf1Texture;
	private BitmapTextureAtlas leaf2Texture;
	private BitmapTextureAtlas auxTexture8, auxTexture9;
	TextureRegion backgroundRegion, particleRegion, heartRegion,leaf1Region;

	TextureRegion leaf2Region;

	int screenWidth, screenHeight;
	TextureRegion[] regions = new TextureRegion[3];

	@Override
	public void onTouchEvent(MotionEvent pSceneTouchEvent) {
		if (pSceneTouchEvent == null)
			return;

		// Offset is camera.getCenterX() minus half the screen width. For example, 900 and 720 give
		// 540, so touch x 100 becomes 640. y is passed unchanged.
		float xOffset = camera.getCenterX()-(screenWidth / 2);

		if (touchEffect != null) {
		
			touchEffect.attractTo(pSceneTouchEvent.getX() + xOffset, pSceneTouchEvent.getY());
		}
		if (leafOne != null) {
	  leafOne.attractTo(pSceneTouchEvent.getX() + xOffset, pSceneTouchEvent.getY());
		}
		if (leafTwo != null) {
				leafTwo.attractTo(pSceneTouchEvent.getX() + xOffset, pSceneTouchEvent.getY());
		}

		// scrolling detection
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			// The down position seeds lastTouchX, so the first move is measured from where the
			// finger landed.
			lastTouchX = pSceneTouchEvent.getX();
			lastTouchY = pSceneTouchEvent.getY();
		}

		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
			float currentX = pSceneTouchEvent.getX();
			float currentY = pSceneTouchEvent.getY();
			// diffX becomes the horizontal distance as a positive fraction of the screen width,
			// with its sign kept in leftScroll. On a 720-wide screen a move of -20 px gives
			// 20/720, about 0.028. Times 5 that is about 0.139, which passes the 0.1 threshold in
			// scrollCamera, so any single move of at least 2% of the width pans.
			float diffX = (currentX - lastTouchX) / (screenWidth);
			boolean leftScroll = false;
			if (currentX - lastTouchX < 0) {
				diffX *= -1;
				leftScroll = true;
			}

			// The reference point is updated on every move, so the threshold applies per event and
			// a slow drag made of small steps does not pan.
			lastTouchX = currentX;
			lastTouchY = currentY;

			scrollCamera(leftScroll, 5 * diffX);
		}

		super.onTouchEvent(pSceneTouchEvent);
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			 {

		// internal preferences
		prefs = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// The listener is registered on the same file the activities write to, so their edits
		// reach onSharedPreferenceChanged while the service runs. The numeric settings are stored
		// as strings, and Integer.parseInt throws NumberFormatException on a non-numeric one.
		prefs.registerOnSharedPreferenceChangeListener(this);

		// dynamic settings
		backgroundIndex = Integer.parseInt(prefs.getString("backPref", "0"));
		foregroundFile = prefs.getString("forePref", "bg1.jpg");
		touchEffectType = Integer.parseInt(prefs.getString("touchPref", "0"));
		weedsEnabled = prefs.getBoolean("weedpref", true);
		weedCount = Integer.parseInt(prefs.getString("weedquantity", "1"));
		
		// The fields above already hold the stored values, so this call finds nothing different
		// and changes no state unless a value changed in between.
		onSharedPreferenceChanged(prefs, "");
		// Textures must be loaded before onCreateScene, because rebuildScene builds its sprites
		// and emitters from backgroundRegion, particleRegion and the leaf regions.
		loadTextures(false);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}



	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			 {

		// WallpaperUpdater runs on every engine update and applies the changes flagged by the
		// preference listener.
		mEngine.registerUpdateHandler(new WallpaperUpdater());

		this.scene = new Scene();
		this.rebuildScene(false);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onSurfaceChanged(final GLState pGLState, final int pWidth,
			final int pHeight) {
		if (this.screenWidth != pWidth || this.screenHeight != pHeight) {
			this.screenWidth = pWidth;
			this.screenHeight = pHeight;
			// Detaching first and then rebuilding keeps the sprites sized for the old surface from
			// staying attached next to the new ones.
			this.rebuildScene(true);
			rebuildScene(false);
		}
		// This runs after rebuildScene, so it replaces the bounds based on the sprite width with
		// the surface size, then recentres the camera on the screen.
		camera.setBounds(0, 0, pWidth, pHeight);
		camera.setCenter(
				(this.screenWidth / 2),
				(this.screenHeight / 2));
		hud.setPosition(0, 0);

		super.onSurfaceChanged(pGLState, pWidth, pHeight);
	}

	/**
	 * Loads the textures, or with unloadFlag set releases the sprites and textures.
	 */
	void loadTextures(boolean unloadFlag) {
		// Asset names below are resolved under assets/gfx/, so foregroundFile must name a file in
		// that folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		if (unloadFlag) {

			if (parallaxSprite != null) {
				parallaxSprite.detachSelf();
				parallaxSprite = null;
			}

			if (shadowSprite != null) {
				shadowSprite.detachSelf();
				shadowSprite = null;
			}

			if (overlaySprite != null) {
				overlaySprite.detachSelf();
				overlaySprite = null;
			}

			if (touchEffect != null) {
				touchEffect.detachSelf();
				touchEffect = null;
			}
			if (auxTexture8 != null) {
				auxTexture8.unload();
				auxTexture8.clearTextureAtlasSources();
				auxTexture8 = null;
			}

			if (auxTexture8 != null) {
				auxTexture8.unload();
				auxTexture8.clearTextureAtlasSources();
				auxTexture8 = null;
			}

			if (backgroundTexture != null) {
				backgroundTexture.unload();
				backgroundTexture.clearTextureAtlasSources();
				backgroundTexture = null;
			}

			if (auxTexture1 != null) {
				auxTexture1.unload();
				auxTexture1.clearTextureAtlasSources();
				auxTexture1 = null;
			}

			if (auxTexture7 != null) {
				auxTexture7.unload();
				auxTexture7.clearTextureAtlasSources();
				auxTexture7 = null;
			}

			if (auxTexture9 != null) {
				auxTexture9.unload();
				auxTexture9.clearTextureAtlasSources();
				auxTexture9 = null;
			}

			if (auxTexture2 != null) {
				auxTexture2.unload();
				auxTexture2.clearTextureAtlasSources();
				auxTexture2 = null;
			}

			if (heartTexture != null) {
				heartTexture.unload();
				heartTexture.clearTextureAtlasSources();
				heartTexture = null;
			}

			if (particleTexture != null) {
				particleTexture.unload();
				particleTexture.clearTextureAtlasSources();
				particleTexture = null;
			}

			if (auxTexture5 != null) {
				auxTexture5.unload();
				auxTexture5.clearTextureAtlasSources();
				auxTexture5 = null;
			}

			if (auxTexture4 != null) {
				auxTexture4.unload();
				auxTexture4.clearTextureAtlasSources();
				auxTexture4 = null;
			}

			if (auxTexture6 != null) {
				auxTexture6.unload();
				auxTexture6.clearTextureAtlasSources();
				auxTexture6 = null;
			}

			if (auxTexture3 != null) {
				auxTexture3.unload();
				auxTexture3.clearTextureAtlasSources();
				auxTexture3 = null;
			}
			return;
		}

		// background
		backgroundTexture = new BitmapTextureAtlas(getTextureManager(), 1500, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Each image is placed at 0,0 of its own atlas and must fit it: 1500x1024 for the
		// background, 64 square for the heart, 32 for the particle and 100 for each leaf.
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, this,
				foregroundFile, 0, 0);

		backgroundTexture.load();

		heartTexture = new BitmapTextureAtlas(getTextureManager(), 64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		heartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(heartTexture, this, "heart.png",
				0, 0);

		heartTexture.load();

		particleTexture = new BitmapTextureAtlas(getTextureManager(), 32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		particleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(particleTexture, this,
				"particle.png", 0, 0);

		particleTexture.load();
		
		leaf1Texture = new BitmapTextureAtlas(getTextureManager(), 100, 100,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		leaf1Region= BitmapTextureAtlasTextureRegionFactory.createFromAsset(leaf1Texture, this,
				"autmn_leaf_1.png", 0, 0);

		leaf1Texture.load();
		
		leaf2Texture = new BitmapTextureAtlas(getTextureManager(), 100, 100,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		leaf2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(leaf2Texture, this,
				"autmn_leaf_2.png", 0, 0);

		leaf2Texture.load();

	}

	void scrollCamera(boolean left, float diff) {
		// Values below 0.1 are ignored. Otherwise the centre target moves by a quarter of the
		// screen width, 180 px on a 720-wide screen, and SmoothCamera eases toward it. A leftward
		// drag moves the centre right.
		if(diff < 0.1f) return;
		else {
			float curX = camera.getCenterX();
			float curY = camera.getCenterY();
			float newX;
			if(left) {
				newX = curX + (screenWidth/4);
			} else {
				newX = curX - (screenWidth/4);
			}

			camera.setCenter(newX, curY);
		}
	}

	/**
	 * With unloadFlag set it only calls detachSelf() on the sprites and emitters and drops them.
	 * Otherwise it builds new ones, so callers unload first to avoid duplicates.
	 */
	void rebuildScene(boolean unloadFlag) {

		if (unloadFlag) {

			if (this.parallaxSprite != null) {
				this.parallaxSprite.detachSelf();
				this.parallaxSprite = null;
			}
			if (shadowSprite != null) {
				shadowSprite.detachSelf();
				shadowSprite = null;
			}

			if (overlaySprite != null) {
				overlaySprite.detachSelf();
				overlaySprite = null;
			}

			if (touchEffect != null) {
				touchEffect.detachSelf();
				touchEffect = null;
			}
			if (leafOne != null) {
				leafOne.detachSelf();
				leafOne = null;
			}
			if (leafTwo != null) {
				leafTwo.detachSelf();
				leafTwo = null;
			}
			return;
		}

		//parallax scene
		parallaxSprite = new Sprite(0, 0, screenHeight*1.3f,
				screenHeight, backgroundRegion,
				getVertexBufferObjectManager());
		// The background is as tall as the screen and 1.3 times as wide, 1664x1280 on a 1280-high
		// screen, which leaves extra width to pan across.
		parallaxSprite.setZIndex(50);
		camera.setBoundsEnabled(true);
		// X is bounded by the sprite width, and both y bounds equal half the screen height.
		camera.setBounds(0,screenHeight / 2, parallaxSprite.getWidth(),
				screenHeight / 2);
		scene.attachChild(parallaxSprite);

		// touch shine
		if (touchEffectType == 0)
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					getVertexBufferObjectManager(), 2);

		else if (touchEffectType == 1)
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					getVertexBufferObjectManager(), 0);

		else
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					getVertexBufferObjectManager(), 1);

		// The branches above map preference 0 to emitter mode 2, 1 to mode 0 and any other value
		// to mode 1, and WallpaperUpdater repeats this mapping. The z indexes layer the background
		// at 50, the touch effect at 55 and the leaves at 70.
		touchEffect.setZIndex(55);
		scene.attachChild(touchEffect);
		  
		camera.setHUD(hud);
   
        if(weedsEnabled == true)
		{
		
			// Both leaf emitters take the background sprite's width, so parallaxSprite must be
			// built first, and both use the same weedCount.
			leafOne= new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.getWidth(), -10.0f, leaf1Region, getVertexBufferObjectManager(), weedCount);
			leafOne.setZIndex(70);
			scene.attachChild(leafOne);
			leafTwo=new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.getWidth(), -10.0f, leaf2Region, getVertexBufferObjectManager(), weedCount);
			leafTwo.setZIndex(70);
			scene.attachChild(leafTwo );
		 
		 
		}
		
	}

	// INIT.

	@Override
	public EngineOptions onCreateEngineOptions() {
		this.readScreenSize();
		// SmoothCamera caps x and y speed at 70 and zoom change at 5.0, so later setCenter calls
		// animate, while setCenterDirect below jumps straight to the middle of the screen.
		this.camera = new SmoothCamera(0, 0, screenWidth, screenHeight, 70, 70,
				5.0f);
		this.camera.setCenterDirect(screenWidth / 2, screenHeight / 2);
		this.camera.setResizeOnSurfaceSizeChanged(true);
		this.camera.setHUD(hud);
		hud.setPosition(0, 0);

		// PORTRAIT_FIXED locks the orientation, and FillResolutionPolicy stretches the camera over
		// the whole surface.
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), this.camera);
	}

	// SYS

	void readScreenSize() {
		// Reads the default display's size in pixels; these values size the camera, the background
		// and the emitters.
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);

		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
	}

	// settings dynamic change

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pSharedPreferences, String key) {

		// Every call rereads all five keys whatever key changed, and only values that differ from
		// the fields have an effect, so a repeated or unrelated change leaves the state as it is.
		int pBackgroundIndex = Integer.parseInt(pSharedPreferences.getString("backPref",
				"0"));


		String pForegroundFile = pSharedPreferences.getString("forePref", "bg1.jpg");



		int pTouchEffectType = Integer.parseInt(pSharedPreferences.getString("touchPref",
				"0"));
		boolean pWeedsEnabled = pSharedPreferences.getBoolean("weedpref",true);
		int pWeedCount = Integer.parseInt(pSharedPreferences.getString("weedquantity","1"));

		// The background swap happens right here: the atlas sources are cleared, the new file is
		// added at 0,0 and the atlas is reloaded, while the sprite stays attached.
		if (!foregroundFile.equals(pForegroundFile)) {
			foregroundFile = pForegroundFile;

			if(backgroundTexture != null)
			backgroundTexture.clearTextureAtlasSources();

			backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, this,
					foregroundFile, 0, 0);

			backgroundTexture.load();
		}
		// Only a flag is set here; the emitter is rebuilt by WallpaperUpdater on the next engine
		// update.
		if (touchEffectType != pTouchEffectType) {
			touchEffectType = pTouchEffectType;
			touchEffectChanged = true;
			Log.e("touch shine:::::::::::::", ""+touchEffectType);


		}

		// Toggling the leaves and changing their count both request one rebuild of the two leaf
		// emitters.
		if(weedsEnabled != pWeedsEnabled){
			weedsEnabled = pWeedsEnabled;
			leavesDirty = true;
		}
		
		if(weedCount != pWeedCount){
			weedCount=pWeedCount;
		leavesDirty = true;
		}

		return;

	}

	

	/**
	 * Applies the flagged setting changes during the engine's update pass, where scene children
	 * are added and removed.
	 */
	class WallpaperUpdater implements IUpdateHandler {

		@Override
		public void onUpdate(float pSecondsElapsed) {

			if (touchEffectChanged) {

				// The old emitter is detached before the new one is attached, so the scene does
				// not keep both.
				if (touchEffect != null) {
					touchEffect.detachSelf();
					touchEffect = null;
				}

				// load touch shine
				if (touchEffectType == 0)
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.getVertexBufferObjectManager(), 2);

				else if (touchEffectType == 1)
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.getVertexBufferObjectManager(), 0);

				else
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.getVertexBufferObjectManager(), 1);
				touchEffect.setZIndex(55);
				scene.attachChild(touchEffect);

				touchEffectChanged = false;
			}
				
			if (leavesDirty == true) {
				
				if(leafOne != null)
				{
					leafOne.detachSelf();
					leafOne = null;
				}
			
				if(leafTwo != null)
				{
					leafTwo.detachSelf();
					leafTwo = null;
				}
				
				if(weedsEnabled == true)
				{
				// The rebuild uses the current weedCount and the width of the existing
				// parallaxSprite, so it depends on rebuildScene having run.
				leafOne= new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.getWidth(), -10.0f, leaf1Region, LiveWallpaperService.this.getVertexBufferObjectManager(), weedCount);

				leafOne.setZIndex(70);
				scene.attachChild(leafOne);
				
				leafTwo=new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.getWidth(), -10.0f, leaf2Region, LiveWallpaperService.this.getVertexBufferObjectManager(), weedCount);
				leafTwo.setZIndex(70);
				scene.attachChild(leafTwo );
				leavesDirty = false;
				}
				
			}
			
		}

		/**
		 * Nothing needs resetting here, because all state lives in the service's fields.
		 */
		@Override
		public void reset() {

		}

	}
	
	
}
