package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;

import androidx.appcompat.app.AlertDialog;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Photos made for the tests, and waiting for the main looper and the app's own threads. */
final class TestSupport {
    /**
     * Blue dominates in SKY_BLUE and red in GROUND, so the segmentation stub labels the top half
     * sky and the bottom half background.
     */
    static final int SKY_BLUE = Color.rgb(30, 90, 230);
    static final int GROUND = Color.rgb(150, 100, 40);

    /** Runs the main looper until the condition holds (Glide and AsyncTask work on threads). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after at most 500 rounds with 10 ms sleeps, about 5 s of wall time
        // plus the work done.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle and check lets a condition that became true in the final round still pass.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks a button of the dialog shown last and lets its click and dismissal run. */
    static AlertDialog answerDialog(int button) {
        // Fails with an exception if no dialog was shown or if the last one is not an androidx
        // AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idleFor(100);
        return dialog;
    }

    /** A JPEG whose top half is one colour and bottom half another, with an EXIF orientation. */
    static File photo(File file, int width, int height, int top, int bottom, int orientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(top);
        // The split is at height / 2: with 40 rows, rows 0 to 19 get the top colour.
        canvas.drawRect(0, 0, width, height / 2f, paint);
        paint.setColor(bottom);
        canvas.drawRect(0, height / 2f, width, height, paint);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Even at quality 100, JPEG shifts colours slightly, which is why near() allows a
            // margin.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The orientation tag is added after compress, because compress writes none.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /**
     * Each channel may differ by at most 11 and the pixel must be opaque: red 30 against 41
     * passes, but against 42 it fails.
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12
                && Color.alpha(actual) == 255;
    }
}
