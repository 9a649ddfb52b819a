/*
 * Holds a ConstraintLayout root, two ComposeViews and a Toolbar, each assigned once by the
 * constructor, with getRoot returning the root for the ViewBinding contract; there is no bind
 * lookup here, so callers must find and pass every view.
 */
package app.paf.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeToolbarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * composeView1 and composeView2 share a type, so only constructor argument order tells them
   * apart.
   */
  public final ComposeView composeView1;

  public final ComposeView composeView2;

  public final Toolbar toolbar;

  public ComposeToolbarBinding(
      final ConstraintLayout rootView,
      final ComposeView composeView1,
      final ComposeView composeView2,
      final Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView1 = composeView1;
    this.composeView2 = composeView2;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
