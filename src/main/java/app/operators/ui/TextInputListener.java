/*
 * Lets a single Function1 callback serve four text-watcher listener interfaces at once, so one
 * object can be registered for each; the shown code only stores it.
 */
package app.operators.ui;

import kotlin.jvm.functions.Function1;

import ru.telvoro.uitransfers.presentation.textWatcher.EmptyStringListener;
import ru.telvoro.uitransfers.presentation.textWatcher.NameListener;
import ru.telvoro.uitransfers.presentation.textWatcher.PhoneNumberListener;
import ru.telvoro.uitransfers.presentation.textWatcher.PhoneRegionListener;

public final class TextInputListener implements PhoneNumberListener, PhoneRegionListener, NameListener, EmptyStringListener {
  public final Function1 callback;

  public TextInputListener(Function1 callback) {
    this.callback=callback;
  }
}
