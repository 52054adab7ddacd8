/*
 * Shows the JPEGs found in the app's DCIM folder in a two-column grid, in reverse name order, and
 * starts loading an interstitial ad only when there is a network. onCreate stores the display
 * width in a static field, asks GlobalAppData.canShowAds before the ad request, then builds the
 * grid once from savedImages and hands the list to ImageGridAdapter.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import admanager.AdManagerAdRequest;
import admanager.AdManagerInterstitialAd;
import app.photos.CreationAdLoader;
import app.photos.ImageGridAdapter;
import photo.gallery.pro.GlobalAppData;

/**
 * Two-column grid of the photos the editor saved, newest first.
 */
public class Activity_Creation extends AppCompatActivity {
    /**
     * Static and public, so it holds the width from the latest onCreate for all instances; the
     * value is in pixels.
     */
    public static int screenWidth;
    /**
     * This activity is handed to the CreationAdLoader callback; no load is started offline, so
     * nothing is requested then.
     */
    public AdManagerInterstitialAd interstitialAd;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creation);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Without a connection the ad request is skipped entirely.
        if (GlobalAppData.canShowAds(getApplicationContext())) {
            AdManagerInterstitialAd.load(this, getResources().getString(R.string.ads_interstitialAd), new AdManagerAdRequest(new AdManagerAdRequest.Builder()), new CreationAdLoader(this));
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_creation);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setAdapter(new ImageGridAdapter(this, savedImages()));
    }

    /**
     * The JPEGs in the folder LoadPhotoActivity.saveImage writes to; none when it is missing.
     */
    public ArrayList<String> savedImages() {
        ArrayList<String> paths = new ArrayList<>();
        // The folder is built by string concatenation, not as a child File, so the address_file
        // string supplies its own separator; listFiles returns null when the folder is missing or
        // unreadable.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + getString(R.string.address_file)).listFiles();
        if (files != null) {
            // File's natural order compares path names, so reversing it puts, for example,
            // photo_b.jpg before photo_a.jpg.
            Arrays.sort(files, Collections.reverseOrder());
            for (File file : files) {
                // The suffix test is case-sensitive, so .JPG or .png files are left out.
                if (file.getName().endsWith(".jpg")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        return paths;
    }
}
