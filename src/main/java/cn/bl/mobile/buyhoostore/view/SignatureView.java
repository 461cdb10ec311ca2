/*
 * Signature pad. Finger strokes build a smoothed Path that is drawn live, and when the finger
 * lifts the stroke is baked into an off-screen ARGB bitmap. bounds tracks the area the strokes
 * cover, so save() can crop to it. save() writes the bitmap, cropped if asked, as a PNG in the app
 * cache directory and records its path for getSavePath(). The bitmap exists only once the view has
 * a non-zero size.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划出笔迹，save() 把签名存成PNG（透明底），getSavePath() 取文件路径上传
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    //笔迹所占区域，裁掉空白时用
    private final RectF bounds = new RectF();
    /**
     * Holds finished strokes; it is replaced with a blank bitmap on every size change, so strokes
     * drawn before a resize are lost.
     */
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX, lastY;
    /**
     * True once any finger movement has been recorded; a tap alone does not set it.
     */
    private boolean touched;
    private String savePath;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // 4dp in pixels; save() also adds this width to the crop margin.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size leaves the previous bitmap, or none, in place.
        if (w > 0 && h > 0) {
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            touched = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            // Finished strokes first, then the stroke in progress on top.
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //签名时不让外层滚动
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                if (!touched) {
                    // Until something has been drawn, each new press restarts bounds at that
                    // point; after that, later strokes only extend them.
                    bounds.set(x, y, x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Quadratic curve with the previous point as control and the midpoint as end,
                // which smooths the line; lastX and lastY still hold the previous event here
                // because they are updated after the switch.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                bounds.union(x, y);
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (cacheCanvas != null) {
                    // The stroke is copied into the bitmap and then reset, so the live path only
                    // ever holds the current stroke.
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * 清空签名
     */
    public void clear() {
        if (cacheBitmap != null) {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * 是否已签名
     */
    public boolean getTouched() {
        return touched;
    }

    /**
     * 保存签名图片
     *
     * @param clearBlank 是否裁掉笔迹四周的空白
     * @param blank      裁剪后笔迹四周保留的边距（px）
     */
    public void save(boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = cacheBitmap;
        if (clearBlank) {
            // The margin includes the stroke width because bounds track stroke centres, e.g. blank
            // 10, stroke 8 px and bounds.left 50 give left 32.
            int margin = blank + (int) paint.getStrokeWidth();
            int left = Math.max(0, (int) bounds.left - margin);
            int top = Math.max(0, (int) bounds.top - margin);
            // Edges are clamped to the bitmap, so a crop near the border stops at it.
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + margin);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + margin);
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
        // The timestamp gives each save a new file name, so earlier files stay in the cache
        // directory.
        File file = new File(getContext().getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set only after the file is written; if writing throws, the previous path is kept.
        savePath = file.getAbsolutePath();
    }

    public String getSavePath() {
        return savePath;
    }
}
