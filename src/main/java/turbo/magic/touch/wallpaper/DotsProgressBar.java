/*
 * Draws a row of dots, six by default, centred horizontally: one dot is painted black and the rest
 * a light fill, and the black dot moves back and forth. Every constructor sets the same defaults
 * and calls init, which starts a Runnable that keeps reposting itself on a Handler. Each tick
 * moves the active dot one step and invalidates the view, so onDraw repaints it.
 * onDetachedFromWindow removes the callback, which stops the ticking.
 */
package turbo.magic.touch.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View{
    private Paint activePaint;
    private Paint inactivePaint;
    private Handler handler;
    private int currentDot;
    private int dotsCount;
    private int direction;
    private int dotSpacing;

    private int width;
    private int height;

    private float dotRadius;

    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel its pending posts.
     */
    private Runnable ticker = new ProgressTicker();

    public DotsProgressBar(Context context) {
        super(context);
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A Handler made with no arguments binds to the Looper of the constructing thread, so
        // every tick runs on that thread.
        handler = new Handler();

        currentDot = 0;
        dotSpacing = 7;
        dotsCount = 6;
        direction = 1;

        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler();

        currentDot = 0;
        dotSpacing = 7;
        dotsCount = 6;
        direction = 1;

        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler();

        currentDot = 0;
        dotSpacing = 7;
        dotsCount = 6;
        direction = 1;

        init(context);
    }

    private void init(Context context) {
        dotRadius = 8;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));

        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));

        startProgress();
    }

    /**
     * Setting -1 makes the first tick land on dot 0. Removing pending ticks first keeps a repeated
     * call from running two loops at once.
     */
    public void startProgress() {
        currentDot = -1;
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }
    
    class ProgressTicker implements Runnable {
        @Override
        public void run() {
            // With six dots the sequence goes 0 to 5. Then 6 overflows and becomes 4 with
            // direction -1, counting down to 0. Then -1 becomes 1 with direction 1, so the dot
            // bounces without lingering on the end dots. With a single dot the overflow branch
            // keeps it at 0.
            currentDot = currentDot + direction;
            if(currentDot < 0) {
                currentDot = 1;
                direction = 1;
            } else if(currentDot > dotsCount - 1) {
                //noinspection ConstantConditions
                if(dotsCount - 2 >= 0) {
                    currentDot = dotsCount - 2;
                    direction = -1;
                } else {
                    currentDot = 0;
                    direction = 1;
                }
            }
            invalidate();

            // Reposts itself, so ticking continues until the callback is removed on detach.
            handler.postDelayed(ticker, 300);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example with width 331, six dots, radius 8 and spacing 7: the row spans 6*16+5*7 = 131,
        // so cx starts at (331-131)/2 = 100 and grows by 23 per dot.
        float cx = (width - dotsCount * 2 * dotRadius - (dotsCount - 1) * dotSpacing) / 2;
        float cy = height / 2;

        for(int i = 0; i < dotsCount; i++) {

            if(i == currentDot) {
                canvas.drawCircle(cx, cy, dotRadius, activePaint);
            }
            else {
                canvas.drawCircle(cx, cy, dotRadius, inactivePaint);
            }

            cx += dotRadius * 2 + dotSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);        

        // Height is fixed to one dot diameter plus vertical padding, 16 with no padding, whatever
        // the parent offers, while width takes the size from the spec.
        height = (int) dotRadius * 2 + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(width, height);
    }

    public void setDotsCount(int dotsCount) {
        this.dotsCount = dotsCount;
    }
}
