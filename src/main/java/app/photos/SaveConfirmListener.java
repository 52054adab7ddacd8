/*
 * Dialog click handler that flattens the filtered photo and the filtered sky layer into one
 * bitmap, stores it as the activity's current bitmap and starts the activity's SaveImageTask.
 */
package app.photos;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.Toast;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.LoadPhotoActivity;

public class SaveConfirmListener implements DialogInterface.OnClickListener {
  public final LoadPhotoActivity activity;

  public SaveConfirmListener(LoadPhotoActivity activity) {
    this.activity = activity;
  }

  @SuppressLint("InlinedApi")
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Bitmap bitmap = activity.photoView.getGPUImage().getBitmapWithFilterApplied();
    Bitmap temp = activity.skyView.getGPUImage().getBitmapWithFilterApplied();
    // The result takes its size and config from the photo bitmap. The sky bitmap is drawn at the
    // origin on top with an identity matrix, so any part beyond those bounds is cut off.
    Bitmap finalMimapBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    Canvas canvas = new Canvas(finalMimapBitmap);
    canvas.drawBitmap(bitmap, new Matrix(), null);
    canvas.drawBitmap(temp, new Matrix(), null);
    activity.currentBitmap = finalMimapBitmap;
    try {
      if (activity.currentBitmap != null) {
        activity.new SaveImageTask().execute();
      } else
        Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
    }
  }
}
