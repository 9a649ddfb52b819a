/*
 * Wraps one detail row: a ConstraintLayout root with a squircle and title and value texts, all
 * passed to the constructor and kept as final fields. getRoot hands back that root layout.
 */
package c2c.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class DetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViennaSquircle squircle;

  @NonNull
  public final ViennaTextView titleText;

  @NonNull
  public final ViennaTextView valueText;

  public DetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ViennaSquircle squircle,
      @NonNull ViennaTextView titleText, @NonNull ViennaTextView valueText) {
    this.rootView = rootView;
    this.squircle = squircle;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
