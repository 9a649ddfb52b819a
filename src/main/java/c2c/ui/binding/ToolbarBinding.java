/*
 * Pairs a LinearLayout root with its toolbar; getRoot returns the LinearLayout and the toolbar is
 * reached through its own field.
 */
package c2c.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaToolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViennaToolbar toolbar;

  public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ViennaToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
