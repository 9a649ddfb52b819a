/*
 * Maps a kind number to one block-screen event and sends it to the fragment's view model on
 * invoke. Kinds 1, 3 and 4 send the save-account-succeeded event, kind 2 sends the limit-save
 * event, and kind 0 and every other value send the back event. CcBlockComposableLambda remembers
 * kind 3 of this class as its header action.
 */
package app.cardblock.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation4.AppFactories;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent;
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment;

public final class CcBlockActionCallback implements Function0 {
    public final int kind;
    public final CcBlockFragment fragment;

    @Override
    public final Object invoke() {
        int n = this.kind;
        CcBlockFragment ccBlockFragment = this.fragment;
        switch (n) {
            case 1: 
            case 3: 
            case 4: {
                AppFactories companion = CcBlockFragment.Companion;
                // getViewModel is called on every invoke, so the event goes to whatever view model
                // the fragment returns at that moment.
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.SaveAccountSuccessedClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
            default: {
                AppFactories companion = CcBlockFragment.Companion;
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                AppFactories companion = CcBlockFragment.Companion;
                ccBlockFragment.getViewModel().handleViewEvent(DorviDorBlockEvent.CcLoseLimitSaveClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public CcBlockActionCallback(CcBlockFragment ccBlockFragment, int n) {
        kind = n;
        fragment = ccBlockFragment;
    }
}
