/*
 * Opens the share screen for the tapped grid image, with its path as the intent data, then shows
 * the activity's interstitial if one is loaded.
 */
package app.photos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Creation;
import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.Activity_Share;

public class ImageClickListener implements View.OnClickListener {
    public final ImageGridAdapter adapter;
    public final int position;

    public ImageClickListener(final ImageGridAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Objects.requireNonNull(this.adapter);
        Activity_Creation activity = this.adapter.activity;
        // The path is read at click time, so the position captured at bind time must still index
        // the adapter's list.
        String path = this.adapter.paths.get(this.position);
        Objects.requireNonNull(activity);
        Intent intent = new Intent().setClass(activity, Activity_Share.class);
        intent.setData(Uri.parse(path));
        activity.startActivity(intent);
        // The loader callbacks set this field to null on load failure, dismissal or show failure,
        // so this check skips the show when no ad is ready.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
