/*
 * Holds direct references to the views of a confirmation screen rooted in a ConstraintLayout: app
 * bar, toolbar, one button, two squircles and title, subtitle and value texts. The fields are set
 * once by the constructor and getRoot returns the root layout, so the binding has no logic of its
 * own.
 */
package c2c.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;

public final class ConfirmScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TorleVia button;

  @NonNull
  public final ViennaSquircle firstSquircle;

  @NonNull
  public final ViennaSquircle secondSquircle;

  @NonNull
  public final ViennaTextView subtitleText;

  @NonNull
  public final ViennaTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViennaTextView valueText;

  public ConfirmScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TorleVia button, @NonNull ViennaTextView titleText,
      @NonNull ViennaSquircle firstSquircle, @NonNull ViennaTextView subtitleText,
      @NonNull ViennaSquircle secondSquircle, @NonNull ViennaTextView valueText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.titleText = titleText;
    this.firstSquircle = firstSquircle;
    this.subtitleText = subtitleText;
    this.secondSquircle = secondSquircle;
    this.valueText = valueText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
