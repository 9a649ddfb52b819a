/*
 * Holds a LinearLayout root, an inner LinearLayout panel and a RecyclerView list, all passed
 * through the constructor. getRoot returns the outer layout, so the panel and list are reached
 * only through their fields.
 */
package app.broker.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final LinearLayout panel;
   public final RecyclerView list;

   public LinearRecyclerBinding(LinearLayout rootView, LinearLayout panel, RecyclerView list) {
      this.rootView = rootView;
      this.panel = panel;
      this.list = list;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
