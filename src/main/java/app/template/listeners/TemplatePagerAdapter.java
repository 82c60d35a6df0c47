/*
 * Supplies the two pages of the templates view pager, creating a new fragment for each request.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package app.template.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TemplatePagerAdapter extends FragmentPagerAdapter {
   public TemplatePagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
   }

   @Override
   public int getCount() {
      // Fixed at two pages, matching the two header tabs that TabClickListener switches between.
      return 2;
   }

   @Override
   public Fragment getItem(int position) {
      Fragment fragment;
      // Position 1 gives BdayWishMoreTemplatesFragment. Position 0 and any out-of-range position
      // give BdayWishTemplatesFragment.
      if (position != 0) {
         if (position != 1) {
            fragment = new BdayWishTemplatesFragment();
         } else {
            fragment = new BdayWishMoreTemplatesFragment();
         }
      } else {
         fragment = new BdayWishTemplatesFragment();
      }

      return fragment;
   }
}
