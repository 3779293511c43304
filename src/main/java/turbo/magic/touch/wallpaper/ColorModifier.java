package turbo.magic.touch.wallpaper;

import java.util.Random;

import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;

public class ColorModifier implements org.andengine.c.b.b.d {
    private Random random = new Random();
    int mode=0;
    /**
     * Modes 0 and 1 select the first two branches. Any other value, negative included, takes the
     * last.
     */
    public ColorModifier(int mode){
        this.mode=mode;
    }
    @Override
    public void a(c_2 particle) {
        if(mode==0){
            ((b_2) particle.a()).a(255f, random.nextFloat(), random.nextFloat());
        }
        else if(mode==1){
            ((b_2) particle.a()).a(random.nextFloat(),255f, random.nextFloat());
        }
        else{
            ((b_2) particle.a()).a(255f, random.nextFloat(),255f);
        }

    }
}
