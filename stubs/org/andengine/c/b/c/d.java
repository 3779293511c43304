// Stand-in for AndEngine's rotation modifier: from fromTime to toTime of a particle's life its
// rotation goes evenly from fromAngle to toAngle, and stays there.
package org.andengine.c.b.c;

import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;

public class d implements c {
    private final float fromTime, toTime, fromAngle, toAngle;

    public d(float fromTime, float toTime, float fromAngle, float toAngle) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
    }

    @Override
    public void a(c_2 particle) {
        ((b_2) particle.a()).rotation = fromAngle;
    }

    @Override
    public void b(c_2 particle) {
        float progress = Math.min(1, Math.max(0, (particle.age - fromTime) / (toTime - fromTime)));
        ((b_2) particle.a()).rotation = fromAngle + progress * (toAngle - fromAngle);
    }
}
