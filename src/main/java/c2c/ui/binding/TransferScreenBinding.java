/*
 * Holds direct references to the views of the transfer screen under a CoordinatorLayout root: app
 * bar, toolbar, a number input for the amount, a plain text input, a link, a squircle, the
 * transfer button and title, subtitle and footer texts. The constructor is the only place the
 * final fields are set, and getRoot returns the root, so code that changes the screen works on
 * these fields rather than looking views up again.
 */
package c2c.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.telvoro.alrazo.widget.TorleVia;
import ru.telvoro.alrazo.widget.ViennaLink;
import ru.telvoro.alrazo.widget.ViennaSquircle;
import ru.telvoro.alrazo.widget.ViennaTextView;
import ru.telvoro.alrazo.widget.input.ViennaInputNumber;
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput;

public final class TransferScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViennaInputNumber amountInput;

  @NonNull
  public final ViennaSimpleInput simpleInput;

  @NonNull
  public final ViennaLink link;

  @NonNull
  public final ViennaSquircle squircle;

  @NonNull
  public final TorleVia transferButton;

  @NonNull
  public final ViennaTextView titleText;

  @NonNull
  public final ViennaTextView subtitleText;

  @NonNull
  public final ViennaTextView footerText;

  @NonNull
  public final Toolbar toolbar;

  public TransferScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TorleVia transferButton, @NonNull AppBarLayout appBar,
      @NonNull ViennaInputNumber amountInput, @NonNull ViennaSimpleInput simpleInput,
      @NonNull ViennaLink link, @NonNull ViennaSquircle squircle,
      @NonNull ViennaTextView titleText,
      @NonNull ViennaTextView subtitleText, @NonNull ViennaTextView footerText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.amountInput = amountInput;
    this.simpleInput = simpleInput;
    this.link = link;
    this.squircle = squircle;
    this.transferButton = transferButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
