/*
 * Pairs a ConstraintLayout root with one ComposeView, both fixed by the constructor; getRoot hands
 * back the root, and since no lookup is done here, callers pass both views themselves.
 */
package app.paf.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintComposeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public ConstraintComposeBinding(
      final ConstraintLayout rootView,
      final ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
