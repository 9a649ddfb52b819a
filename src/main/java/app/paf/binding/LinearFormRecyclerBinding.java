/*
 * Holds a LinearLayout root, an inner LinearLayout, a RecyclerView and a UiFormEditText, each set
 * once by the constructor, with getRoot returning the outer root; callers must look up and pass
 * all four views.
 */
package app.paf.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

public final class LinearFormRecyclerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout innerLayout;

  public final RecyclerView recyclerView;

  public final UiFormEditText formEditText;

  /**
   * rootView and innerLayout share a type, so passing them swapped still compiles.
   */
  public LinearFormRecyclerBinding(
      final LinearLayout rootView,
      final LinearLayout innerLayout,
      final RecyclerView recyclerView,
      final UiFormEditText formEditText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
    this.formEditText = formEditText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
