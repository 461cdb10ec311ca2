/*
 * Scrolls a single line of text leftward without end by painting it itself instead of using the
 * built-in marquee. onSizeChanged caches the text width. Each onDraw paints the text at the
 * current offset, moves the offset and, while running, asks for the next animation frame.
 * Attaching to a window starts the loop and detaching stops it.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Pixels the text moves left on each drawn frame.
     */
    private float speed = 2;
    private float textX = 0;
    private float textWidth;
    private boolean isRunning = false;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine();
        setEllipsize(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        textWidth = getPaint().measureText(getText().toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textWidth <= 0) {
            // A zero width means onSizeChanged has not measured any text yet, so the normal
            // TextView drawing is used.
            super.onDraw(canvas);
            return;
        }

        getPaint().setColor(getCurrentTextColor());
        // The y coordinate is the baseline, so the text size is used as a rough offset down from
        // the top.
        canvas.drawText(getText().toString(), textX, getTextSize(), getPaint());

        if (textX + textWidth < getWidth()) {
            // A second copy follows the first with a 20 px gap once the first copy's end has moved
            // inside the view, so the line never shows empty space.
            canvas.drawText(getText().toString(), textX + textWidth + 20, getTextSize(), getPaint());
        }

        textX -= speed;
        // With textWidth 100 the reset happens at textX -120, the same moment the second copy
        // reaches x 0, so the jump back to 0 is not visible.
        if (textX <= -textWidth - 20) {
            textX = 0;
        }

        if (isRunning) {
            postInvalidateOnAnimation();
        }
    }

    public void startMarquee() {
        isRunning = true;
        postInvalidateOnAnimation();
    }

    public void stopMarquee() {
        isRunning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startMarquee();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee();
    }
}
