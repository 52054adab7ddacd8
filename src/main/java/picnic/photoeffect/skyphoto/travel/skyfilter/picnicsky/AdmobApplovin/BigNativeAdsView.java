/*
 * Builds a view that shows the native ad held in NativeAdManager.nativeAd, doing all of the work
 * in its constructor. When an ad is present, it inflates a NativeAdView, registers that view's
 * asset subviews, and fills each one from the ad's delegate field a, hiding any asset whose value
 * comes back null. It then attaches the ad, hooks video lifecycle callbacks when the media has a
 * video controller, and places the ad view in the full-size container. With no ad, both containers
 * are hidden. Either way, a pending reload flag in NativeAdManager is then consumed.
 */
package picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.AdmobApplovin;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import adcallback.NativeVideoCallbacks;

import adclient.AdMediaContent;

import adlog.AdLog;

import admanager.NativeAdManager;

import admodel.AdVideoControl;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.rg;

import nativeads.BaseNativeAd;

import picnic.photoeffect.skyphoto.travel.skyfilter.picnicsky.R;

public class BigNativeAdsView extends LinearLayout {
    public BigNativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // the lookups below search this view.
        View linearLayout = LayoutInflater.from(context).inflate(R.layout.admob_bignativelayout, this);
        LinearLayout linearLayout_native_full = (LinearLayout) linearLayout.findViewById(R.id.rjd_linear_llnative_full);
        LinearLayout linearLayout_line_full = (LinearLayout) linearLayout.findViewById(R.id.rjd_linear_llline_full);
        // 8 is View.GONE; the line container stays hidden on every path.
        linearLayout_line_full.setVisibility(8);

        if ( NativeAdManager.nativeAd != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AdMediaContent mediaContent = null;
            // Inflated with no parent, so the view is not attached until it is added to
            // linearLayout_native_full below.
            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.admob_nativeads_view, null);
            linearLayout_line_full.setVisibility(8);
            linearLayout_native_full.setVisibility(VISIBLE);

            BaseNativeAd nativeAd = NativeAdManager.nativeAd;
            // The getters used below return these registered views, so each id must exist in
            // admob_nativeads_view.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // Every asset below is read through this cast object's field a, except the icon, which
            // comes from field c.
            en ad = (en) nativeAd;
            String headline;
            try {
                // A failed read yields null, and the headline view is given that text with no
                // visibility change, unlike the other assets.
                headline = ad.a.s();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                headline = null;
            }
            ((TextView) adView.getHeadlineView()).setText(headline);

            String body;
            try {
                body = ad.a.n();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                body = null;
            }
            // INVISIBLE keeps the body's space in the layout, whereas the icon below uses GONE and
            // collapses it.
            if (body == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                String bodyText;
                try {
                    // The value is read a second time for the text; if only this read fails, the
                    // view is visible but gets null text.
                    bodyText = ad.a.n();
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    bodyText = null;
                }
                ((TextView) adView.getBodyView()).setText(bodyText);
            }

            String callToAction;
            try {
                callToAction = ad.a.u();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                callToAction = null;
            }
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                String callToActionText;
                try {
                    callToActionText = ad.a.u();
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    callToActionText = null;
                }
                ((Button) adView.getCallToActionView()).setText(callToActionText);
            }

            // The icon needs no remote call; a null c hides the icon view entirely.
            if (ad.c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(ad.c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            String price;
            try {
                // Price, store and the assets above all follow the same pattern: a first read to
                // decide visibility, then a second read to fill the text.
                price = ad.a.J();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                price = null;
            }
            if (price == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                String priceText;
                try {
                    priceText = ad.a.J();
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    priceText = null;
                }
                ((TextView) adView.getPriceView()).setText(priceText);
            }

            String store;
            try {
                store = ad.a.A();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                store = null;
            }
            if (store == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                String storeText;
                try {
                    storeText = ad.a.A();
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    storeText = null;
                }
                ((TextView) adView.getStoreView()).setText(storeText);
            }

            // A star rating of -1 means the ad has none
            Double rating;
            try {
                double value = ad.a.b();
                // Example: a value of 4.5 becomes a rating of 4.5, which the bar shows; a value of
                // -1.0 becomes null, and the bar is made invisible.
                if (value != -1.0) {
                    rating = value;
                } else {
                    rating = null;
                }
            } catch (RemoteException e) {
                AdLog.error(e, "");
                rating = null;
            }
            if (rating == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                Double ratingValue;
                try {
                    // The rating is read again with the same rules for the value passed to the
                    // RatingBar.
                    double value = ad.a.b();
                    if (value != -1.0) {
                        ratingValue = value;
                    } else {
                        ratingValue = null;
                    }
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    ratingValue = null;
                }
                ((RatingBar) adView.getStarRatingView()).setRating(ratingValue.floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            String advertiser;
            try {
                advertiser = ad.a.l();
            } catch (RemoteException e) {
                AdLog.error(e, "");
                advertiser = null;
            }
            // Unlike the other assets, the advertiser view has its visibility set after its text.
            if (advertiser == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                String advertiserText;
                try {
                    advertiserText = ad.a.l();
                } catch (RemoteException e) {
                    AdLog.error(e, "");
                    advertiserText = null;
                }
                ((TextView) adView.getAdvertiserView()).setText(advertiserText);
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called after every asset view has been filled and its visibility decided.
            adView.setNativeAd(nativeAd);
            bi adDelegate = ad.a;
            try {
                // i() is called once for the check and again for the wrapper, and each call can
                // throw.
                if (adDelegate.i() != null) {
                    mediaContent = new AdMediaContent(adDelegate.i());
                }
            } catch (RemoteException e) {
                AdLog.error(e, "");
            }
            // Without media content there is no video to control.
            if (mediaContent != null) {
                AdVideoControl videoControl = mediaContent.videoControl;
                rg mediaDelegate = mediaContent.delegate;
                try {
                    // The media delegate's controller is copied into videoControl only when d()
                    // returns non-null.
                    if (mediaDelegate.d() != null) {
                        videoControl.setDelegate(mediaDelegate.d());
                    }
                } catch (RemoteException e) {
                    AdLog.error(e, "Exception occurred while getting video controller");
                }
                boolean hasVideoContent;
                // The delegate is read while holding videoControl.lock.
                synchronized (videoControl.lock) {
                    hasVideoContent = videoControl.delegate != null;
                }
                if (hasVideoContent) {
                    // Video callbacks are attached only when a controller delegate is present.
                    videoControl.setLifecycleCallbacks(new NativeVideoCallbacks());
                }
            }
            // Logs at error level on every successful bind, even though no error occurred.
            Log.e("NativeFull_Show", "admob Native ad show : " );
            // Clears earlier children so the container holds only this ad view.
            linearLayout_native_full.removeAllViews();
            linearLayout_native_full.addView(adView);

        } else {
            // With no ad, both containers are GONE and the view takes no visible space.
            linearLayout_line_full.setVisibility(8);
            linearLayout_native_full.setVisibility(8);
        }
        // Checked whether or not an ad was shown; the flag is cleared before loadNativeAd, so one
        // construction triggers at most one load.
        if (NativeAdManager.reloadPending) {
            NativeAdManager.reloadPending = false;
            NativeAdManager.loadNativeAd(context);
        }
    }
}
