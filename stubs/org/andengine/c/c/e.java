// Stand-in for AndEngine's scene: it holds the attached entities and updates them each frame.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a {
    public final List<org.andengine.c.a> children = new ArrayList<>();

    public void b(org.andengine.c.a entity) {
        entity.q();
        children.add(entity);
        entity.parent = this;
    }

    @Override
    public void update(float seconds) {
        for (org.andengine.c.a child : children) {
            child.update(seconds);
        }
    }
}
