/*
 * Keeps one cached app-open ad and shows it whenever onStart runs, fetching a new one when nothing
 * valid is cached. The constructor registers the manager for activity lifecycle callbacks, which
 * track the foreground activity the ad is shown over, and passes it to c0_2.t.f.a. onStart either
 * hands the cached ad and that activity to the ad's show call, or calls fetchAd, which returns
 * early while a valid ad is cached. An ad counts as valid when appOpenAd is non-null and loadTime
 * is under four hours old; this class reads appOpenAd, loadTime and isShowingAd but never assigns
 * them beyond their initial values.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.AdmobApplovin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.z_2;

import adcallback.AppOpenContentCallback;
import adcallback.AppOpenLoadCallback;

import adclient.ClientConfig;

import adlog.AdLog;

import admodel.BaseAdRequest;

import adrequest.BuiltAdRequest;
import adrequest.RequestBuilder;

import appopen.AppOpenLoadTask;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.ab;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.vr;

import java.util.Date;

import photo.gallery.pro.GlobalAppData;

import wrapper.ObjectHolder;

public class AppOpenManager implements p_2, Application.ActivityLifecycleCallbacks {
    /**
     * Static and shared across instances; onStart will not show an ad while this is true.
     */
    public static boolean isShowingAd;
    /**
     * Static unit id read by fetchAd on every fetch; this class never assigns it.
     */
    public static String adUnitId;
    public final GlobalAppData application;
    /**
     * Null means nothing is cached, and isAdAvailable then returns false whatever loadTime holds.
     */
    public ab appOpenAd = null;
    public AppOpenLoadCallback loadCallback;
    /**
     * Epoch milliseconds compared against the current time in wasLoadTimeLessThanNHoursAgo.
     */
    public long loadTime = 0;
    /**
     * Set on start and resume, cleared on destroy, so it can be null when onStart reaches the show
     * call.
     */
    public Activity currentActivity;

    public AppOpenManager(GlobalAppData myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        c0_2.t.f.a(this);
    }


    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        /*
          Called when fetch is complete.
         */
        loadCallback =
                new AppOpenLoadCallback(this);
        RequestBuilder requestBuilder = new RequestBuilder();
        BaseAdRequest request = new BuiltAdRequest(requestBuilder);
        String unitId = adUnitId;
        AppOpenLoadCallback callback = this.loadCallback;
        GlobalAppData context = this.application;
        c_2.k(context, "Context cannot be null.");
        c_2.k(unitId, "adUnitId cannot be null.");
        c_2.g("#008 Must be called on the main UI thread.");
        oe.a(context);
        // Only when both flag checks pass does the load run as an AppOpenLoadTask on vr.b; the
        // return skips the direct jb load below.
        if ((Boolean) nf.d.k()) {
            ke flag = oe.h9;
            if ((Boolean) ClientConfig.instance.flags.get(flag)) {
                vr.b.execute(new AppOpenLoadTask(context, unitId, request, callback, 0));
                return;
            }
        }
        new jb(context, unitId, request.requestData, 1, callback).d();
    }


    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Example: loaded 3.5 hours ago is valid; loaded exactly 4 hours ago is not, because the
        // comparison is strict.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: a gap of 12,600,000 ms against a limit of 3,600,000 × 4 = 14,400,000 gives
        // true.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the field when any activity is destroyed, including one other than the current
        // one.
        currentActivity = null;
    }

    @z_2(k_2.ON_START)
    public void onStart() {
        // The skipAppOpenAd flag suppresses both showing and fetching.
        if (!GlobalAppData.skipAppOpenAd) {

            if (!isShowingAd && isAdAvailable()) {
                AppOpenContentCallback contentCallback = new AppOpenContentCallback(0, this);
                ab ad = this.appOpenAd;
                // The content callback is attached before the show call so it is in place for the
                // show.
                ad.b.a = contentCallback;
                Activity activity = this.currentActivity;
                try {
                    ad.a.C1(new ObjectHolder(activity), ad.b);
                } catch (RemoteException e) {
                    // A RemoteException is logged and swallowed, so onStart never throws from the
                    // show call.
                    AdLog.warn(e, "#007 Could not call remote method.");
                }
            } else {
                // Also reached while an ad is showing; if a valid ad is cached, fetchAd then
                // returns at once.
                fetchAd();
            }
        }
    }

}
