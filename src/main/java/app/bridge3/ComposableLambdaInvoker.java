package app.bridge3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
  /**
   * 0 selects renderSwitch, 1 selects renderTitle, and any other value selects renderAction.
   */
  public final int mode;
  public final AuthSettingsComposables owner;
  public final Modifier modifier;
  public final Function1 onAction;
  public final int changed;

  public ComposableLambdaInvoker(
      AuthSettingsComposables authSettingsComposables,
      Modifier modifier,
      Function1 function1,
      int changed,
      int mode) {
    this.mode = mode;
    this.owner = authSettingsComposables;
    this.modifier = modifier;
    this.onAction = function1;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int mode = this.mode;
    // The first argument must be a Composer and the second an Integer, or the casts throw
    // ClassCastException.
    Composer composer = (Composer)obj;
    ((Integer)obj2).intValue();
    switch (mode) {
      case 0: {
        // The lowest bit is set before the flags go to k_2.w; for example, changed 4 becomes 5,
        // and 5 stays 5.
        int changedFlags = k_2.w(changed | 1);
        owner.renderSwitch(changedFlags, composer, modifier, onAction);
        return Unit.INSTANCE;
      }
      case 1: {
        int changedFlags = k_2.w(changed | 1);
        owner.renderTitle(changedFlags, composer, modifier, onAction);
        return Unit.INSTANCE;
      }
      default: {
        int changedFlags = k_2.w(changed | 1);
        owner.renderAction(changedFlags, composer, modifier, onAction);
        return Unit.INSTANCE;
      }
    }
  }
}
