/*
 * Click handler that sends a SelectCurrencyEvent.CurrencyClick, carrying the stored currency's
 * code, to the callback.
 */
package app.chart2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.zenlator.presentation.model.CurrencyModel;
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent;

public final class CurrencyClickCallback implements Function0 {
  public final CurrencyModel currencyModel;
  public final Function1 onClick;

  public CurrencyClickCallback(Function1 function1, CurrencyModel currencyModel) {
    this.onClick = function1;
    this.currencyModel = currencyModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // getCode is called on every invoke, so the event carries the code the model returns at click
    // time.
    this.onClick.invoke(new SelectCurrencyEvent.CurrencyClick(this.currencyModel.getCode()));
    return Unit.INSTANCE;
  }
}
