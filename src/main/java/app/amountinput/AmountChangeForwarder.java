/*
 * Relays each amount reported by an amount edit text to the host's onLotsChange function as a
 * whole number.
 */
package app.amountinput;

import ru.telvoro.ui.view.amount.UiAmountEditText;

public final class AmountChangeForwarder implements UiAmountEditText.OnAmountChangeListener {
    public final LotsDelegate host;

    public AmountChangeForwarder(LotsDelegate host) {
        this.host = host;
    }

    @Override
    public final void onAmountChanged(double amount) {
        // The cast truncates toward zero, so 2.9 arrives as 2.
        this.host.onLotsChange.invoke((long) amount);
    }
}
