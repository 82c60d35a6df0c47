/*
 * Handles clicks for the templates screen header: index 0 acts as back, index 1 selects the first
 * tab and any other index the second. Selecting a tab gives it the ic_selected_bg background and
 * white text. The other tab loses its background and gets color_font_dark text. The view pager
 * then switches to page 0 or 1 to match.
 */
package app.template.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.WelleTo.R;
import com.WelleTo.customView.NonSwipeableViewPager;
import com.WelleTo.ui.bdayWish.TemplatesActivity;

public final class TabClickListener implements View.OnClickListener {
   public final TemplatesActivity activity;
   public final int index;

   public TabClickListener(TemplatesActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      switch(this.index) {
      case 0:
         // Delegates to the activity's own back handling.
         this.activity.onBackPressed();
         break;
      case 1:
         // The background, both text colours and the pager page are set together, so the highlight
         // matches the page shown.
         TextView firstTab = (TextView)this.activity.binding.firstTab;
         Resources resources = this.activity.getResources();
         Resources.Theme theme = this.activity.getTheme();
         firstTab.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_selected_bg, theme));
         ((TextView)this.activity.binding.secondTab).setBackground(null);
         ((TextView)this.activity.binding.firstTab).setTextColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.white, this.activity.getTheme()));
         ((TextView)this.activity.binding.secondTab).setTextColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.color_font_dark, this.activity.getTheme()));
         ((NonSwipeableViewPager)this.activity.binding.viewPager).setCurrentItem(0);
         break;
      default:
         // Mirror of case 1 with the two tabs swapped and page 1 selected.
         TextView secondTab = (TextView)this.activity.binding.secondTab;
         Resources tabResources = this.activity.getResources();
         Resources.Theme tabTheme = this.activity.getTheme();
         secondTab.setBackground(ResourcesCompat.getDrawable(tabResources, R.drawable.ic_selected_bg, tabTheme));
         ((TextView)this.activity.binding.firstTab).setBackground(null);
         ((TextView)this.activity.binding.firstTab).setTextColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.color_font_dark, this.activity.getTheme()));
         ((TextView)this.activity.binding.secondTab).setTextColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.white, this.activity.getTheme()));
         ((NonSwipeableViewPager)this.activity.binding.viewPager).setCurrentItem(1);
      }

   }
}
