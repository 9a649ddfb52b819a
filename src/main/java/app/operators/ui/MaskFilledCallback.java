/*
 * Wraps a Function1 callback as a MaskFilledListener; the shown code only stores it.
 */
package app.operators.ui;

import kotlin.jvm.functions.Function1;

import ru.telvoro.uitransfers.presentation.textWatcher.MaskFilledListener;

public final class MaskFilledCallback implements MaskFilledListener {
  public final Function1 callback;

  public MaskFilledCallback(Function1 callback) {
    this.callback=callback;
  }
}
