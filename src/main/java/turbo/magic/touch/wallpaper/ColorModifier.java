/*
 * Particle initializer that gives each new sprite particle a random tint in one of three colour
 * modes, chosen when it is built; TouchFollowEmitter passes its colour mode index here.
 */
package turbo.magic.touch.wallpaper;

import java.util.Random;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.sprite.UncoloredSprite;

public class ColorModifier implements IParticleInitializer {
    private Random random = new Random();
    int mode=0;
    public ColorModifier(int mode){
        this.mode=mode;
    }
    @Override
    public void onInitializeParticle(Particle particle) {
        // Mode 0 fixes red, mode 1 fixes green, and any other value fixes red and blue; the
        // remaining channels come from nextFloat in [0, 1). The entity must be an UncoloredSprite
        // or the cast throws.
        if(mode==0){
            ((UncoloredSprite) particle.getEntity()).setColor(255f, random.nextFloat(), random.nextFloat());
        }
        else if(mode==1){
            ((UncoloredSprite) particle.getEntity()).setColor(random.nextFloat(),255f, random.nextFloat());
        }
        else{
            ((UncoloredSprite) particle.getEntity()).setColor(255f, random.nextFloat(),255f);
        }

    }
}
