package app.template.listeners;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.r_2;

public final class TemplatePagerAdapter extends p0_2 {
   protected TemplatePagerAdapter() {
      super(null);
   }

   @Override
   public int c() {
      return 2;
   }

   @Override
   public r_2 h(int position) {
      r_2 fragment;
      // Position 1 gives SecondTabFragment. Position 0 and any out-of-range position give
      // FirstTabFragment.
      if (position != 0) {
         if (position != 1) {
            fragment = new FirstTabFragment();
         } else {
            fragment = new SecondTabFragment();
         }
      } else {
         fragment = new FirstTabFragment();
      }

      return fragment;
   }
}
