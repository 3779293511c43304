// Stand-in for AndEngine's particle system (the engine is not rebuilt): it draws nothing. Each
// frame it ages, moves and modifies its live particles, drops the expired ones, and spawns new ones
// at a rate between rateMin and rateMax a second, up to maxParticles, at points from its emitter.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedSpriteParticleSystem extends Entity {
    /** The particles; the first mParticlesAlive of them are alive. */
    public Particle<UncoloredSprite>[] mParticles;
    public int mParticlesAlive;
    private final IParticleEmitter emitter;
    private final float rateMin, rateMax;
    private final List<IParticleInitializer> initializers = new ArrayList<>();
    private final List<IParticleModifier> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private float due;

    @SuppressWarnings("unchecked")
    public BatchedSpriteParticleSystem(float x, float y, IParticleEmitter emitter, float rateMin, float rateMax, int maxParticles, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        setPosition(x, y);
        this.emitter = emitter;
        this.rateMin = rateMin;
        this.rateMax = rateMax;
        // The region and buffer manager are ignored, so particles carry no texture, where
        // AndEngine draws every particle as a sprite of that region in one batch.
        mParticles = new Particle[maxParticles];
    }

    public BatchedSpriteParticleSystem(IParticleEmitter emitter, float rateMin, float rateMax, int maxParticles, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        this(0, 0, emitter, rateMin, rateMax, maxParticles, region, vertexBufferObjectManager);
    }

    public void addParticleInitializer(IParticleInitializer initializer) {
        initializers.add(initializer);
    }

    public void addParticleModifier(IParticleModifier modifier) {
        modifiers.add(modifier);
    }

    @Override
    public void onUpdate(float seconds) {
        for (int i = 0; i < mParticlesAlive; ) {
            Particle<UncoloredSprite> particle = mParticles[i];
            particle.age += seconds;
            if (particle.lifetime > 0 && particle.age >= particle.lifetime) {
                mParticles[i] = mParticles[--mParticlesAlive];
                mParticles[mParticlesAlive] = null;
                continue;
            }
            particle.velocityX += particle.accelerationX * seconds;
            particle.velocityY += particle.accelerationY * seconds;
            UncoloredSprite entity = particle.getEntity();
            entity.setPosition(entity.getX() + particle.velocityX * seconds, entity.getY() + particle.velocityY * seconds);
            for (IParticleModifier modifier : modifiers) {
                modifier.onUpdateParticle(particle);
            }
            i++;
        }
        due += seconds * (rateMin + random.nextFloat() * (rateMax - rateMin));
        for (; due >= 1; due--) {
            if (mParticlesAlive == mParticles.length) {
                due = 0;
                break;
            }
            spawn();
        }
    }

    private void spawn() {
        float[] point = emitter.nextPoint();
        UncoloredSprite entity = new UncoloredSprite();
        entity.setPosition(getX() + point[0], getY() + point[1]);
        Particle<UncoloredSprite> particle = new Particle<>(entity);
        mParticles[mParticlesAlive++] = particle;
        for (IParticleInitializer initializer : initializers) {
            initializer.onInitializeParticle(particle);
        }
        for (IParticleModifier modifier : modifiers) {
            modifier.onInitializeParticle(particle);
        }
    }
}
