/*
 * Robolectric tests that drive the editor as a user would: each opens LoadPhotoActivity through
 * MainActivity's picker result, so the path extra arrives just as in the app. The photos are small
 * generated JPEGs with a SKY_BLUE top half and a GROUND bottom half and a chosen orientation. The
 * tests cover orientation and fitting, applying an effect and its segmented sky, ignoring taps
 * during processing, the two sliders and the panel toggle, saving with and without a writable
 * folder, the save and back dialogs, and ads with and without a network.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.TestSupport.GROUND;
import static picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.TestSupport.SKY_BLUE;
import static picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.TestSupport.near;
import static picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.TestSupport.photo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import admanager.AdManagerAdView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import segmentation.StillImageSegTransactor;

/** The editor's jobs, each started as the app starts it: MainActivity hands it the picked photo. */
@RunWith(RobolectricTestRunner.class)
public class LoadPhotoActivityTest {
    /**
     * Robolectric's application; its cache dir holds the generated test photos.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void clearEditorState() {
        // processing is static and outlives each activity, so a test that left it true would make
        // later tests' taps be ignored.
        LoadPhotoActivity.processing = false;
    }

    private File photo(String name, int width, int height, int orientation) throws Exception {
        // The orientation value is passed through to TestSupport.photo along with the two half
        // colours.
        return TestSupport.photo(new File(context.getCacheDir(), name), width, height, SKY_BLUE, GROUND, orientation);
    }

    /** Home screen: pick the photo (the picker hands back a file Uri), then open the editor it starts. */
    static LoadPhotoActivity open(File photo) {
        // setup takes the activity through create, start and resume, so its buttons are wired
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // No real picker answers; receiveResult feeds a file Uri back to onActivityResult as if
        // the user had chosen the photo.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent edit = shadowOf(main).getNextStartedActivity();
        // Clearing keeps the editor intent from showing up in later started-activity checks.
        shadowOf(main).clearNextStartedActivities();
        return Robolectric.buildActivity(LoadPhotoActivity.class, edit).setup().get();
    }

    private Bitmap drawable(int id) {
        // Decoded from resources to compare with the lookup and sky images the editor uses.
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    private LoadPhotoActivity openWithAlice() throws Exception {
        LoadPhotoActivity activity = open(photo("sky.jpg", 40, 40, 1));
        // Child 1 is the ALICE item; idling lets the segmentation and its posted UI work run.
        activity.effectItemsLayout.getChildAt(1).performClick();
        TestSupport.idleFor(100);
        return activity;
    }

    @Test
    public void openShowsPhotoTurnedByExifAndFittedToTheFreeArea() throws Exception {
        // free area of the 320x470 screen: 470 - 300 (bitmap_height) = 170 high
        int[][] cases = {{1, 320, 160}, {3, 320, 160}, {6, 85, 170}, {8, 85, 170}};
        // Each case is orientation, expected width, expected height. A 40x20 photo scaled to width
        // 320 is 160 high, within 170; turned by 6 or 8 it is 20x40, so the height 170 limits it
        // and the width is 170 / 2 = 85.
        for (int[] c : cases) {
            LoadPhotoActivity activity = open(photo("exif" + c[0] + ".jpg", 40, 20, c[0]));
            Bitmap shown = activity.photoView.getGPUImage().getBitmapWithFilterApplied();
            // The unfiltered view shows the very bitmap kept as originalBitmap.
            assertSame(activity.originalBitmap, shown);
            assertEquals(c[1], shown.getWidth());
            assertEquals(c[2], shown.getHeight());
            // Points 5 px in from an edge lie well inside one half, away from the boundary between
            // sky and ground.
            int w = shown.getWidth() - 1;
            int h = shown.getHeight() - 1;
            // where the photo's top half (sky) ends up: top, bottom, right, left
            int sky = c[0] == 1 ? shown.getPixel(w / 2, 5) : c[0] == 3 ? shown.getPixel(w / 2, h - 5)
                    : c[0] == 6 ? shown.getPixel(w - 5, h / 2) : shown.getPixel(5, h / 2);
            int ground = c[0] == 1 ? shown.getPixel(w / 2, h - 5) : c[0] == 3 ? shown.getPixel(w / 2, 5)
                    : c[0] == 6 ? shown.getPixel(5, h / 2) : shown.getPixel(w - 5, h / 2);
            // near allows for JPEG compression shifting colours slightly.
            assertTrue("orientation " + c[0], near(SKY_BLUE, sky));
            assertTrue("orientation " + c[0], near(GROUND, ground));
        }
    }

    @Test
    public void choosingAnEffectLaysItsSkyOverTheSkyRegion() throws Exception {
        LoadPhotoActivity activity = open(photo("sky.jpg", 40, 40, 1));
        // One item per FilterType value, 29 in all.
        assertEquals(29, activity.effectItemsLayout.getChildCount());
        View alice = activity.effectItemsLayout.getChildAt(1);
        assertEquals("Alice", ((TextView) alice.findViewById(R.id.txtitemcolor)).getText().toString());
        assertNotNull(((ImageView) alice.findViewById(R.id.imgitem_color)).getDrawable());

        alice.performClick();
        TestSupport.idleFor(100);

        // The end of segmentation clears processing and dismisses the shared loading dialog.
        assertFalse(LoadPhotoActivity.processing);
        assertFalse(LoadPhotoActivity.loadingDialog.isShowing());
        GPUImageLookupFilter lookup = (GPUImageLookupFilter) activity.photoView.getGPUImage().getFilter();
        // One pixel of the lookup table the filter holds is compared with the ALICE lookup
        // resource.
        assertEquals(drawable(R.drawable.lookup_alice).getPixel(0, 0), lookup.lookup.getPixel(0, 0));
        assertEquals(View.VISIBLE, activity.skyView.getVisibility());
        Bitmap sky = activity.skyView.getGPUImage().getBitmapWithFilterApplied();
        // The sky view shows the segmentation result bitmap itself, at the photo's width.
        assertSame(StillImageSegTransactor.resultBitmap, sky);
        assertEquals(activity.originalBitmap.getWidth(), sky.getWidth());
        // The 40x40 photo is shown 170x170, so (20, 20) lies in the sky half and takes the sky
        // image's colour, while the point 20 px above the bottom lies in the ground half and is
        // transparent.
        assertEquals(drawable(R.drawable.sky_alice).getPixel(0, 0), sky.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, sky.getPixel(20, sky.getHeight() - 20));

        // a second effect of the same filter class brings its own lookup
        activity.effectItemsLayout.getChildAt(3).performClick();
        TestSupport.idleFor(100);
        lookup = (GPUImageLookupFilter) activity.photoView.getGPUImage().getFilter();
        assertEquals(drawable(R.drawable.lookup_ariel).getPixel(0, 0), lookup.lookup.getPixel(0, 0));
    }

    @Test
    public void aFileThatIsNoImageClosesTheEditor() throws Exception {
        File notes = new File(context.getCacheDir(), "notes.jpg");
        // Text bytes under a .jpg name, so decoding fails even though the name looks like a photo.
        Files.write(notes.toPath(), "no image".getBytes());
        // The editor finishes itself and shows the same toast text MainActivity uses for a failed
        // pick.
        assertTrue(open(notes).isFinishing());
        assertEquals("Couldn't open photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapWhileProcessingIsIgnoredAndOriginalRestoresThePhoto() throws Exception {
        LoadPhotoActivity activity = openWithAlice();
        Bitmap aliceSky = StillImageSegTransactor.resultBitmap;

        // With processing true, a tap on another effect must leave both the stored result and the
        // sky view unchanged.
        LoadPhotoActivity.processing = true;
        activity.effectItemsLayout.getChildAt(2).performClick();
        assertSame(aliceSky, StillImageSegTransactor.resultBitmap);
        assertSame(aliceSky, activity.skyView.getGPUImage().getBitmapWithFilterApplied());

        LoadPhotoActivity.processing = false;
        // Child 0 is ORIGINAL: it hides the sky view and the slider, puts the unfiltered bitmap
        // back and clears processing.
        activity.effectItemsLayout.getChildAt(0).performClick();
        assertEquals(View.GONE, activity.skyView.getVisibility());
        assertEquals(View.GONE, activity.seekBarLayout.getVisibility());
        assertSame(activity.originalBitmap, activity.photoView.getGPUImage().getBitmapWithFilterApplied());
        assertFalse(LoadPhotoActivity.processing);
    }

    @Test
    public void slidersDriveTheEffectAndSkyOpacityAndATapTogglesThePanel() throws Exception {
        LoadPhotoActivity activity = openWithAlice();
        // Effect slider 40 reaches the lookup intensity as 40 / 100 = 0.4.
        activity.seekBar.setProgress(40);
        assertEquals(0.4f, ((GPUImageLookupFilter) activity.effectAdapter).intensity, 0.001f);

        // The sky slider sets the alpha of the sky region: 150 gives alpha 150 there while
        // transparent pixels stay 0; moving to 100 first makes the check fail if each move faded
        // an already faded image.
        activity.skySeekBar.setProgress(100);
        activity.skySeekBar.setProgress(150);
        Bitmap sky = activity.skyView.getGPUImage().getBitmapWithFilterApplied();
        assertEquals(150, Color.alpha(sky.getPixel(20, 20)));
        assertEquals(0, Color.alpha(sky.getPixel(20, sky.getHeight() - 20)));
        // a mask that can be written to is not faded further by each move
        StillImageSegTransactor.resultBitmap = StillImageSegTransactor.resultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The same two moves on a mutable copy must still end at alpha 150.
        activity.skySeekBar.setProgress(100);
        activity.skySeekBar.setProgress(150);
        assertEquals(150, Color.alpha(activity.skyView.getGPUImage().getBitmapWithFilterApplied().getPixel(20, 20)));

        // The same ACTION_DOWN event is sent twice: the first hides the effect panel and the
        // second shows it again.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.effectLayout.dispatchTouchEvent(down);
        assertEquals(View.GONE, activity.effectPanel.getVisibility());
        activity.effectLayout.dispatchTouchEvent(down);
        assertEquals(View.VISIBLE, activity.effectPanel.getVisibility());
    }

    @Test
    public void saveWritesThePhotoWithItsNewSkyAndOpensShare() throws Exception {
        LoadPhotoActivity activity = openWithAlice();
        // The interstitial loaded during open because the default test connectivity reports a
        // network.
        assertNotNull(activity.interstitialAd);
        activity.findViewById(R.id.save).performClick();
        // Answers the save confirmation; saving finishes later, so the test idles until the share
        // screen is started.
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);

        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        // The file goes into the PicnicSky folder under DCIM.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicnicSky"), saved.getParentFile());
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(activity.originalBitmap.getWidth(), out.getWidth());
        // Saved at the original size with the sky half replaced by the ALICE sky and the ground
        // kept; near tolerates JPEG loss.
        assertTrue(near(drawable(R.drawable.sky_alice).getPixel(0, 0), out.getPixel(20, 20)));
        assertTrue(near(GROUND, out.getPixel(20, out.getHeight() - 20)));
        // the interstitial was shown, then cleared by its close callback
        assertNull(activity.interstitialAd);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNoShare() throws Exception {
        LoadPhotoActivity activity = openWithAlice();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // a file where the PicnicSky folder should be
        assertTrue(new File(dcim, "PicnicSky").createNewFile());
        activity.findViewById(R.id.save).performClick();
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);

        // The toast is polled for because the failure is reported only after the save work has
        // run.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void noThanksOnlyClosesTheSaveDialog() throws Exception {
        LoadPhotoActivity activity = openWithAlice();
        activity.findViewById(R.id.save).performClick();
        AlertDialog dialog = TestSupport.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Declining leaves currentBitmap unset, so no merged image is built.
        assertNull(activity.currentBitmap);
    }

    @Test
    public void backAsksFirstThenExitFinishesAndCancelStays() throws Exception {
        LoadPhotoActivity activity = open(photo("back.jpg", 40, 40, 1));
        // The toolbar back button and the system back both show the same confirm dialog; Cancel
        // keeps the editor open and Exit finishes it.
        activity.findViewById(R.id.back).performClick();
        TestSupport.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsShowWithANetworkAndTheBannerSpaceCollapsesWithout() throws Exception {
        File file = photo("ads.jpg", 40, 40, 1);
        LoadPhotoActivity online = open(file);
        // Online, a banner view is added as the container's first child and an interstitial loads.
        assertTrue(online.adContainer.getChildAt(0) instanceof AdManagerAdView);
        assertNotNull(online.interstitialAd);

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes canShowAds false for the next open.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoadPhotoActivity offline = open(file);
        // Offline the banner container collapses to height 0 with no child, and no interstitial is
        // requested.
        assertEquals(0, offline.adContainer.getLayoutParams().height);
        assertEquals(0, offline.adContainer.getChildCount());
        assertNull(offline.interstitialAd);
    }
}
