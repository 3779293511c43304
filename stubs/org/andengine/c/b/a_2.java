// Stand-in for AndEngine's particle system (the engine is not rebuilt): it draws nothing. Each
// frame it ages, moves and modifies its live particles, drops the expired ones, and spawns new ones
// at a rate between rateMin and rateMax a second, up to maxParticles, at points from its emitter.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.c.e.b_2;

public class a_2 extends org.andengine.c.a {
    /** The particles; the first I of them are alive. */
    public c_2<b_2>[] E;
    public int I;
    private final org.andengine.c.b.a.c emitter;
    private final float rateMin, rateMax;
    private final List<org.andengine.c.b.b.d> initializers = new ArrayList<>();
    private final List<org.andengine.c.b.c.c> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private float due;

    @SuppressWarnings("unchecked")
    public a_2(float x, float y, org.andengine.c.b.a.c emitter, float rateMin, float rateMax, int maxParticles, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        a_(x, y);
        this.emitter = emitter;
        this.rateMin = rateMin;
        this.rateMax = rateMax;
        E = new c_2[maxParticles];
    }

    public a_2(org.andengine.c.b.a.c emitter, float rateMin, float rateMax, int maxParticles, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        this(0, 0, emitter, rateMin, rateMax, maxParticles, region, vertexBufferObjectManager);
    }

    public void a(org.andengine.c.b.b.d initializer) {
        initializers.add(initializer);
    }

    public void a(org.andengine.c.b.c.c modifier) {
        modifiers.add(modifier);
    }

    @Override
    public void update(float seconds) {
        for (int i = 0; i < I; ) {
            c_2<b_2> particle = E[i];
            particle.age += seconds;
            if (particle.lifetime > 0 && particle.age >= particle.lifetime) {
                E[i] = E[--I];
                E[I] = null;
                continue;
            }
            particle.velocityX += particle.accelerationX * seconds;
            particle.velocityY += particle.accelerationY * seconds;
            b_2 entity = particle.a();
            entity.a_(entity.g() + particle.velocityX * seconds, entity.h() + particle.velocityY * seconds);
            for (org.andengine.c.b.c.c modifier : modifiers) {
                modifier.b(particle);
            }
            i++;
        }
        due += seconds * (rateMin + random.nextFloat() * (rateMax - rateMin));
        for (; due >= 1; due--) {
            if (I == E.length) {
                due = 0;
                break;
            }
            spawn();
        }
    }

    private void spawn() {
        float[] point = emitter.nextPoint();
        b_2 entity = new b_2();
        entity.a_(g() + point[0], h() + point[1]);
        c_2<b_2> particle = new c_2<>(entity);
        E[I++] = particle;
        for (org.andengine.c.b.b.d initializer : initializers) {
            initializer.a(particle);
        }
        for (org.andengine.c.b.c.c modifier : modifiers) {
            modifier.a(particle);
        }
    }
}
