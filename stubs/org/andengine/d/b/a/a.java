// Stand-in for AndEngine's live wallpaper service base (the engine is not rebuilt): a real
// WallpaperService whose Engine calls the subclass's resource, scene and populate steps on the
// first surface, its surface size on each change, its touch handler on each touch, and runs a
// frame every 1/60 s on the main looper while the wallpaper is visible. It draws nothing.
package org.andengine.d.b.a;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public abstract class a extends WallpaperService {
    static final float FRAME_SECONDS = 1 / 60f;

    public org.andengine.a.a a;
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();

    @Override
    public void onCreate() {
        super.onCreate();
        a = new org.andengine.a.a(n());
    }

    public abstract org.andengine.b.c.b n();

    public abstract void a(org.andengine.f.a.a_2 onCreateResourcesCallback);

    public abstract void a(org.andengine.f.a.b onCreateSceneCallback);

    public abstract void a(org.andengine.c.c.e scene, org.andengine.f.a.c onPopulateSceneCallback);

    public void a(org.andengine.opengl.util.c glState, int width, int height) {
    }

    public void a(MotionEvent event) {
    }

    public org.andengine.opengl.c.e l() {
        return textureManager;
    }

    public org.andengine.opengl.d.e k() {
        return vertexBufferObjectManager;
    }

    @Override
    public Engine onCreateEngine() {
        return new SceneEngine();
    }

    class SceneEngine extends Engine {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final org.andengine.opengl.util.c glState = new org.andengine.opengl.util.c();
        private boolean sceneCreated;
        private final Runnable frame = new Runnable() {
            @Override
            public void run() {
                a.onUpdate(FRAME_SECONDS);
                handler.postDelayed(this, (long) (FRAME_SECONDS * 1000));
            }
        };

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            if (!sceneCreated) {
                sceneCreated = true;
                a(() -> a(scene -> {
                    a.scene = scene;
                    a(scene, () -> {
                    });
                }));
            }
            a(glState, width, height);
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
            a(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(frame);
            super.onDestroy();
        }
    }
}
