package viewutils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ViewUtils {
    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.625 is 26.25, which gives
        // 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets the drawable's bounds to the whole view, so both sides of a comparison line up.
     */
    public static void fitDrawable(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
    }
}
