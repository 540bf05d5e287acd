// Stand-in for the support library's DrawerArrowDrawable: the three-bar drawer icon.
package graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public ArrowDrawable(Context context) {
        size = (int) (24 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Always draws the three bars; there is no progress to set, unlike the support library's
     * DrawerArrowDrawable, so it never turns into an arrow.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 10f;
        for (int i = 1; i <= 3; i++) {
            float y = bounds.top + bounds.height() * i / 4f;
            canvas.drawRect(bounds.left + bar, y - bar / 2, bounds.right - bar, y + bar / 2, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
