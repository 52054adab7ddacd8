/*
 * A dialog button handler that finishes the photo-loading activity on a click, whichever button
 * index arrives.
 */
package app.photos;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;

public class LoadPhotoExitListener implements DialogInterface.OnClickListener {
    public final LoadPhotoActivity activity;

    public LoadPhotoExitListener(final LoadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any exception from finish() is swallowed, so the dialog click never passes an error on.
        try {
            this.activity.finish();
        } catch (Exception ignored) {

        }
    }
}
