/*
 * Keeps a LinearLayout root plus an inner LinearLayout, a RecyclerView and a UiFormEditText as
 * final fields; getRoot returns the outer root and no lookup happens here.
 */
package app.paf.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.ui.view.materialedittext.UiFormEditText;

public final class LinearRecyclerFormBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final UiFormEditText formEditText;

  public final LinearLayout innerLayout;

  /**
   * Parameters run root, innerLayout, recyclerView, formEditText, unlike the field order above;
   * the two LinearLayout arguments can be swapped without a compile error.
   */
  public LinearRecyclerFormBinding(
      final LinearLayout rootView,
      final LinearLayout innerLayout,
      final RecyclerView recyclerView,
      final UiFormEditText formEditText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.formEditText = formEditText;
    this.innerLayout = innerLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
