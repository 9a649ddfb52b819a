/*
 * Keeps a ConstraintLayout root and a ViennaFile view as final fields set by the constructor;
 * getRoot returns the root, and callers must find and supply both views.
 */
package app.paf.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaFile;

public final class ConstraintFileBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ViennaFile fileView;

  public ConstraintFileBinding(
      final ConstraintLayout rootView,
      final ViennaFile fileView) {
    this.rootView = rootView;
    this.fileView = fileView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
