package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Wallpaper with a wide background panned by swipes, a touch-following effect and two optional
 * leaf emitters. Preference changes rebuild the affected parts.
 */
public class LiveWallpaperService extends org.andengine.d.b.a.a implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	// Camera scrolling
	private org.andengine.c.c.e scene;
	private org.andengine.b.a.c camera;
	org.andengine.b.a.a.a scrollDetector = new org.andengine.b.a.a.a();
	
	boolean touchEffectChanged;
	/**
	 * Static, so it is shared by every instance of this service.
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
	org.andengine.c.e.a_2 parallaxSprite = null;
	org.andengine.c.e.a_2 shadowSprite = null;
	org.andengine.c.e.a_2 overlaySprite = null;
	ParticleEmitterBase touchEffect = null;
	TouchParticleEmitter leafOne = null;
	TouchParticleEmitter leafTwo = null;

	// last touch position
	float lastTouchX = 0,lastTouchY = 0;

	// texures definitions
	private org.andengine.opengl.c.a.a.a_2 backgroundTexture, auxTexture1, auxTexture2, auxTexture3, auxTexture4, auxTexture5, auxTexture6, particleTexture, auxTexture7, heartTexture,leaf1Texture;
	private org.andengine.opengl.c.a.a.a_2 leaf2Texture;
	private org.andengine.opengl.c.a.a.a_2 auxTexture8, auxTexture9;
	org.andengine.opengl.c.c.b backgroundRegion, particleRegion, heartRegion,leaf1Region;

	org.andengine.opengl.c.c.b leaf2Region;

	int screenWidth, screenHeight;
	org.andengine.opengl.c.c.b[] regions = new org.andengine.opengl.c.c.b[3];

	/**
	 * Steers the effects toward the touch and pans on horizontal drags; a null event is ignored.
	 */
	@Override
	public void a(MotionEvent pSceneTouchEvent) {
		if (pSceneTouchEvent == null)
			return;

		// Offset is camera.j() minus half the screen width. For example, 900 and 720 give 540, so
		// touch x 100 becomes 640. y is passed unchanged.
		float xO = camera.j()-(screenWidth / 2);

		if (touchEffect != null) {
		
			touchEffect.attractTo(pSceneTouchEvent.getX() + xO, pSceneTouchEvent.getY());
		}
		if (leafOne != null) {
	  leafOne.attractTo(pSceneTouchEvent.getX() + xO, pSceneTouchEvent.getY());
		}
		if (leafTwo != null) {
				leafTwo.attractTo(pSceneTouchEvent.getX() + xO, pSceneTouchEvent.getY());
		}

		// scrolling detection
		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
			lastTouchX = pSceneTouchEvent.getX();
			lastTouchY = pSceneTouchEvent.getY();
		}

		if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
			float currentX = pSceneTouchEvent.getX();
			float currentY = pSceneTouchEvent.getY();
			// Drag as a fraction of screen width, made positive below with the sign kept in
			// leftScroll. For example, 36 px on 720 gives 0.05.
			float diffX = (currentX - lastTouchX) / (screenWidth);
			boolean leftScroll = false;
			if (currentX - lastTouchX < 0) {
				diffX *= -1;
				leftScroll = true;
			}

			// Updated on every move, so each event measures only the step since the previous
			// event, not the whole drag.
			lastTouchX = currentX;
			lastTouchY = currentY;

			// Scaled by 5 against scrollCamera's 0.1 threshold, so a single step must reach 2% of
			// the width (14.4 px at 720) to pan.
			scrollCamera(leftScroll, 5 * diffX);
		}

		super.a(pSceneTouchEvent);
	}

	@Override
	public void a(org.andengine.c.c.e pScene, org.andengine.f.a.c pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.a();
	}

	@Override
	public void a(org.andengine.f.a.a_2 pOnCreateResourcesCallback)
			 {

		// internal preferences
		prefs = this.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);

		// dynamic settings
		backgroundIndex = Integer.parseInt(prefs.getString("backPref", "0"));
		foregroundFile = prefs.getString("forePref", "bg1.jpg");
		// Stored values are strings; a non-numeric one makes parseInt throw NumberFormatException.
		touchEffectType = Integer.parseInt(prefs.getString("touchPref", "0"));
		weedsEnabled = prefs.getBoolean("weedpref", true);
		weedCount = Integer.parseInt(prefs.getString("weedquantity", "1"));
		
		// The fields were just read from the same store, so no branch fires here. This matters
		// because backgroundTexture is still null until loadTextures runs.
		onSharedPreferenceChanged(prefs, "");
		loadTextures(false);

		pOnCreateResourcesCallback.a();
	}



	@Override
	public void a(org.andengine.f.a.b pOnCreateSceneCallback)
			 {

		a.a(new WallpaperUpdater());

		this.scene = new org.andengine.c.c.e();
		this.rebuildScene(false);
		pOnCreateSceneCallback.a(scene);
	}

	@Override
	public void a(final org.andengine.opengl.util.c pGLState, final int pWidth,
			final int pHeight) {
		// Rebuilds only when the size really changed: the old sprites are dropped first, then new
		// ones are built for the new surface size.
		if (this.screenWidth != pWidth || this.screenHeight != pHeight) {
			this.screenWidth = pWidth;
			this.screenHeight = pHeight;
			this.rebuildScene(true);
			rebuildScene(false);
		}
		camera.a(0, 0, pWidth, pHeight);
		camera.a(
				(this.screenWidth / 2),
				(this.screenHeight / 2));
		scrollDetector.a_(0, 0);

		super.a(pGLState, pWidth, pHeight);
	}

	/**
	 * Loads the textures, or with unloadFlag set releases the sprites and textures.
	 */
	void loadTextures(boolean unloadFlag) {
		// Sets the asset base path, so names below such as heart.png and the chosen background
		// resolve under gfx/.
		org.andengine.opengl.c.a.a.b.a("gfx/");

		if (unloadFlag) {

			if (parallaxSprite != null) {
				parallaxSprite.q();
				parallaxSprite = null;
			}

			if (shadowSprite != null) {
				shadowSprite.q();
				shadowSprite = null;
			}

			if (overlaySprite != null) {
				overlaySprite.q();
				overlaySprite = null;
			}

			if (touchEffect != null) {
				touchEffect.q();
				touchEffect = null;
			}
			if (auxTexture8 != null) {
				auxTexture8.j();
				auxTexture8.m();
				auxTexture8 = null;
			}

			if (auxTexture8 != null) {
				auxTexture8.j();
				auxTexture8.m();
				auxTexture8 = null;
			}

			if (backgroundTexture != null) {
				backgroundTexture.j();
				backgroundTexture.m();
				backgroundTexture = null;
			}

			if (auxTexture1 != null) {
				auxTexture1.j();
				auxTexture1.m();
				auxTexture1 = null;
			}

			if (auxTexture7 != null) {
				auxTexture7.j();
				auxTexture7.m();
				auxTexture7 = null;
			}

			if (auxTexture9 != null) {
				auxTexture9.j();
				auxTexture9.m();
				auxTexture9 = null;
			}

			if (auxTexture2 != null) {
				auxTexture2.j();
				auxTexture2.m();
				auxTexture2 = null;
			}

			if (heartTexture != null) {
				heartTexture.j();
				heartTexture.m();
				heartTexture = null;
			}

			if (particleTexture != null) {
				particleTexture.j();
				particleTexture.m();
				particleTexture = null;
			}

			if (auxTexture5 != null) {
				auxTexture5.j();
				auxTexture5.m();
				auxTexture5 = null;
			}

			if (auxTexture4 != null) {
				auxTexture4.j();
				auxTexture4.m();
				auxTexture4 = null;
			}

			if (auxTexture6 != null) {
				auxTexture6.j();
				auxTexture6.m();
				auxTexture6 = null;
			}

			if (auxTexture3 != null) {
				auxTexture3.j();
				auxTexture3.m();
				auxTexture3 = null;
			}
			return;
		}

		// background
		backgroundTexture = new org.andengine.opengl.c.a.a.a_2(l(), 1500, 1024,
				org.andengine.opengl.c.f.f);

		// The region is placed at 0,0 in a 1500 x 1024 texture, so the chosen image must fit
		// within that size.
		backgroundRegion = org.andengine.opengl.c.a.a.b.a(backgroundTexture, this,
				foregroundFile, 0, 0);

		backgroundTexture.i();

		heartTexture = new org.andengine.opengl.c.a.a.a_2(l(), 64, 64,
				org.andengine.opengl.c.f.f);
		heartRegion = org.andengine.opengl.c.a.a.b.a(heartTexture, this, "heart.png",
				0, 0);

		heartTexture.i();

		particleTexture = new org.andengine.opengl.c.a.a.a_2(l(), 32, 32,
				org.andengine.opengl.c.f.f);
		particleRegion = org.andengine.opengl.c.a.a.b.a(particleTexture, this,
				"particle.png", 0, 0);

		particleTexture.i();
		
		leaf1Texture = new org.andengine.opengl.c.a.a.a_2(l(), 100, 100,
				org.andengine.opengl.c.f.f);
		leaf1Region= org.andengine.opengl.c.a.a.b.a(leaf1Texture, this,
				"autmn_leaf_1.png", 0, 0);

		leaf1Texture.i();
		
		leaf2Texture = new org.andengine.opengl.c.a.a.a_2(l(), 100, 100,
				org.andengine.opengl.c.f.f);
		leaf2Region = org.andengine.opengl.c.a.a.b.a(leaf2Texture, this,
				"autmn_leaf_2.png", 0, 0);

		leaf2Texture.i();

	}

	void scrollCamera(boolean left, float diff) {
		// Steps below 0.1 are ignored. Otherwise the camera moves a fixed quarter screen whatever
		// the drag length, 180 px at width 720.
		if(diff < 0.1f) return;
		else {
			float curX = camera.j();
			float curY = camera.k();
			float newX;
			if(left) {
				newX = curX + (screenWidth/4);
			} else {
				newX = curX - (screenWidth/4);
			}

			camera.a(newX, curY);
		}
	}

	/**
	 * With unloadFlag set it only calls q() on the sprites and emitters and drops them. Otherwise
	 * it builds new ones, so callers unload first to avoid duplicates.
	 */
	void rebuildScene(boolean unloadFlag) {

		if (unloadFlag) {

			if (this.parallaxSprite != null) {
				this.parallaxSprite.q();
				this.parallaxSprite = null;
			}
			if (shadowSprite != null) {
				shadowSprite.q();
				shadowSprite = null;
			}

			if (overlaySprite != null) {
				overlaySprite.q();
				overlaySprite = null;
			}

			if (touchEffect != null) {
				touchEffect.q();
				touchEffect = null;
			}
			if (leafOne != null) {
				leafOne.q();
				leafOne = null;
			}
			if (leafTwo != null) {
				leafTwo.q();
				leafTwo = null;
			}
			return;
		}

		//parallax scene
		parallaxSprite = new org.andengine.c.e.a_2(0, 0, screenHeight*1.3f,
				screenHeight, backgroundRegion,
				k());
		// The sprite is 1.3 times the screen height wide; for example, 1280 high gives 1664.
		parallaxSprite.a(50);
		camera.a(true);
		camera.a(0,screenHeight / 2, parallaxSprite.z(),
				screenHeight / 2);
		scene.b(parallaxSprite);

		// touch shine
		if (touchEffectType == 0)
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					k(), 2);

		else if (touchEffectType == 1)
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					k(), 0);

		else
			touchEffect = new TouchFollowEmitter(screenWidth, particleRegion,
					k(), 1);

		// Preference 0 maps to emitter argument 2, 1 to 0, and any other value to 1.
		// WallpaperUpdater repeats this mapping, so both must change together.
		touchEffect.a(55);
		scene.b(touchEffect);
		  
		camera.a(scrollDetector);
   
        // Leaves are built only when enabled, and each emitter receives weedCount.
        if(weedsEnabled == true)
		{
		
			leafOne= new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.z(), -10.0f, leaf1Region, k(), weedCount);
			leafOne.a(70);
			scene.b(leafOne);
			leafTwo=new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.z(), -10.0f, leaf2Region, k(), weedCount);
			leafTwo.a(70);
			scene.b(leafTwo );
		 
		 
		}
		
	}

	// INIT.

	@Override
	public org.andengine.b.c.b n() {
		// The screen size must be read first, because the camera is built from it.
		this.readScreenSize();
		this.camera = new org.andengine.b.a.c(0, 0, screenWidth, screenHeight, 70, 70,
				5.0f);
		this.camera.b(screenWidth / 2, screenHeight / 2);
		this.camera.b(true);
		this.camera.a(scrollDetector);
		scrollDetector.a_(0, 0);

		return new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED,
				new org.andengine.b.c.a.b(), this.camera);
	}

	// SYS

	void readScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);

		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
	}

	// settings dynamic change

	@Override
	public void onSharedPreferenceChanged(SharedPreferences pFrosty, String key) {

		// Runs for any key and compares every value with its field, so the key argument is never
		// read. Touch and leaf changes only set flags, and WallpaperUpdater rebuilds them on its
		// next update.
		int pBackgroundIndex = Integer.parseInt(pFrosty.getString("backPref",
				"0"));


		String pForegroundFile = pFrosty.getString("forePref", "bg1.jpg");



		int pTouchEffectType = Integer.parseInt(pFrosty.getString("touchPref",
				"0"));
		boolean weedChange = pFrosty.getBoolean("weedpref",true);
		int weedCountnew = Integer.parseInt(pFrosty.getString("weedquantity","1"));

		if (!foregroundFile.equals(pForegroundFile)) {
			foregroundFile = pForegroundFile;

			// The background is reloaded into the existing texture at once, unlike the flagged
			// changes.
			if(backgroundTexture != null)
			backgroundTexture.m();

			backgroundRegion = org.andengine.opengl.c.a.a.b.a(backgroundTexture, this,
					foregroundFile, 0, 0);

			backgroundTexture.i();
		}
		if (touchEffectType != pTouchEffectType) {
			touchEffectType = pTouchEffectType;
			touchEffectChanged = true;
			Log.e("touch shine:::::::::::::", ""+touchEffectType);


		}

		if(weedsEnabled != weedChange){
			weedsEnabled = weedChange;
			leavesDirty = true;
		}
		
		if(weedCount != weedCountnew){
			weedCount=weedCountnew;
		leavesDirty = true;
		}

		return;

	}

	

	/**
	 * Applies the changes flagged by onSharedPreferenceChanged during the engine's update pass.
	 */
	class WallpaperUpdater extends org.andengine.c.f.c {

		@Override
		public void c(float pSecondsElapsed) {

			if (touchEffectChanged) {

				if (touchEffect != null) {
					touchEffect.q();
					touchEffect = null;
				}

				// load touch shine
				if (touchEffectType == 0)
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.k(), 2);

				else if (touchEffectType == 1)
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.k(), 0);

				else
					touchEffect = new TouchFollowEmitter(screenWidth,
							particleRegion, LiveWallpaperService.this.k(), 1);
				touchEffect.a(55);
				scene.b(touchEffect);

				touchEffectChanged = false;
			}
				
			// leavesDirty is cleared only when leaves are enabled. While they are disabled, this
			// block runs on every update and finds both emitters already null.
			if (leavesDirty == true) {
				
				if(leafOne != null)
				{
					leafOne.q();
					leafOne = null;
				}
			
				if(leafTwo != null)
				{
					leafTwo.q();
					leafTwo = null;
				}
				
				if(weedsEnabled == true)
				{
				leafOne= new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.z(), -10.0f, leaf1Region, LiveWallpaperService.this.k(), weedCount);

				leafOne.a(70);
				scene.b(leafOne);
				
				leafTwo=new TouchParticleEmitter(screenWidth, screenHeight,parallaxSprite.z(), -10.0f, leaf2Region, LiveWallpaperService.this.k(), weedCount);
				leafTwo.a(70);
				scene.b(leafTwo );
				leavesDirty = false;
				}
				
			}
			
		}

		@Override
		public void o() {

		}

	}
	
	
}
