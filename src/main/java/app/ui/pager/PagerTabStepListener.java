/*
 * A click listener that moves the tab strip's ViewPager one page back or one page forward.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabStepListener implements View.OnClickListener {
    /**
     * 0 steps back, and any other value steps forward.
     */
    public final int direction;
    public final PagerTabStrip tabStrip;

    public PagerTabStepListener(PagerTabStrip tabStrip, int direction) {
        this.direction = direction;
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0: {
                ViewPager viewPager = tabStrip.o;
                // The current item is read on every click, so repeated clicks keep stepping. At
                // page 0 the request is -1, which ViewPager clamps to the first page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            }
            default: {
                ViewPager viewPager = tabStrip.o;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            }
        }
    }
}
