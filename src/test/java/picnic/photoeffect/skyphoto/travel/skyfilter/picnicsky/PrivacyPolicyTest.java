/*
 * Tests that the privacy screen loads a page bundled in the app's assets into its web view, keeps
 * the loading bar visible until the page reports finished, and that its back button starts the
 * home screen and finishes itself.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void itLoadsTheBundledPageAndHidesTheBarOnceFinished() throws Exception {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/videomixer.html", url);
        // read() gives -1 on an empty stream, so a positive first byte shows the asset exists and
        // is not empty.
        assertTrue(activity.getAssets().open("videomixer.html").read() > 0);
        assertEquals(View.VISIBLE, activity.loadingBar.getVisibility());
        // The test fires onPageFinished on the activity's own web view client, so hiding the bar
        // is checked without a real page load.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, url);
        assertEquals(View.GONE, activity.loadingBar.getVisibility());
    }

    @Test
    public void theBackButtonOpensHomeAndFinishes() {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        // Back both starts the home screen and finishes, so the privacy page does not stay
        // underneath it.
        activity.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
