/*
 * Inflates the layout by hand into a small Binding, gives the pager its adapter and wires the back
 * button and both tabs to TabClickListener, telling them apart by 0, 1 and 2. The static instance
 * lets other code reach the live screen.
 */
package com.WelleTo.ui.bdayWish;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.WelleTo.R;
import com.WelleTo.customView.NonSwipeableViewPager;

import app.template.listeners.TabClickListener;
import app.template.listeners.TemplatePagerAdapter;
import home.BasePermissionActivity;

/**
 * The wish-templates screen: a back button and two tab buttons over a pager of two pages that
 * changes page only through the tabs.
 */
public class TemplatesActivity extends BasePermissionActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at that screen.
     */
    public static TemplatesActivity instance;
    public Binding binding;

    /** The views of R.layout.activity_templates that the tab listener uses. */
    public static final class Binding {
        public final View root;
        public final TextView firstTab;
        public final TextView secondTab;
        public final NonSwipeableViewPager viewPager;

        /**
         * Looks each view up once; an id missing from the layout leaves its field null.
         */
        Binding(View root) {
            this.root = root;
            this.firstTab = root.findViewById(R.id.tv_first_tab);
            this.secondTab = root.findViewById(R.id.tv_second_tab);
            this.viewPager = root.findViewById(R.id.view_pager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_templates, null, false));
        setContentView(binding.root);
        // The adapter is set before the tab listeners, so a tab tap always has pages to move
        // between.
        binding.viewPager.setAdapter(new TemplatePagerAdapter(getSupportFragmentManager()));
        binding.root.findViewById(R.id.ly_back).setOnClickListener(new TabClickListener(this, 0));
        binding.firstTab.setOnClickListener(new TabClickListener(this, 1));
        binding.secondTab.setOnClickListener(new TabClickListener(this, 2));
    }

    @Override
    public void onDestroy() {
        // A newer screen may already have replaced instance; clearing only our own reference
        // leaves that one reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
