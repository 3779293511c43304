// Stand-in for AndEngine's game interface callbacks: each tells the engine that a step is done.
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

public interface IGameInterface {
    interface OnCreateResourcesCallback {
        void onCreateResourcesFinished();
    }

    interface OnCreateSceneCallback {
        void onCreateSceneFinished(Scene scene);
    }

    interface OnPopulateSceneCallback {
        void onPopulateSceneFinished();
    }
}
