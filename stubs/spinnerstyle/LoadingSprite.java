// Stand-in for SpinKit's fading-circle sprite (library not served here): 12 dots on a circle; the dot at the
// current angle is full colour and the ones behind it fade out.
package spinnerstyle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import spinner.SpinnerSprite;

public class LoadingSprite extends SpinnerSprite {
    public static final int DOTS = 12;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width(), b.height()) / 2f;
        float dot = radius / 8f;
        int current = angle * DOTS / 360;
        for (int i = 0; i < DOTS; i++) {
            int behind = ((current - i) % DOTS + DOTS) % DOTS;
            double a = Math.toRadians(i * 360.0 / DOTS);
            paint.setColor(color);
            paint.setAlpha(Color.alpha(color) * alpha / 255 * (DOTS - behind) / DOTS);
            canvas.drawCircle(b.exactCenterX() + (float) Math.sin(a) * (radius - dot),
                    b.exactCenterY() - (float) Math.cos(a) * (radius - dot), dot, paint);
        }
    }
}
