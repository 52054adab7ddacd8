/*
 * Robolectric tests for the before/after comparison view. Each builds a DesignViewACT from
 * attributes, lays it out at 200x100 inside a FrameLayout, then feeds it touch events or state.
 * They check that a drag moves the delimiter and its percent, that slide mode 1 gives delimiter
 * mode 2 where only presses within the tolerance drag, that a position and captions set after
 * layout take effect on the next measure, and that the percent survives save and restore and
 * rescales to a new width.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.graphic.DesignViewACT;

/** The splash's before/after slider. */
@RunWith(RobolectricTestRunner.class)
public class DesignViewACTTest {
    /**
     * Sets slideMode and a 20 px delimiterTolerance; measuring and laying out at exactly 200x100
     * gives the size the delimiter position is computed from.
     */
    private DesignViewACT view(String slideMode) {
        DesignViewACT view = new DesignViewACT(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slideMode, slideMode).addAttribute(R.attr.delimiterTolerance, "20px").build());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        return view;
    }

    private static MotionEvent touch(int action, float x) {
        // The touch is at height 50, mid-height of the 100 px view, so only x matters.
        return MotionEvent.obtain(0, 0, action, x, 50, 0);
    }

    @Test
    public void aDragMovesTheDelimiterAndItsPercent() {
        DesignViewACT view = view("0");
        // The delimiter starts in the middle: half of 200 is 100.
        assertEquals(100, view.delimiterX);
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150));
        // A drag sets delimiterX to the touch x, and the percent is x over width: 50 / 200 = 25.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50));
        assertEquals(50, view.delimiterX);
        assertEquals(25, view.delimiterPercent);
    }

    @Test
    public void inModeTwoAPressFarFromTheLineIsPassedOnAndANearOneDrags() {
        DesignViewACT view = view("1");
        assertEquals(2, view.delimiterMode);
        // A press at 150 is 50 px from the line at 100, beyond the 20 px tolerance, so the event
        // is refused, nothing moves and no drag starts.
        assertFalse(view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 150)));
        assertEquals(100, view.delimiterX);
        assertFalse(view.dragging);

        // 110 is only 10 px away, within tolerance, so the line jumps there: 110 / 200 = 55
        // percent.
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 110));
        assertEquals(110, view.delimiterX);
        assertEquals(55, view.delimiterPercent);
    }

    @Test
    public void aPositionOrCaptionSetAfterLayoutIsMeasuredAgain() {
        DesignViewACT view = view("0");
        // Percent 30 of width 200 gives delimiterX 60 once the view is measured again.
        view.setDelimiterPosition(30);
        view.setRightText("After");
        view.setLeftText("Before");
        // the parent measures its children again with the same size at the next layout pass
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Non-zero widths show that captions set after layout were measured by that later pass.
        assertEquals(60, view.delimiterX);
        assertTrue(view.rightTextWidth > 0);
        assertTrue(view.leftTextWidth > 0);
    }

    @Test
    public void thePercentSurvivesSaveAndRestore() {
        DesignViewACT view = view("0");
        // An up event moves the line too: 60 / 200 = 30 percent.
        view.onTouchEvent(touch(MotionEvent.ACTION_UP, 60));
        Parcelable state = view.onSaveInstanceState();
        DesignViewACT restored = view("0");
        restored.onRestoreInstanceState(state);
        assertEquals(30, restored.delimiterPercent);
        // Measured 400 wide, 30 percent becomes 120 px, so the position follows the restored
        // percent rather than the old 60 px.
        restored.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(120, restored.delimiterX);
    }
}
