/*
 * Composable body bound to an account-close fragment and a state. Kind 0 is the skippable form
 * that checks the incoming changed bits first, kind 1 draws AccountCloseContent, and any other
 * kind draws AccountCloseScreen with flags from updateChangedFlags(1). The two-argument
 * constructor always builds kind 0.
 */
package app.cardblock.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseState;
import ru.telvoro.cardblockV2.presentation.ui.fragment.AccountCloseFragment;

public final class AccountCloseComposableLambda implements Function2 {
    public final int kind;
    public final AccountCloseFragment fragment;
    public final DorviDorCloseState state;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Composer composer = (Composer)object;
        Integer n2 = (Integer)object2;
        switch (n) {
            default: {
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                this.fragment.AccountCloseScreen(this.state, composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                this.fragment.AccountCloseContent(this.state, composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The second argument holds the changed bits. shouldExecute gets whether their low two
        // bits differ from 2, plus the lowest bit: 2 gives false, and 0 or 1 gives true. When it
        // returns false, skipToGroupEnd skips the group.
        int changedInstance = n2.intValue();
        if (composer.shouldExecute((changedInstance & 3) != 2, changedInstance & 1)) {
            // The screen is then drawn with changed flags 0.
            this.fragment.AccountCloseScreen(this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AccountCloseComposableLambda(AccountCloseFragment accountCloseFragment, DorviDorCloseState dorviDorCloseState, int n, int n2) {
        kind = n2;
        fragment = accountCloseFragment;
        state = dorviDorCloseState;
    }

    public AccountCloseComposableLambda(AccountCloseFragment accountCloseFragment, DorviDorCloseState dorviDorCloseState) {
        kind = 0;
        fragment = accountCloseFragment;
        state = dorviDorCloseState;
    }
}
