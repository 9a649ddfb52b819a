/*
 * Click listener for the block fragment that sends the back event to its view model on every
 * click. The clicked view is not read, and each kind (0, 1, 2 or any other) takes a branch that
 * sends the same BackClickedEvent, so the kind only chooses which branch runs.
 */
package app.cardblock.ui;

import android.view.View;

import app.navigation4.AppFactories;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent;
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment;

public final class CcBlockClickListener implements View.OnClickListener {
    public final int kind;
    public final CcBlockFragment fragment;

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        CcBlockFragment ccBlockFragment = this.fragment;
        switch (n) {
            default: {
                AppFactories companion = CcBlockFragment.Companion;
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return;
            }
            case 2: {
                AppFactories companion = CcBlockFragment.Companion;
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return;
            }
            case 1: {
                AppFactories companion = CcBlockFragment.Companion;
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return;
            }
            // Kind 0 leaves the switch and sends the event from the statement after it.
            case 0: 
        }
        AppFactories companion = CcBlockFragment.Companion;
        ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
    }

    /**
     * The kind and the fragment are fixed at construction and held for the listener's lifetime.
     */
    public CcBlockClickListener(CcBlockFragment ccBlockFragment, int n) {
        kind = n;
        fragment = ccBlockFragment;
    }
}
