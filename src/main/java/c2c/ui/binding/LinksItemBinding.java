/*
 * Wraps a row of two links and an icon inside a ConstraintLayout root, storing each view once in
 * final fields; getRoot returns the root.
 */
package c2c.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaLink;

public final class LinksItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViennaLink firstLink;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViennaLink secondLink;

  /**
   * The icon comes before both links here, unlike the field order, so positional callers must
   * follow this list.
   */
  public LinksItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ViennaLink firstLink, @NonNull ViennaLink secondLink) {
    this.rootView = rootView;
    this.firstLink = firstLink;
    this.icon = icon;
    this.secondLink = secondLink;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
