// Stand-in for AndEngine's scene: it holds the attached entities and updates them each frame.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;

public class Scene extends Entity {
    public final List<Entity> children = new ArrayList<>();

    public void attachChild(Entity entity) {
        // Moves an attached entity over, where AndEngine's attachChild throws if it already has a
        // parent.
        entity.detachSelf();
        children.add(entity);
        entity.parent = this;
    }

    @Override
    public void onUpdate(float seconds) {
        for (Entity child : children) {
            child.onUpdate(seconds);
        }
    }
}
