// Stand-in for AndEngine's live wallpaper service base (the engine is not rebuilt): a real
// WallpaperService whose Engine calls the subclass's resource, scene and populate steps on the
// first surface, its surface size on each change, its touch handler on each touch, and runs a
// frame every 1/60 s on the main looper while the wallpaper is visible. It draws nothing.
package org.andengine.extension.ui.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService {
    static final float FRAME_SECONDS = 1 / 60f;

    public org.andengine.engine.Engine mEngine;
    private final TextureManager textureManager = new TextureManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

    @Override
    public void onCreate() {
        super.onCreate();
        mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
    }

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources(IGameInterface.OnCreateResourcesCallback onCreateResourcesCallback);

    public abstract void onCreateScene(IGameInterface.OnCreateSceneCallback onCreateSceneCallback);

    public abstract void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback onPopulateSceneCallback);

    public void onSurfaceChanged(GLState glState, int width, int height) {
    }

    public void onTouchEvent(MotionEvent event) {
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    @Override
    public Engine onCreateEngine() {
        return new SceneEngine();
    }

    class SceneEngine extends Engine {
        /**
         * Frames run on the main looper, where AndEngine's engine updates on its own update
         * thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final GLState glState = new GLState();
        private boolean sceneCreated;
        private final Runnable frame = new Runnable() {
            @Override
            public void run() {
                // The step is always 1/60 s, however long actually passed, so late frames slow the
                // scene, where AndEngine's engine measures the real elapsed time.
                mEngine.onUpdate(FRAME_SECONDS);
                handler.postDelayed(this, (long) (FRAME_SECONDS * 1000));
            }
        };

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            if (!sceneCreated) {
                sceneCreated = true;
                onCreateResources(() -> onCreateScene(scene -> {
                    mEngine.scene = scene;
                    onPopulateScene(scene, () -> {
                    });
                }));
            }
            BaseLiveWallpaperService.this.onSurfaceChanged(glState, width, height);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            handler.removeCallbacks(frame);
            if (visible) {
                handler.post(frame);
            }
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            BaseLiveWallpaperService.this.onTouchEvent(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(frame);
            super.onDestroy();
        }
    }
}
