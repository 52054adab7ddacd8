/*
 * Robolectric tests drive the home screen through its buttons and back press and check which
 * screen each one starts. The photo test registers a content URI that streams a generated JPEG,
 * clicks the photo button, answers the resulting GET_CONTENT request with that URI, and expects
 * the editor to receive a "path" extra naming a file with the same bytes. The back test answers
 * the exit dialog through TestSupport.answerDialog, first declining and then accepting.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void aPickedContentPhotoOpensTheEditorWithAReadableFile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A 30x20 JPEG with a sky-blue top half, a ground-coloured bottom half and EXIF
        // orientation 1, written into the cache so its exact bytes can be read back for
        // comparison.
        File photo = TestSupport.photo(new File(main.getCacheDir(), "gallery.jpg"), 30, 20, TestSupport.SKY_BLUE, TestSupport.GROUND, 1);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver hands these bytes to whoever opens the picked URI, so the
        // activity reads exactly this photo.
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));

        main.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Passing the started pick intent lets Robolectric match the result to its request code,
        // as if the picker had returned the URI.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadPhotoActivity.class.getName(), edit.getComponent().getClassName());
        // Byte-for-byte equality shows the whole stream was copied into the file named by the
        // extra.
        assertArrayEquals(bytes, Files.readAllBytes(new File(edit.getStringExtra("path")).toPath()));
    }

    @Test
    public void itOpensCreationsAndPrivacy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_creation).performClick();
        assertEquals(Activity_Creation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_privacy).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksThenExitFinishesAndCancelStays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // Declining keeps the screen open.
        TestSupport.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Accepting the same dialog finishes the activity.
        TestSupport.answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }
}
