/*
 * Tests the creations grid and the share screen against JPEGs written into DCIM/PicnicSky under
 * Robolectric's external storage. The grid test saves two photos, then checks the item count, two
 * columns, the cell size derived from the screen width, and that a tap opens the share screen with
 * the newest file and clears the interstitial. The empty test removes the folder and then
 * recreates it empty. The share test shows a saved photo and checks that sending it goes through a
 * chooser with a provider URI.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The creations grid and the share screen, over photos saved where the editor saves them. */
@RunWith(RobolectricTestRunner.class)
public class SavedPhotoScreensTest {
    /**
     * Every test reads and writes this one folder; the empty-grid test clears it before counting.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PicnicSky");

    private File saved(String name) throws Exception {
        // Each saved photo is 60x40, two-toned, with orientation 1.
        return TestSupport.photo(new File(folder, name), 60, 40, TestSupport.SKY_BLUE, TestSupport.GROUND, 1);
    }

    @Test
    public void creationsShowTheSavedPhotosInTwoColumnsAndATapOpensShare() throws Exception {
        saved("1000.jpg");
        // The first cell is later expected to open this file, the one saved last.
        File newest = saved("2000.jpg");
        Activity_Creation activity = Robolectric.buildActivity(Activity_Creation.class).setup().get();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        View cell = activity.recyclerView.getChildAt(0);
        ImageView image = cell.findViewById(R.id.imgItemBorder);
        // Images load off the main thread, so this polls the main looper for up to 500 rounds of
        // 10 ms.
        TestSupport.idleUntil(() -> image.getDrawable() != null);
        // The cell width is the screen width over 2.2, truncated: a 1080 px screen gives 490, and
        // the height check then expects 490 * 1440 / 1080 = 653 after integer division.
        int width = (int) (Activity_Creation.screenWidth / 2.2d);
        assertEquals(width, cell.findViewById(R.id.rel_gradiant).getLayoutParams().width);
        assertEquals(width * 1440 / 1080, cell.findViewById(R.id.rel_gradiant).getLayoutParams().height);

        // The ad is already loaded before the tap.
        assertNotNull(activity.interstitialAd);
        cell.findViewById(R.id.click).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        // The share screen receives the newest file's absolute path as its data URI.
        assertEquals(newest.getAbsolutePath(), share.getData().getPath());
        // shown, then cleared by its close callback
        assertNull(activity.interstitialAd);
    }

    @Test
    public void aMissingOrEmptyFolderGivesAnEmptyGrid() {
        // listFiles returns null when the folder is missing, so the guard loops over nothing
        // instead.
        for (File file : folder.listFiles() == null ? new File[0] : folder.listFiles()) {
            file.delete();
        }
        // The folder is deleted only after its files, since deleting a non-empty directory fails.
        folder.delete();
        // A missing folder gives an empty grid.
        assertEquals(0, Robolectric.buildActivity(Activity_Creation.class).setup().get().recyclerView.getAdapter().getItemCount());
        folder.mkdirs();
        // An existing but empty folder gives an empty grid as well.
        assertEquals(0, Robolectric.buildActivity(Activity_Creation.class).setup().get().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void shareShowsTheImageAndSendsIt() throws Exception {
        // as on a device, the public DCIM folder lies inside the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File photo = saved("3000.jpg");
        // The data URI is the bare file path with no scheme, which is how the grid's tap passes
        // the file.
        Intent start = new Intent().setClass(RuntimeEnvironment.getApplication(), Activity_Share.class).setData(Uri.parse(photo.getAbsolutePath()));
        Activity_Share activity = Robolectric.buildActivity(Activity_Share.class, start).setup().get();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_share)).getDrawable();
        // A width of 60 shows the full-size photo is displayed, not a scaled copy.
        assertEquals(60, shown.getBitmap().getWidth());

        activity.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI comes from the app's own provider authority, the package name plus
        // ".provider".
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/DCIM/PicnicSky/3000.jpg"));
    }
}
