/*
 * Custom view that paints each overlay graphic in its list onto the canvas, in list order, every
 * time it is drawn.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import overlay.OverlayRenderer;

/**
 * View over the preview that draws the overlay graphics it holds.
 */
public class GraphicOverlay extends View {
    /**
     * Guards graphics: onDraw iterates under it, so code that changes the list must hold the same
     * lock.
     */
    public final Object lock = new Object();
    public final List<OverlayRenderer> graphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // As long as writers also lock, the list cannot change mid-iteration, which would throw
        // ConcurrentModificationException.
        synchronized (this.lock) {
            for (OverlayRenderer graphic : this.graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
