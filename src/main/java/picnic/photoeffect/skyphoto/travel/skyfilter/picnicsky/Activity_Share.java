/*
 * Displays the photo whose file path arrives as the launching intent's data, and on the share
 * button sends it to a chooser as a JPEG through a FileProvider content Uri. The path is read once
 * in onCreate and kept in imagePath for the click handler.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shows a saved photo, whose path is the intent's data, and shares it.
 */
public class Activity_Share extends AppCompatActivity {
    public String imagePath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        // Callers must set the intent's data to a Uri whose path is the file; without it getData
        // returns null here.
        this.imagePath = getIntent().getData().getPath();
        ((ImageView) findViewById(R.id.img_share)).setImageBitmap(BitmapFactory.decodeFile(this.imagePath));
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                // The authority is the package name plus .provider, so it must match a declared
                // provider; getUriForFile throws for a file outside that provider's configured
                // paths.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Activity_Share.this, getPackageName() + ".provider", new File(Activity_Share.this.imagePath)));
                // Lets the receiving app read the content Uri without holding storage permission
                // itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
    }
}
