/*
 * A dialog button handler whose click does nothing; the activity passed to its constructor is not
 * stored.
 */
package app.photos;

import android.content.DialogInterface;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;

public class LoadPhotoDismissListener implements DialogInterface.OnClickListener {
    public LoadPhotoDismissListener(LoadPhotoActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
