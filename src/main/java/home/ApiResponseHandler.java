/*
 * Routes the callbacks of one asynchronous HTTP request to the screen or static field it feeds.
 * The int type chosen at construction picks the branch in every callback, and target holds the
 * object that branch updates. The HTTP library calls onStart first, then onSuccess or onFailure,
 * then onFinish, and the wish-template branches rely on that order. onStart raises the fragment's
 * loading flag, onSuccess parses the UTF-8 JSON body with Gson and appends the page to the
 * fragment's templates list, and onFinish tells the adapter which rows changed and lowers the
 * flag. Custom-ad responses only fill a static field, and video responses replace the activity's
 * list outright.
 */
package home;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.state.AppState;
import app.template.adapter.TemplateAdapter;
import app.template.listeners.BdayWishMoreTemplatesFragment;
import app.template.listeners.BdayWishTemplatesFragment;
import app.text.StringBuilders;
import app.ui.list.VideoTemplateAdapter;

import com.WelleTo.model.bdayWsh.ImageTemplatesModel;
import com.WelleTo.model.cusomAds.CustomAdsModel;
import com.WelleTo.model.video.VideoResponce;
import com.WelleTo.ui.bvm.VideoTemplateActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * Handles one of several requests, chosen by type: 0 custom ads, 1 wish templates,
 * 2 more wish templates, anything else video templates.
 */
public final class ApiResponseHandler extends AsyncHttpResponseHandler
{
    /**
     * Fixed for the handler's life. Types 1 and 2 expect target to be the matching fragment, while
     * 3 (and in onSuccess any value other than 0, 1 or 2) expects a VideoTemplateActivity.
     */
    public final int type;

    /**
     * Must be of the class that type expects. The casts in onStart and onFinish sit outside any
     * try, so a mismatch there throws ClassCastException, while in onSuccess it is caught and
     * printed.
     */
    public final Object target;
    
    public ApiResponseHandler(final int type, final Object target) {
        super();
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onFailure(final int statusCode, final Header[] headers, final byte[] responseBody, final Throwable error) {
        switch (this.type) {
            case 0:
                break;
            case 1: {
                Log.d("aj12", StringBuilders.builderOf("onFailure: ", statusCode, "  ").append(error.getMessage()).toString());
                break;
            }
            case 2: {
                Log.d("aj12", StringBuilders.builderOf("onFailure: ", statusCode, "  ").append(error.getMessage()).toString());
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final void onFinish() {
        switch (this.type) {
            case 1: {
                super.onFinish();
                final int pageStart = BdayWishTemplatesFragment.pageStart;
                final BdayWishTemplatesFragment bdayWishTemplatesFragment = (BdayWishTemplatesFragment)this.target;
                // pageStart is a static, so every instance shares it. The loading flag is cleared
                // whether or not the list grew past pageStart, so a page that failed can be asked
                // for again.
                if (pageStart != bdayWishTemplatesFragment.templates.size()) {
                    // Example: pageStart 20 and 30 templates after onSuccess gives
                    // notifyItemRangeInserted(20, 10). If the request failed or returned nothing,
                    // the size is still 20 and only row 20 is refreshed.
                    bdayWishTemplatesFragment.adapter.notifyItemRangeInserted(BdayWishTemplatesFragment.pageStart, bdayWishTemplatesFragment.templates.size() - BdayWishTemplatesFragment.pageStart);
                }
                else {
                    bdayWishTemplatesFragment.adapter.notifyItemChanged(BdayWishTemplatesFragment.pageStart);
                }
                bdayWishTemplatesFragment.loading = false;
                return;
            }
            case 2: {
                super.onFinish();
                // Same steps as type 1, but against the more-templates fragment and its own static
                // pageStart.
                final int pageStart = BdayWishMoreTemplatesFragment.pageStart;
                final BdayWishMoreTemplatesFragment bdayWishMoreTemplatesFragment = (BdayWishMoreTemplatesFragment)this.target;
                if (pageStart != bdayWishMoreTemplatesFragment.templates.size()) {
                    bdayWishMoreTemplatesFragment.adapter.notifyItemRangeInserted(BdayWishMoreTemplatesFragment.pageStart, bdayWishMoreTemplatesFragment.templates.size() - BdayWishMoreTemplatesFragment.pageStart);
                }
                else {
                    bdayWishMoreTemplatesFragment.adapter.notifyItemChanged(BdayWishMoreTemplatesFragment.pageStart);
                }
                bdayWishMoreTemplatesFragment.loading = false;
                return;
            }
            case 3: {
                // Hides the location button view that onStart made visible, so it is shown only
                // while the video request is in flight.
                super.onFinish();
                ((LinearLayout)((VideoTemplateActivity)this.target).binding.locationButton).setVisibility(View.GONE);
                return;
            }
            default: {
                super.onFinish();
                return;
            }
        }
    }
    
    @Override
    public final void onStart() {
        switch (this.type) {
            case 1: {
                super.onStart();
                ((BdayWishTemplatesFragment)this.target).loading = true;
                return;
            }
            case 2: {
                super.onStart();
                ((BdayWishMoreTemplatesFragment)this.target).loading = true;
                return;
            }
            case 3: {
                // Shows the view that onFinish hides again once the request ends.
                super.onStart();
                ((LinearLayout)((VideoTemplateActivity)this.target).binding.locationButton).setVisibility(View.VISIBLE);
                return;
            }
            default: {
                super.onStart();
                return;
            }
        }
    }
    
    @Override
    public final void onSuccess(final int statusCode, final Header[] headers, final byte[] responseBody) {
        switch (this.type) {
            case 0: {
                try {
                    // Written to a static, so every BasePermissionActivity sees the same ads
                    // model; if parsing fails the previous value, possibly null, is kept.
                    BasePermissionActivity.customAds = new Gson().fromJson(new String(responseBody, "UTF-8"), CustomAdsModel.class);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    Log.d("aj12", "onSuccess Ex: " + ex.getMessage());
                }
                return;
            }
            case 1: {
                Log.d("aj12", "onSuccess: ");
                try {
                    final ImageTemplatesModel imageTemplatesModel = new Gson().fromJson(new String(responseBody, "UTF-8"), ImageTemplatesModel.class);
                    final BdayWishTemplatesFragment bdayWishTemplatesFragment = (BdayWishTemplatesFragment)this.target;
                    // Appends rather than replaces, which is why onFinish can treat everything
                    // past pageStart as new rows. If getMaster() returned null, addAll would throw
                    // and the catch leaves the list unchanged.
                    bdayWishTemplatesFragment.templates.addAll(imageTemplatesModel.getMaster());
                    final TemplateAdapter adapter = bdayWishTemplatesFragment.adapter;
                    final ArrayList templates = bdayWishTemplatesFragment.templates;
                    // Both branches assign the fragment's own list by reference, so viewType does
                    // not change the outcome. No notify call is made here because onFinish does
                    // it.
                    switch (adapter.viewType) {
                        case 0: {
                            adapter.items = templates;
                            break;
                        }
                        default: {
                            adapter.items = templates;
                            break;
                        }
                    }
                    // A short page means there is nothing more to load.
                    if (imageTemplatesModel.getMaster().size() < bdayWishTemplatesFragment.pageSize) {
                        // Example: a pageSize of 10 and 7 returned items sets the flag. Exactly 10
                        // items leaves it false, so it is the next request that finds the empty
                        // page.
                        AppState.imageListExhausted = true;
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("aj12", "onSuccess ex: " + ex.getMessage());
                }
                return;
            }
            case 2: {
                try {
                    final ImageTemplatesModel imageTemplatesModel = new Gson().fromJson(new String(responseBody, "UTF-8"), ImageTemplatesModel.class);
                    final BdayWishMoreTemplatesFragment bdayWishMoreTemplatesFragment = (BdayWishMoreTemplatesFragment)this.target;
                    bdayWishMoreTemplatesFragment.templates.addAll(imageTemplatesModel.getMaster());
                    final TemplateAdapter adapter = bdayWishMoreTemplatesFragment.adapter;
                    final ArrayList templates = bdayWishMoreTemplatesFragment.templates;
                    switch (adapter.viewType) {
                        case 0: {
                            adapter.items = templates;
                            break;
                        }
                        default: {
                            adapter.items = templates;
                            break;
                        }
                    }
                    if (imageTemplatesModel.getMaster().size() < bdayWishMoreTemplatesFragment.pageSize) {
                        // Uses templateListExhausted, separate from the imageListExhausted flag
                        // that type 1 sets.
                        AppState.templateListExhausted = true;
                    }
                }
                catch (Exception ex) {
                    // Unlike type 1, the failure is only printed, not sent to the log.
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    final VideoTemplateActivity videoTemplateActivity = (VideoTemplateActivity)this.target;
                    // Replaces the whole video list instead of appending, so there is no paging
                    // here and notifyDataSetChanged redraws every row.
                    videoTemplateActivity.videos = new Gson().fromJson(new String(responseBody, "UTF-8"), VideoResponce.class).getMsg();
                    final VideoTemplateAdapter adapter = videoTemplateActivity.adapter;
                    adapter.items = videoTemplateActivity.videos;
                    adapter.notifyDataSetChanged();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
        }
    }
}
