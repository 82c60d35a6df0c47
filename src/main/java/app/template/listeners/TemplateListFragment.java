/*
 * onCreateView inflates the page, resets the list's exhausted flag and builds a TemplateAdapter
 * over templates, the same list later pages are appended to. It asks for the first page at once
 * and again each time scrolling reaches the bottom. loadPage guards against overlapping requests,
 * records the page start through the subclass, and sends an asynchronous GET whose
 * ApiResponseHandler receives this fragment. The subclasses supply only the static page-start
 * field and which AppState exhausted flag applies.
 */
package app.template.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.SharedHolder;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.template.adapter.TemplateAdapter;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import config.AppConfig;

import home.ApiResponseHandler;

import java.util.ArrayList;

/**
 * A page of the wish-templates screen: the templates of one list, fetched page by page from the
 * remote config's template-list address (parameters type, start and limit) by ApiResponseHandler,
 * the next page when the list is scrolled to its end.
 */
public abstract class TemplateListFragment extends Fragment {
    /**
     * The adapter holds this same list by reference, so templates appended here become rows.
     */
    public ArrayList templates = new ArrayList();
    public TemplateAdapter adapter;
    /**
     * loadPage sets this before each request and never clears it, so while it stays true every
     * further call returns at once.
     */
    public boolean loading;
    /**
     * Sent as limit; when full pages come back, starts run 0, 20, 40 and so on.
     */
    public int pageSize = 20;
    public SharedHolder binding;
    /** 0 for the first list, 1 for the second; the handler type is one more. */
    private final int listType;

    protected TemplateListFragment(int listType) {
        this.listType = listType;
    }

    /** Records where the page being requested starts. */
    protected abstract void setPageStart(int start);

    protected abstract boolean isExhausted();

    /** A new list may page again. */
    protected abstract void resetExhausted();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SharedHolder.inflateTemplates(inflater, container);
        // Each new view starts with paging allowed, even if this list ran out earlier.
        resetExhausted();
        adapter = new TemplateAdapter(requireActivity(), templates, listType);
        final RecyclerView list = (RecyclerView) binding.d;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // The first page goes in front of the load-more row: show it from its top, not that row.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only an insert at position 0, such as a first page into an empty list, jumps to
                // the top; later pages land after the rows already shown.
                if (positionStart == 0) {
                    list.scrollToPosition(0);
                }
            }
        });
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom edge, so this fires on every
                // scroll event there, and the guards in loadPage drop the repeats.
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage();
                }
            }
        });
        // Asks for the first page right away, without waiting for a scroll.
        loadPage();
        return binding.getLinearRoot();
    }

    /** Requests the next page unless one is under way or the list is complete. */
    public final void loadPage() {
        // With no address in the remote config, no request is made and the exhausted flag stays
        // false, so the load-more row keeps showing.
        if (loading || isExhausted() || AppConfig.templateListUrl == null) {
            return;
        }
        loading = true;
        // The start is the number of templates already held: 40 templates give start 40.
        setPageStart(templates.size());
        RequestParams params = new RequestParams();
        params.put("type", listType);
        params.put("start", templates.size());
        params.put("limit", pageSize);
        // A new client goes out per request; the handler type is listType + 1, so 1 for the first
        // list and 2 for the second.
        new AsyncHttpClient().get(AppConfig.templateListUrl, params, new ApiResponseHandler(listType + 1, this));
    }
}
