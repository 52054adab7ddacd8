/*
 * Dialog click handler that finishes the held MainActivity when a dialog button is pressed; it
 * ignores both the dialog and the button index.
 */
package app.photos;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.MainActivity;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public ExitConfirmListener(MainActivity activity) {
    this.activity = activity;
  }

  @SuppressLint("InlinedApi")
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.finish();
  }
}
