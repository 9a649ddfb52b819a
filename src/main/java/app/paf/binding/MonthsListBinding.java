/*
 * Binds a LinearLayout root containing one RecyclerView. The static bind looks the RecyclerView up
 * by id and, if it is absent, throws a NullPointerException naming that id's resource; otherwise
 * it casts the root and builds the binding.
 */
package app.paf.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.paf.res.ViewIds;

public final class MonthsListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView monthsRecyclerView;

  public MonthsListBinding(final LinearLayout rootView, final RecyclerView monthsRecyclerView) {
    this.rootView = rootView;
    this.monthsRecyclerView = monthsRecyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MonthsListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.monthsRecyclerView;
      RecyclerView monthsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (monthsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error below.
      return new MonthsListBinding((LinearLayout) rootView, monthsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
