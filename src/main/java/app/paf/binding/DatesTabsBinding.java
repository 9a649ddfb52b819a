/*
 * Binds a LinearLayout root that contains a ViewPager2, a line View and ViennaTabs. The static
 * bind looks the three children up by id in that order; the first one not found breaks out of the
 * labelled block, and the id recorded at that point becomes the resource name in the thrown
 * NullPointerException.
 */
package app.paf.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.paf.res.ViewIds;
import ru.telvoro.alrazo.widget.ViennaTabs;

public final class DatesTabsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ViewPager2 datesViewPager;

  public final View lineView;

  public final LinearLayout contentLayout;

  public final ViennaTabs tabLayout;

  public DatesTabsBinding(
      final LinearLayout rootView,
      final ViewPager2 datesViewPager,
      final View lineView,
      final LinearLayout contentLayout,
      final ViennaTabs tabLayout) {
    this.rootView = rootView;
    this.datesViewPager = datesViewPager;
    this.lineView = lineView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DatesTabsBinding bind(View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = ViewIds.datesViewPager;
      ViewPager2 datesViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (datesViewPager == null) {
        break missingId;
      }

      id = ViewIds.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Cast instead of looked up, so contentLayout needs no id and is the same object as
      // rootView; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.tabLayout;
      ViennaTabs tabLayout = (ViennaTabs) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DatesTabsBinding(contentLayout, datesViewPager, lineView,
          contentLayout, tabLayout);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
