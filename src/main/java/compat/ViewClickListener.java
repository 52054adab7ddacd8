package compat;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that acts on an activity; kind 4 is the back button, which goes back.
 */
public class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ViewClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only kind 4 acts. A listener made with any other kind ignores clicks.
        if (this.kind == 4) {
            this.activity.onBackPressed();
        }
    }
}
