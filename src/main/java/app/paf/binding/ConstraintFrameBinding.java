/*
 * Wraps a ConstraintLayout root and a FrameLayout as final fields set once by the constructor;
 * getRoot returns the root, and the caller supplies both views since nothing is looked up here.
 */
package app.paf.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public ConstraintFrameBinding(
      final ConstraintLayout rootView,
      final FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
