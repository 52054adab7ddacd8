/*
 * Tests the launcher screen under Robolectric, advancing the main-looper clock with
 * TestSupport.idleFor. The first test checks that the before and after images reach the design
 * view fitted to its size, that the spinner starts on its first drawn frame and keeps turning, and
 * that the Go button appears after four seconds and stays visible. The Go tests cover both
 * permission cases: with all permissions granted it starts the home screen, finishes and shows the
 * interstitial; without them it requests the permissions and stays. The last test checks that the
 * data receiver is registered with the local broadcast manager while resumed and removed on pause.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Animatable;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import adbase.ShowCallback;
import adbase.ShowError;
import adloading.LoadedInterstitial;
import spinner.SpinnerSprite;

/** The launcher screen: before/after images, spinner, Go button and its receiver. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Decodes a drawable resource and reads its top-left pixel, so a loaded image can be matched
     * to its resource by colour rather than by object identity.
     */
    private static int pixel(SplashActivity activity, int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void splashShowsBeforeAfterSpinsAndShowsGoAfterFourSeconds() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, activity.goButton.getVisibility());
        // Both images load asynchronously, so the test waits until each side is set.
        TestSupport.idleUntil(() -> activity.designView.leftDrawable != null && activity.designView.rightDrawable != null);
        // The left side must show the before image and the right side the after image.
        assertEquals(pixel(activity, R.drawable.before_image), ((BitmapDrawable) activity.designView.leftDrawable).getBitmap().getPixel(0, 0));
        assertEquals(pixel(activity, R.drawable.after_image), ((BitmapDrawable) activity.designView.rightDrawable).getBitmap().getPixel(0, 0));
        // both sides are fitted to the whole view
        assertEquals(activity.designView.getWidth(), activity.designView.rightDrawable.getBounds().width());
        assertEquals(activity.designView.getHeight(), activity.designView.leftDrawable.getBounds().height());

        // the spinner starts turning when its first frame is drawn
        View window = activity.getWindow().getDecorView();
        // Drawing the decor view into an offscreen bitmap produces the first frame that starts the
        // spinner.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        SpinnerSprite sprite = (SpinnerSprite) activity.loadingView.getIndeterminateDrawable();
        assertTrue(((Animatable) sprite).isRunning());
        // The angle sampled now must change after 300 ms of looper time, showing the animation
        // advances.
        int angle = sprite.angle;
        TestSupport.idleFor(300);
        assertNotEquals(angle, sprite.angle);

        // About 4300 ms of looper time have now passed, beyond the four-second delay for the Go
        // button.
        TestSupport.idleFor(4000);
        assertEquals(View.VISIBLE, activity.goButton.getVisibility());
        // After 8000 more ms the button is still shown, so it is not hidden again on a timer.
        TestSupport.idleFor(8000);
        assertEquals(View.VISIBLE, activity.goButton.getVisibility());
    }

    @Test
    public void goWithPermissionsOpensHomeAndShowsTheInterstitial() {
        // Permissions are granted before the activity is built, so the check run by Go finds
        // nothing missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.permissions);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Records what the loaded interstitial reports when it is shown, in order.
        List<String> shown = new ArrayList<>();
        ((LoadedInterstitial) activity.interstitialAd).setShowCallback(new ShowCallback() {
            @Override
            public void onShown() {
                shown.add("shown");
            }

            @Override
            public void onDismissed() {
                shown.add("dismissed");
            }

            @Override
            public void onShowFailed(ShowError error) {
            }
        });
        // 4100 ms passes the four-second delay, so Go is visible before it is clicked.
        TestSupport.idleFor(4100);
        activity.goButton.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Both callbacks arrive during the click, shown before dismissed.
        assertEquals(List.of("shown", "dismissed"), shown);
    }

    @Test
    public void goWithoutPermissionsAsksForThemAndStays() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.idleFor(4100);
        activity.goButton.performClick();
        // With nothing granted, the request names every permission in the activity's array.
        assertArrayEquals(SplashActivity.permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The screen waits for the answer instead of finishing.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resumeRegistersTheReceiverAndPauseRemovesIt() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        // the manager is one per process, so other tests' screens may still be registered in it
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        // The manager's private map is keyed by receiver, so membership shows whether this
        // screen's receiver is registered.
        Map<?, ?> receivers = (Map<?, ?>) field.get(LocalBroadcastManager.getInstance(activity));
        assertTrue(receivers.containsKey(activity.dataReceiver));

        // A pause-resume cycle registers the receiver again, and the final pause must still remove
        // it.
        controller.pause().resume();
        controller.pause();
        assertFalse(receivers.containsKey(activity.dataReceiver));
    }
}
