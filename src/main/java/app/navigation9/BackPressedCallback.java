/*
 * A single back-press callback that serves four kinds of target, chosen by kind: 0
 * ComposeActivity, 1 Nav3Activity, 2 ComponentBase, anything else FilterOption. Only kind 2
 * forwards back start, progress and cancel to its target, and every other kind keeps the default
 * behaviour for those. The Object constructor creates the callback disabled, while the
 * AppCompatActivity constructor creates it enabled.
 */
package app.navigation9;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;


import app.activity.BackProgress;

import app.analytics2.ComponentBase;

import app.navigation15.FilterOption;

import ru.telvoro.core.view.ComposeActivity;
import ru.telvoro.core.view.Nav3Activity;

public final class BackPressedCallback extends OnBackPressedCallback {
  public final Object target;

  /**
   * The target must match the type that kind selects, or the first callback throws
   * ClassCastException.
   */
  public final int kind;
  public BackPressedCallback(Object typeSymbols, int typeId) {
    // Starts disabled, so it receives no back events until it is enabled.
    super(false);
    kind = typeId;
    target = typeSymbols;
  }

  public BackPressedCallback(AppCompatActivity appCompatActivity, int typeId) {
    // Starts enabled, so it handles back presses at once.
    super(true);
    kind = typeId;
    target = appCompatActivity;
  }

  @Override
  public final void handleOnBackPressed() {
    // Kinds 0 and 1 tell the activity's navigation handler that navigation is done, and kind 2
    // calls onPause.
    switch (kind) {
      case 0:
        ((ComposeActivity) (target)).navigationHandler.onNavigationDone();
        break;
      case 1:
        ((Nav3Activity) (target)).navigationHandler.onNavigationDone();
        break;
      case 2:
        ((ComponentBase) target).onPause();
        break;
      default:
        ((FilterOption) target).handleBack();
    }
  }

  @Override
  public void handleOnBackProgressed(BackProgress backProgress) {
    switch (kind) {
      case 2:
        ((ComponentBase) target).onBind(backProgress);
        break;
      default:
        super.handleOnBackProgressed(backProgress);
    }
  }

  @Override
  public void handleOnBackStarted(BackProgress backProgress) {
    switch (kind) {
      case 2:
        ((ComponentBase) target).onHide();
        break;
      default:
        super.handleOnBackStarted(backProgress);
    }
  }

  @Override
  public void handleOnBackCancelled() {
    switch (kind) {
      case 2:
        ((ComponentBase) target).onShow();
        break;
      default:
        super.handleOnBackCancelled();
    }
  }
}
