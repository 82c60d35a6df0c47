/*
 * Holds the ads loaded for one banner or native placement and renders a ready one into a layout
 * shared with other placements. Provider listeners store their ad in the matching field and call
 * renderNativeAd(). That method scans the shared AdBannerHelper's list of controllers and inflates
 * the first one that has an unattached ad. The slot is filled only while it is empty, so a later
 * load into a filled slot renders nothing. Theme colours come from AdConfig when given and style
 * the native layout.
 */
package ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.WelleTo.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import app.ads.AdsHelper;
import util.DimensionUtils;
import banner.AdBannerHelper;
import androidx.core.graphics.drawable.DrawableCompat;
import admodel.AdConfig;

import java.util.ArrayList;

/**
 * One native/banner placement of a shared {@link banner.AdBannerHelper}
 * slot. When an ad is loaded, the first placement of the slot that has an
 * unattached ad is inflated into the slot's layout.
 */
public final class NativeBannerController {

    public final Activity activity;
    public final String placementName;
    public final AdConfig config;
    public final int index;

    // loaded ads, one per provider
    public AdView adMobBanner;
    public NativeAd adMobNative;
    public com.facebook.ads.AdView facebookBanner;
    public com.facebook.ads.NativeAd facebookNative;
    public IronSourceBannerLayout ironSourceBanner;
    /**
     * Must be set before renderNativeAd(): its layout is the target LinearLayout and its content
     * is the list of placements sharing it.
     */
    public AdBannerHelper viewHolder;

    // default theme colors
    public String bgColor="#FFFFFF";
    public String accentColor="#0078D8";
    public String textColor ="#FFFFFF";

     public NativeBannerController(Activity activity, AdConfig config, int index) {
        this.activity = activity;
        // Placement name, taken from the activity's screen type and used only as a log prefix.
        this.placementName = AdsHelper.screenTypeOf(activity);
        this.config = config;
        this.index = index;

        // Each colour is overridden on its own, so a null in config keeps only that default.
        // Values must be strings Color.parseColor accepts, or rendering a native ad throws.
        if (config.bgColor!=null) bgColor=config.bgColor;
        if (config.btnColor!=null) accentColor=config.btnColor;
        if (config.btnTxtColor!=null) textColor=config.btnTxtColor;
    }

    // ---- lifecycle callbacks ----

     public void onRequest() {
        // These hooks only log, under one tag with the placement name and index, so the order of
        // request, load, inflate, show and failure can be followed.
        Log.e("jhddv", placementName + "----------onRequest----------" + index);
    }

     public void onShow() {
        Log.e("jhddv", placementName + "----------onShow----------" + index);
    }

     public void onFailed() {
        Log.e("jhddv", placementName + "----------onFailed----------" + index);
    }

     public void onInflated() {
        Log.e("jhddv", placementName + "----------onInflated----------" + index);
    }

    /**
     * Renders the first placement's loaded ad (AdMob banner > Facebook banner > IronSource > AdMob native)
     * into the shared native-ad slot. No-op if the slot is already occupied.
     */
     public void renderNativeAd() {
        // Logged as onLoaded because provider listeners call this right after storing a loaded ad.
        Log.e("jhddv", placementName + "----------onLoaded----------" + index);

        // The cast requires the shared slot's layout to be a LinearLayout.
        LinearLayout holder = (LinearLayout) viewHolder.layout;

        // An occupied slot is left untouched, so a later load never replaces an ad already shown.
        if (holder.getChildCount() != 0) return;

        NativeBannerController child = null;
        // The search follows list order, so the caller may not be the one rendered. For example,
        // with placements [B, A] where B already holds an unattached banner, a load reported by A
        // renders B's banner.
        for (Object item : (ArrayList<?>) viewHolder.content) {
            NativeBannerController candidate = (NativeBannerController) item;
            // We want the first placement that HAS an ad not yet attached to any parent.
            boolean hasMedia = (candidate.adMobBanner != null && candidate.adMobBanner.getParent() == null)
                    || (candidate.facebookBanner != null && candidate.facebookBanner.getParent() == null)
                    || (candidate.ironSourceBanner != null && candidate.ironSourceBanner.getParent() == null)
                    || (candidate.adMobNative != null);
            if (hasMedia) {
                child = candidate;
                break;
            }
        }

        // No placement has a free ad (for example, every banner is already attached), so nothing
        // is rendered.
        if (child == null) return;


        // Within the chosen placement, the same provider order as the search applies, and only the
        // first free ad is attached.
        if (child.adMobBanner != null && child.adMobBanner.getParent() == null) {
            holder.addView(child.adMobBanner);
            child.onInflated();
        } else if (child.facebookBanner != null && child.facebookBanner.getParent() == null) {
            holder.addView(child.facebookBanner);
            child.onInflated();
        } else if (child.ironSourceBanner != null && child.ironSourceBanner.getParent() == null) {
            // Full width, content height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Index 0 puts the IronSource banner first; the slot is empty at this point anyway.
            holder.addView(child.ironSourceBanner, 0, layoutParams);
            child.onInflated();
        } else if (child.adMobNative != null) {
            Activity childActivity = child.activity;
            // Inflated without a parent; it joins the slot only after every required view is found
            // and bound.
            View view = childActivity.getLayoutInflater().inflate(R.layout.ly_nativebanner, null, false);

            // id of the first required view missing from the layout
            int missingId = R.id.ad_app_icon;
            // Each successful lookup advances missingId before the next one, so the exception
            // names the view that failed. For example, a layout lacking ad_headline throws naming
            // ad_headline.
            ImageView iconView = (ImageView) DimensionUtils.findChildViewById(view, R.id.ad_app_icon);
            if (iconView != null) {
                missingId = R.id.ad_call_to_action;
                AppCompatButton ctaButton = (AppCompatButton) DimensionUtils.findChildViewById(view, R.id.ad_call_to_action);
                if (ctaButton != null) {
                    missingId = R.id.ad_headline;
                    TextView headlineView = (TextView) DimensionUtils.findChildViewById(view, R.id.ad_headline);
                    if (headlineView != null) {
                        missingId = R.id.ad_media;
                        MediaView mediaView = (MediaView) DimensionUtils.findChildViewById(view, R.id.ad_media);
                        if (mediaView != null) {
                            missingId = R.id.ly_main;
                            RelativeLayout mainLayout = (RelativeLayout) DimensionUtils.findChildViewById(view, R.id.ly_main);
                            if (mainLayout != null) {
                                // The holder's fields are read back below: root is the
                                // NativeAdView, content is the call-to-action button and layout is
                                // the main RelativeLayout.
                                AdBannerHelper nativeHolder = new AdBannerHelper((NativeAdView) view, iconView, ctaButton, headlineView, mediaView, mainLayout, 6);
                                NativeAdView nativeAdView = (NativeAdView) nativeHolder.root;

                                nativeAdView.setIconView((ImageView) nativeHolder.icon);
                                nativeAdView.setMediaView((MediaView) nativeHolder.media);
                                nativeAdView.setHeadlineView((TextView) nativeHolder.headline);
                                nativeAdView.setCallToActionView((AppCompatButton) nativeHolder.content);

                                // A missing call-to-action hides the button instead of showing
                                // empty text.
                                if (child.adMobNative.getCallToAction() == null) {
                                    nativeAdView.getCallToActionView().setVisibility(View.GONE);
                                } else {
                                    nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                                    ((Button) nativeAdView.getCallToActionView()).setText(child.adMobNative.getCallToAction());
                                }

                                // Media content takes precedence. With media, the icon is hidden;
                                // without it, the media view is hidden and the icon is shown only
                                // if the ad has one.
                                if (child.adMobNative.getMediaContent() == null) {
                                    nativeAdView.getMediaView().setVisibility(View.GONE);
                                    if (child.adMobNative.getIcon() != null) {
                                        nativeAdView.getIconView().setVisibility(View.VISIBLE);
                                        ((ImageView) nativeAdView.getIconView()).setImageDrawable(child.adMobNative.getIcon().getDrawable());
                                    }
                                } else {
                                    nativeAdView.getIconView().setVisibility(View.GONE);
                                    nativeAdView.getMediaView().setVisibility(View.VISIBLE);
                                    nativeAdView.getMediaView().setMediaContent(child.adMobNative.getMediaContent());
                                }

                                ((TextView) nativeAdView.getHeadlineView()).setText(child.adMobNative.getHeadline());

                                ((RelativeLayout) nativeHolder.layout).setBackgroundColor(Color.parseColor(child.bgColor));

                                // The bg_ads drawable is tinted with the placement's accent colour
                                // and becomes the button background, with textColor used for its
                                // label.
                                Drawable drawable = DimensionUtils.getDrawable(childActivity, R.drawable.bg_ads);
                                DrawableCompat.setTint(drawable, Color.parseColor(child.accentColor));
                                ((AppCompatButton) nativeHolder.content).setBackgroundDrawable(drawable);
                                ((AppCompatButton) nativeHolder.content).setTextColor(Color.parseColor(child.textColor));

                                // The ad is bound only after all asset views are registered and
                                // filled in.
                                nativeAdView.setNativeAd(child.adMobNative);
                                // Clearing has no effect here since the slot was checked empty;
                                // the filled view then becomes its only child.
                                holder.removeAllViews();
                                holder.addView(nativeAdView);

                                child.onInflated();
                                // Returning skips the missing-view exception below.
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when a required view is absent from ly_nativebanner; getResourceName
            // supplies the full name for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
