/*
 * Wraps a layout whose root is itself a RecyclerView, so the stored list and the view returned by
 * getRoot are the same object.
 */
package app.binding8;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewBinding implements ViewBinding {

  public final RecyclerView rootView;

  public RecyclerViewBinding(final RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
