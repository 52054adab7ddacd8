/*
 * Home screen: the photo button opens a system picker for any image type, and the picked result is
 * turned into a local file path and handed to LoadPhotoActivity under the extra key path. The
 * creations and privacy buttons only start their screens. Back does not close the screen directly
 * but shows a confirm dialog whose Exit answer is handled by ExitConfirmListener.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.photos.ExitConfirmListener;

/**
 * Home screen: picks a photo for the editor and opens the creations and privacy screens.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code that ties the picker's result back to onActivityResult; results for any other
     * code are ignored there.
     */
    public static final int PICK_PHOTO = 1;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });
        findViewById(R.id.btn_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Activity_Creation.class));
            }
        });
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicy.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri all fall through with
        // nothing started.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = readablePath(data.getData());
            // Null means the copy failed and a toast was already shown, so the editor is not
            // opened.
            if (path != null) {
                Intent intent = new Intent(this, LoadPhotoActivity.class);
                intent.putExtra("path", path);
                startActivity(intent);
            }
        }
    }

    /**
     * A file Uri is used as it is; other content is copied into the cache so the editor can read
     * it as a file.
     */
    public String readablePath(Uri uri) {
        // File Uris already carry a usable path; content Uris must be read through the resolver
        // instead.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fixed name, so each pick overwrites the previous copy in the cache.
        File file = new File(getCacheDir(), "picked_photo");
        // openInputStream may return null; the read would then throw NullPointerException, which
        // is caught with IOException so both end in the same toast and a null result.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, so the loop stops on any count that is not
            // positive.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, "Couldn't open photo", Toast.LENGTH_SHORT).show();
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so pressing back alone does not finish the
        // activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
        builder.setMessage("Are you sure want to exit?");
        builder.setPositiveButton("Exit", new ExitConfirmListener(this));
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
