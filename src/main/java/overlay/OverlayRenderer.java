/*
 * Declares an abstract drawing hook that concrete overlays implement against a supplied Android
 * Canvas.
 */
package overlay;

import android.graphics.Canvas;

public abstract class OverlayRenderer {
    public abstract void draw(Canvas canvas);
}
