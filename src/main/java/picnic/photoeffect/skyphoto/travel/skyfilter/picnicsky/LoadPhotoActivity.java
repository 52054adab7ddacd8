/*
 * Runs a photo editor screen for one image file whose path arrives in the "path" intent extra.
 * loadImage decodes the file at a sample size fitted to the screen and rotates it by its EXIF
 * orientation, then displayImage scales it to the space above the controls and gives it to two
 * GPUImageView layers, a photo view and a sky view. A strip of filter items is built from a
 * FilterList, and each item hands its index and the list to a FilterSelectListener. The main seek
 * bar drives the current filter's adjuster, and the sky seek bar sets the alpha of the
 * segmentation mask held in StillImageSegTransactor.resultBitmap. Saving and exiting each go
 * through a confirmation dialog; SaveImageTask writes currentBitmap as a JPEG off the UI thread,
 * has it media-scanned and opens the share screen.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdSize;
import ads.MobileAds;
import ads.RequestConfiguration;

import admanager.AdManagerAdRequest;
import admanager.AdManagerAdView;
import admanager.AdManagerInterstitialAd;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import internal.AdRequestOptions;
import internal.AdRequestParcel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import photo.gallery.pro.GlobalAppData;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.views.overlay.GraphicOverlay;

import filters.FilterTools;

import segmentation.ImageTransactor;
import segmentation.StillImageSegTransactor;

import app.photos.FilterSelectListener;
import app.photos.LoadPhotoAdLoader;
import app.photos.LoadPhotoCancelListener;
import app.photos.LoadPhotoDismissListener;
import app.photos.LoadPhotoExitListener;
import app.photos.SaveConfirmListener;

/**
 * The activity is its own listener for the main seek bar; the sky seek bar gets a separate
 * anonymous listener in onCreate.
 */
public class LoadPhotoActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Static, so other classes can reach it without an instance; onCreate decodes it again from
     * the sky_alice drawable on every creation.
     */
    public static Bitmap defaultSky;
    public static boolean processing;
    public GraphicOverlay overlay;
    public GPUImageView photoView;
    public GPUImageView skyView;
    public AdManagerInterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public AdManagerAdView bannerAd;
    /**
     * The bitmap saveImage compresses to disk, so it must be non-null before a SaveImageTask runs.
     */
    public Bitmap currentBitmap;
    /**
     * Static dialog that any class can reach without holding this activity.
     */
    public static ProgressDialog loadingDialog;
    public ProgressDialog saveDialog;
    /**
     * Paired with the main seek bar: onProgressChanged forwards progress to its adjuster only when
     * both this field and the adjuster are non-null.
     */
    public FilterTools.FilterAdjuster effectController;
    public GPUImageFilter effectAdapter;
    public LinearLayout effectItemsLayout;
    public String imagePath;
    public String savedPath;
    /**
     * After displayImage this holds the decoded photo scaled to fit the screen; onDestroy recycles
     * it.
     */
    public Bitmap originalBitmap;
    public int highlightColor = Color.GREEN;
    public LinearLayout effectPanel;
    /**
     * Tracks whether effectPanel is hidden; the touch listener on effectLayout flips it on each
     * touch it receives.
     */
    public Boolean panelHidden = false;
    public RelativeLayout effectLayout;
    public RelativeLayout seekBarLayout;
    public SeekBar seekBar;
    public SeekBar skySeekBar;
    /**
     * Background shapes for the filter items, indexed by filter position in onCreate's loop; it
     * must have at least as many entries as the filter list (29 here) or that loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] shapeIcons = {
            R.drawable.filtershape1,
            R.drawable.filtershape2,
            R.drawable.filtershape3,
            R.drawable.filtershape4,
            R.drawable.filtershape5,
            R.drawable.filtershape6,
            R.drawable.filtershape7,
            R.drawable.filtershape8,
            R.drawable.filtershape9,
            R.drawable.filtershape10,
            R.drawable.filtershape11,
            R.drawable.filtershape12,
            R.drawable.filtershape13,
            R.drawable.filtershape14,
            R.drawable.filtershape15,
            R.drawable.filtershape16,
            R.drawable.filtershape17,
            R.drawable.filtershape18,
            R.drawable.filtershape19,
            R.drawable.filtershape20,
            R.drawable.filtershape21,
            R.drawable.filtershape2,
            R.drawable.filtershape3,
            R.drawable.filtershape4,
            R.drawable.filtershape5,
            R.drawable.filtershape6,
            R.drawable.filtershape7,
            R.drawable.filtershape8,
            R.drawable.filtershape9
    };
    /**
     * Thumbnails for the filter items, indexed the same way as shapeIcons and the filter names; 29
     * entries, one per filter in order.
     */
    public int[] effectThumbs = {
            R.drawable.original,
            R.drawable.alice,
            R.drawable.alps,
            R.drawable.arial,
            R.drawable.aurora,
            R.drawable.berry,
            R.drawable.blossom,
            R.drawable.candy,
            R.drawable.chilling,
            R.drawable.cream,
            R.drawable.daybreak,
            R.drawable.ending,
            R.drawable.forest,
            R.drawable.here,
            R.drawable.lala,
            R.drawable.lavender,
            R.drawable.love,
            R.drawable.loveviet,
            R.drawable.nacaron,
            R.drawable.night,
            R.drawable.peach,
            R.drawable.picnic,
            R.drawable.rainbow,
            R.drawable.sheep,
            R.drawable.sunday,
            R.drawable.sunset,
            R.drawable.wash,
            R.drawable.wherever,
            R.drawable.wine
    };
    /**
     * onDestroy casts this to StillImageSegTransactor, so any other ImageTransactor stored here
     * would make that cast fail.
     */
    public ImageTransactor transactor;

    /**
     * Raw AsyncTask that saves currentBitmap in the background, with a progress dialog shown
     * before and the result handled on the UI thread after.
     */
    public class SaveImageTask extends AsyncTask {
        @Override
        public void onPostExecute(Object obj) {
            // The raw AsyncTask calls the Object version of onPostExecute, so this bridges to the
            // Void overload below, where the real work is.
            onPostExecute((Void) obj);
        }

        public SaveImageTask() {
        }

        @Override
        public Object doInBackground(Object[] objArr) {
            LoadPhotoActivity loadPhotoActivity = LoadPhotoActivity.this;
            // Runs on a worker thread; the path saveImage returns, empty on failure, is read back
            // in onPostExecute on the UI thread.
            loadPhotoActivity.savedPath = LoadPhotoActivity.saveImage(loadPhotoActivity);
            return null;
        }

        @Override
        public void onPreExecute() {
            // Built on the UI thread before the background work starts; touches outside the dialog
            // cannot dismiss it while the file is written.
            LoadPhotoActivity.this.saveDialog = new ProgressDialog(LoadPhotoActivity.this);
            LoadPhotoActivity.this.saveDialog.setMessage("Please wait ...");
            LoadPhotoActivity.this.saveDialog.setCanceledOnTouchOutside(false);
            LoadPhotoActivity.this.saveDialog.show();
            super.onPreExecute();
        }

        public void onPostExecute(Void voidR) {
            // The dialog is dismissed before the result is checked, so it closes whether or not
            // the save worked.
            if (LoadPhotoActivity.this.saveDialog != null && LoadPhotoActivity.this.saveDialog.isShowing()) {
                LoadPhotoActivity.this.saveDialog.dismiss();
            }
            // saveImage returns an empty path when writing fails.
            if (LoadPhotoActivity.this.savedPath.equals("")) {
                Toast.makeText(LoadPhotoActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                // The constructor connects to the media scanner itself, so creating the object is
                // enough to get the new file indexed.
                new MediaScanClient(LoadPhotoActivity.this.getApplicationContext(), new File(LoadPhotoActivity.this.savedPath));
                // The share screen receives the raw file path as the intent data, parsed as a Uri.
                Intent intent = new Intent().setClass(LoadPhotoActivity.this, Activity_Share.class);
                intent.setData(Uri.parse(LoadPhotoActivity.this.savedPath));
                LoadPhotoActivity.this.startActivity(intent);
                // The interstitial shows after the share screen starts, and only when a loaded ad
                // has been stored in the field.
                if (LoadPhotoActivity.this.interstitialAd != null) {
                    LoadPhotoActivity.this.interstitialAd.show(LoadPhotoActivity.this);
                }
            }
            super.onPostExecute(voidR);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_load_photo);
        // hide the action bar
        getSupportActionBar().hide();
        // Failures in banner setup are swallowed, so the editor still opens without a banner.
        try {
            if (GlobalAppData.canShowAds(getApplicationContext())) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {
                    }
                });
                ArrayList<String> arrayList = new ArrayList<>();
                MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, (String) null, arrayList));
                this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The adaptive banner width is in dp: container pixels divided by density. The
                // container usually has no width yet during onCreate, so the screen width is used;
                // 1080 px at density 3.0 gives 360.
                float f = displayMetrics.density;
                float width = (float) this.adContainer.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                setupBannerAd(AdSize.a(this, (int) (width / f)));
            } else {
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_view_container);
                this.adContainer = frameLayout;
                // With ads turned off, the container is collapsed to zero height so it takes no
                // space.
                frameLayout.getLayoutParams().height = 0;
            }
        } catch (Exception unused) {
        }
        // Separate guarded block that loads the interstitial; LoadPhotoAdLoader receives the load
        // result.
        try {
            if (GlobalAppData.canShowAds(getApplicationContext())) {
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus status) {
                    }
                });
                AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
                AdManagerAdRequest adRequest = new AdManagerAdRequest(requestBuilder);
                AdManagerInterstitialAd.load(this, getResources().getString(R.string.ads_interstitialAd), adRequest, new LoadPhotoAdLoader(this));
            }
        } catch (Exception unused2) {
        }
        ImageButton imageButton = (ImageButton) findViewById(R.id.back);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.save);
        this.effectPanel = (LinearLayout) findViewById(R.id.linear_views);
        this.effectLayout = (RelativeLayout) findViewById(R.id.rel_effect);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rel_seekbars);
        this.seekBarLayout = relativeLayout;
        relativeLayout.setVisibility(View.GONE);
        // Consuming every touch here keeps touches on the seek bar area from reaching the effect
        // layout beneath, which would otherwise toggle the panel.
        this.seekBarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // Each touch event this listener receives flips the panel between visible and gone.
        // Returning false leaves the event unconsumed.
        this.effectLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (LoadPhotoActivity.this.panelHidden.booleanValue()) {
                    LoadPhotoActivity.this.effectPanel.setVisibility(View.VISIBLE);
                    LoadPhotoActivity.this.panelHidden = false;
                    return false;
                }
                LoadPhotoActivity.this.effectPanel.setVisibility(View.GONE);
                LoadPhotoActivity.this.panelHidden = true;
                return false;
            }
        });
        this.seekBar = (SeekBar) findViewById(R.id.seekBar);
        this.skySeekBar = (SeekBar) findViewById(R.id.seekBar_sky);
        // Starting positions: 100 for the filter strength and 200 for the sky alpha.
        this.seekBar.setProgress(100);
        this.skySeekBar.setProgress(200);
        ((SeekBar) findViewById(R.id.seekBar)).setOnSeekBarChangeListener(this);
        ((SeekBar) findViewById(R.id.seekBar_sky)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // The mask is a static result of segmentation; until one exists the slider only
                // invalidates the sky view.
                Bitmap skyMask = StillImageSegTransactor.resultBitmap;
                if (skyMask != null) {
                    GPUImageView view = LoadPhotoActivity.this.skyView;
                    // The segmentation result is copied before the canvas writes into it, so each
                    // move of the slider starts again from the full mask.
                    skyMask = skyMask.copy(Bitmap.Config.ARGB_8888, true);
                    // the low byte of the progress becomes the alpha of the sky layer
                    new Canvas(skyMask).drawColor((i & 255) << 24, PorterDuff.Mode.DST_IN);
                    view.setImage(skyMask);
                }
                // Called whether or not a mask exists, so the view redraws either way.
                LoadPhotoActivity.this.skyView.postInvalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.photoView = (GPUImageView) findViewById(R.id.gpuimage);
        // Both layers use the same scale type and are later given the same bitmap, so the sky
        // layer stays aligned over the photo.
        GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_INSIDE;
        this.photoView.setScaleType(scaleType);
        this.skyView = (GPUImageView) findViewById(R.id.gpuimage_sky);
        this.skyView.setScaleType(scaleType);
        this.photoView.setBackgroundColor(239.0f, 239.0f, 244.0f);
        this.skyView.setBackgroundColor(239.0f, 239.0f, 244.0f);
        defaultSky = BitmapFactory.decodeResource(getResources(), R.drawable.sky_alice);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadPhotoActivity.this.onBackPressed();
            }
        });
        // Saving starts from a confirmation dialog; SaveConfirmListener handles "Yes" and
        // LoadPhotoCancelListener handles "No thanks".
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadPhotoActivity activity = LoadPhotoActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogDanger);
                builder.setMessage("Are you sure want to save image?");
                builder.setCancelable(true);
                SaveConfirmListener confirmListener = new SaveConfirmListener(activity);
                builder.setPositiveButton("Yes", confirmListener);
                LoadPhotoCancelListener cancelListener = new LoadPhotoCancelListener(activity);
                builder.setNegativeButton("No thanks", cancelListener);
                builder.create().show();
            }
        });
        this.overlay = (GraphicOverlay) findViewById(R.id.previewOverlay);
        // names and filters are filled in parallel, so index i in one matches index i in the
        // other, and also in shapeIcons and effectThumbs.
        FilterTools.FilterList filterList = new FilterTools.FilterList();
        filterList.names.add("Original");
        filterList.filters.add(FilterTools.FilterType.ORIGINAL);
        filterList.names.add("Alice");
        filterList.filters.add(FilterTools.FilterType.ALICE);
        filterList.names.add("Alps");
        filterList.filters.add(FilterTools.FilterType.ALPS);
        filterList.names.add("Ariel");
        filterList.filters.add(FilterTools.FilterType.ARIEL);
        filterList.names.add("Aurora");
        filterList.filters.add(FilterTools.FilterType.AURORA);
        filterList.names.add("Berry");
        filterList.filters.add(FilterTools.FilterType.BERRY);
        filterList.names.add("Blossom");
        filterList.filters.add(FilterTools.FilterType.BLOSSOM);
        filterList.names.add("Candy");
        filterList.filters.add(FilterTools.FilterType.CANDY);
        filterList.names.add("Chilling");
        filterList.filters.add(FilterTools.FilterType.CHILLING);
        filterList.names.add("Cream");
        filterList.filters.add(FilterTools.FilterType.CREAM);
        filterList.names.add("Day Break");
        filterList.filters.add(FilterTools.FilterType.DAYBREAK);
        filterList.names.add("Ending");
        filterList.filters.add(FilterTools.FilterType.ENDING);
        filterList.names.add("Forest");
        filterList.filters.add(FilterTools.FilterType.FOREST);
        filterList.names.add("Here");
        filterList.filters.add(FilterTools.FilterType.HERE);
        filterList.names.add("Lala");
        filterList.filters.add(FilterTools.FilterType.LALA);
        filterList.names.add("Lavender");
        filterList.filters.add(FilterTools.FilterType.LAVENDER);
        filterList.names.add("Love");
        filterList.filters.add(FilterTools.FilterType.LOVE);
        filterList.names.add("Loveviet");
        filterList.filters.add(FilterTools.FilterType.LOVEVIET);
        filterList.names.add("Macaroon");
        filterList.filters.add(FilterTools.FilterType.MACAROON);
        filterList.names.add("Night");
        filterList.filters.add(FilterTools.FilterType.NIGHT);
        filterList.names.add("Peach");
        filterList.filters.add(FilterTools.FilterType.PEACH);
        filterList.names.add("Picnic");
        filterList.filters.add(FilterTools.FilterType.PICNIC);
        filterList.names.add("Rainbow");
        filterList.filters.add(FilterTools.FilterType.RAINBOW);
        filterList.names.add("Sheep");
        filterList.filters.add(FilterTools.FilterType.SHEEP);
        filterList.names.add("Sunday");
        filterList.filters.add(FilterTools.FilterType.SUNDAY);
        filterList.names.add("Sunset");
        filterList.filters.add(FilterTools.FilterType.SUNSET);
        filterList.names.add("Wash");
        filterList.filters.add(FilterTools.FilterType.WASH);
        filterList.names.add("Wherever");
        filterList.filters.add(FilterTools.FilterType.WHEREVER);
        filterList.names.add("Wine");
        filterList.filters.add(FilterTools.FilterType.WINE);
        this.effectItemsLayout = (LinearLayout) findViewById(R.id.linear_objects);
        // The loop runs once per name, and the same index picks the shape, thumbnail and
        // FilterSelectListener for each item.
        String[] strArr = (String[]) filterList.names.toArray(new String[filterList.names.size()]);
        for (int i2 = 0; i2 < strArr.length; i2++) {
            // Passing the parent gives the item its layout params; attachToRoot false means it is
            // attached only by the addView call below.
            View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.act_item_effect, this.effectItemsLayout, false);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.imgitem_color);
            ((RelativeLayout) inflate.findViewById(R.id.relitem_color)).setBackgroundResource(this.shapeIcons[i2]);
            ((TextView) inflate.findViewById(R.id.txtitemcolor)).setText(strArr[i2]);
            imageView.setImageResource(this.effectThumbs[i2]);
            this.effectItemsLayout.addView(inflate);
            // Each listener gets its item's index and the whole list, which ties the clicked item
            // to the filter at that position.
            inflate.setOnClickListener(new FilterSelectListener(this, i2, filterList));
        }
        // The photo path comes from the "path" extra; imagePath is only set when the extra is
        // present.
        String stringExtra = getIntent().getStringExtra("path");
        if (stringExtra != null) {
            this.imagePath = stringExtra;
            Uri.fromFile(new File(stringExtra));
        }
        // Runs last, after both GPU views exist, because it sets the image on them.
        displayImage();
        int orientation = getResources().getConfiguration().orientation;
    }

    /**
     * Fits the decoded photo into the screen minus a reserved height while keeping its aspect
     * ratio. For example, on a 1080x2340 screen with 600 px reserved, the box is 1080x1740. A
     * 3000x4000 photo has ratio 0.75, and the box ratio is 0.62, so the width decides: 1080 by
     * 1080/0.75 = 1440. A wider box would let the height decide instead.
     */
    public final void displayImage() {
        this.originalBitmap = loadImage(this.imagePath);
        // A missing or unreadable file gives no bitmap, so the editor closes.
        if (this.originalBitmap == null) {
            Toast.makeText(this, "Couldn't open photo", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The reserved height is the bitmap_height dimension in pixels, taken off the screen
        // height to leave the space the image may fill.
        float dimension = getResources().getDimension(R.dimen.bitmap_height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // If the reserved height is as large as the screen, this is not positive and the bitmap is
        // kept at its decoded size.
        int i = displayMetrics.heightPixels - ((int) dimension);
        int i2 = displayMetrics.widthPixels;
        Bitmap bitmap = this.originalBitmap;
        if (i > 0 && i2 > 0) {
            float width = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
            float f = ((float) i2) / ((float) i);
            if (f > width) {
                i2 = (int) (((float) i) * width);
            } else {
                i = (int) (((float) i2) / width);
            }
            // The sides are cast to int, so the scaled bitmap can be a pixel smaller than the
            // exact ratio allows.
            bitmap = Bitmap.createScaledBitmap(bitmap, i2, i, true);
        }
        this.originalBitmap = bitmap;
        // Both layers get the same scaled bitmap, which is what lets the sky mask line up with the
        // photo.
        this.skyView.setImage(bitmap);
        this.photoView.setImage(this.originalBitmap);
    }

    /**
     * Decodes the file at a reduced size, then rotates it upright. Bounds-only decodes read the
     * dimensions, a sample size is picked against the screen size, and the full decode follows.
     * Returns null when the file cannot be decoded in the unrotated case.
     */
    private Bitmap loadImage(String str) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i = options.outWidth;
        int i2 = options.outHeight;
        if (i2 == -1) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options2);
            i2 = options2.outHeight;
        }
        // The sample size is worked out against the screen, so a photo larger than the screen is
        // decoded at a fraction of its size.
        i = Math.min(i, getResources().getDisplayMetrics().widthPixels);
        i2 = Math.min(i2, getResources().getDisplayMetrics().heightPixels);
        BitmapFactory.Options options3 = new BitmapFactory.Options();
        options3.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options3);
        int i3 = options3.outWidth;
        int i4 = options3.outHeight;
        int i5 = 1;
        // The sample size is the larger of the two height and width ratios, rounded; it stays 1
        // for a photo that fits the screen.
        if (i4 > i2 || i3 > i) {
            int round = Math.round(((float) i4) / ((float) i2));
            int round2 = Math.round(((float) i3) / ((float) i));
            if (round > round2) {
                i5 = round;
            } else {
                i5 = round2;
            }
        }
        options3.inSampleSize = i5;
        options3.inJustDecodeBounds = false;
        // Full 32-bit colour, the same config the sky slider uses when it copies the mask.
        options3.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options3.inDither = true;
        int i6 = 0;
        try {
            // EXIF orientation 3, 6 and 8 map to 180, 90 and 270 degree clockwise rotations; any
            // other value, or an EXIF read that throws, leaves the rotation at 0.
            int attributeInt = new ExifInterface(new File(str).getAbsolutePath()).getAttributeInt("Orientation", 1);
            if (attributeInt == 3) {
                i6 = 180;
            } else if (attributeInt == 6) {
                i6 = 90;
            } else if (attributeInt == 8) {
                i6 = 270;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Exif orientation: ");
            String str2 = "RotateImage";
            sb.append(String.valueOf(attributeInt));
            Log.i(str2, sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Rotate value: ");
            sb2.append(String.valueOf(i6));
            Log.i(str2, sb2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no rotation the decoded bitmap is returned as is, including null when decoding
        // fails.
        if (i6 <= 0) {
            bitmap = BitmapFactory.decodeFile(str, options3);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) i6);
            Bitmap decodeFile = BitmapFactory.decodeFile(str, options3);
            // Rotating by 90 or 270 swaps width and height. displayImage works out the aspect
            // ratio afterwards, so it sees the upright shape.
            bitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
        }
        return bitmap;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        FilterTools.FilterAdjuster filterAdjuster = this.effectController;
        if (filterAdjuster != null) {
            FilterTools.FilterAdjuster.Adjuster adjuster = filterAdjuster.adjuster;
            if (adjuster != null) {
                adjuster.adjust(i);
            }
        }
        this.photoView.requestRender();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        Log.d("LoadPhotoActivity", "requestCode:" + i + " : " + i2);
        if (i == 1 && i2 == -1) {
            displayImage();
        } else if (i == 1 && i2 == 0) {
            finish();
        } else if (i == 2 && i2 == -1) {
            if (intent != null) {
                intent.getData();
                displayImage();
                return;
            }
            displayImage();
        } else if (i == 2 && i2 == 0) {
            finish();
        }
    }

    /**
     * Gets one file into the media store. The constructor connects, the connected callback starts
     * the scan, and scan completion disconnects.
     */
    public static final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public String path;
        public MediaScannerConnection connection;

        public MediaScanClient(Context context, File file) {
            this.path = file.getAbsolutePath();
            MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, this);
            connection = mediaScannerConnection;
            mediaScannerConnection.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner work out the type from the file extension.
            connection.scanFile(this.path, (String) null);
        }

        @Override
        public void onScanCompleted(String str, Uri uri) {
            connection.disconnect();
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
        LoadPhotoDismissListener dismissListener = new LoadPhotoDismissListener(this);
        LoadPhotoExitListener exitListener = new LoadPhotoExitListener(this);
        builder.setMessage("Are you sure want to exit without saving image?");
        builder.setCancelable(true);
        builder.setPositiveButton("Exit", exitListener);
        builder.setNegativeButton("Cancel", dismissListener);
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Bitmap[] bitmaps = {this.originalBitmap};
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        if (this.transactor != null) {
            StillImageSegTransactor segTransactor = (StillImageSegTransactor) this.transactor;
            try {
                // stop can throw IOException; it is logged and cleanup goes on, and the transactor
                // is cleared either way.
                segTransactor.detector.stop();
            } catch (IOException e) {
                Log.e("StillImageSegTransactor", "Exception thrown while trying to close image segmentation transactor: " + e.getMessage());
            }
            this.transactor = null;
        }
        if (this.overlay != null) {
            // The graphics list is cleared under the overlay's own lock, so drawing code that
            // takes the same lock never sees it half-changed.
            synchronized (this.overlay.lock) {
                this.overlay.graphics.clear();
            }
            this.overlay.postInvalidate();
            this.overlay = null;
        }
        // Exceptions from releasing the banner are swallowed so they cannot break the destroy
        // path.
        try {
            if (this.bannerAd != null) {
                this.bannerAd.a();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause() {
        // The banner is paused with the activity, and failures are ignored.
        super.onPause();
        try {
            if (this.bannerAd != null) {
                this.bannerAd.b();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        // The banner is resumed with the activity, and failures are ignored.
        super.onResume();
        try {
            if (this.bannerAd != null) {
                this.bannerAd.c();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Writes currentBitmap as a quality-100 JPEG under the public DCIM directory. The path is
     * DCIM, then the address_file string, then the current time in milliseconds, then ".jpg", so
     * each save gets a new name. Returns the path on success and an empty string when opening or
     * writing the file fails.
     */
    public static String saveImage(LoadPhotoActivity loadPhotoActivity) {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        long currentTimeMillis = System.currentTimeMillis();
        String str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + loadPhotoActivity.getString(R.string.address_file) + currentTimeMillis + ".jpg";
        // Creates any missing folders that the address_file part adds under DCIM before the stream
        // is opened.
        new File(str).getParentFile().mkdirs();
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fileOutputStream = new FileOutputStream(str)) {
            loadPhotoActivity.currentBitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e2) {
            e2.printStackTrace();
            return "";
        }
        return str;
    }

    /**
     * Builds a banner view for the given adaptive size and puts it in adContainer, removing any
     * earlier children first so only one banner is shown.
     */
    public final void setupBannerAd(AdSize adSize) {
        this.bannerAd = new AdManagerAdView(this);
        this.bannerAd.setAdUnitId(this.getResources().getString(R.string.ads_banners));
        this.bannerAd.setBackgroundColor(this.getResources().getColor(android.R.color.holo_blue_light));
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.bannerAd);
        this.bannerAd.setAdSizes(adSize);
        // The request options are wrapped in a parcel and passed to the banner view.
        AdRequestOptions requestOptions = new AdRequestOptions();
        requestOptions.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestParcel requestParcel = new AdRequestParcel(requestOptions);
        this.bannerAd.a.d(requestParcel);
    }
}
