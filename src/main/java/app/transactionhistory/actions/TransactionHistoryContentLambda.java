/*
 * Compose content for TransactionHistoryFragment with four bodies chosen by kind. Kinds 0 and 1
 * call the fragment's Content or HistoryBarSection directly with k_2.w(1). Kind 2 is the outer
 * step: while the state allows it, it adds a BackHandler with a remembered ActionAdapter, then
 * draws viennaSurface around a new kind-3 instance. Kind 3 renders Content with 0 behind the usual
 * shouldExecute check. The constructor used decides the kind, as each one notes below.
 */
package app.transactionhistory.actions;

import androidx.compose.runtime.Composer;

import app.ixtario.ui.AppHelper;
import app.cache.state.ComposerUtils;
import app.ui.compose12.UiHelpers;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment;

public final class TransactionHistoryContentLambda implements Function2 {
    public final int kind;
    public final TransactionHistoryState state;
    public final TransactionHistoryFragment fragment;

    /**
     * State first sets kind 2, the outer body with the back handler and the surface.
     */
    public TransactionHistoryContentLambda(final TransactionHistoryState state, final TransactionHistoryFragment fragment) {
        kind = 2;
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int kind = this.kind;
        TransactionHistoryState transactionHistoryState = state;
        TransactionHistoryFragment transactionHistoryFragment = fragment;
        Composer composer = (Composer) composerObj;
        final int intValue = ((Integer) changedObj).intValue();

        switch (kind) {
            case 0: {
                AppHelper instanceFactory = TransactionHistoryFragment.instanceFactory;
                // Kinds 0 and 1 have no shouldExecute check and pass k_2.w(1), where kind 3 passes
                // 0.
                transactionHistoryFragment.Content(transactionHistoryState, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }

            case 1: {
                AppHelper instanceFactory = TransactionHistoryFragment.instanceFactory;
                transactionHistoryFragment.HistoryBarSection(transactionHistoryState, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }

            case 2: {

                AppHelper instanceFactory = TransactionHistoryFragment.instanceFactory;
                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {

                    // The back handler is composed only when the state allows it; otherwise an
                    // empty group with another key keeps the two cases apart.
                    if (transactionHistoryState.isBackHandlerAvailable()) {

                        composer.startReplaceGroup(12972771);

                        boolean changed = composer.changedInstance(transactionHistoryFragment);

                        Object rememberedValue = composer.rememberedValue();

                        // Rebuilt when the fragment instance changes, so the callback refers to
                        // the current fragment.
                        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionAdapter(transactionHistoryFragment, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }

                        // The remembered ActionAdapter goes in as the Function0 argument.
                        UiHelpers.BackHandler(0, 1, composer, (Function0) rememberedValue, false);
                        composer.endReplaceGroup();

                    } else {

                        composer.startReplaceGroup(13050612);
                        composer.endReplaceGroup();
                    }

                    // Fragment first picks the kind-3 constructor; passing the state first here
                    // would build another kind-2 instance, which would compose this same outer
                    // body again.
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(1161155778, new TransactionHistoryContentLambda(transactionHistoryFragment, transactionHistoryState), composer), composer, 3072, 7);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {

                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    transactionHistoryFragment.Content(transactionHistoryState, composer, 0);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fragment first sets kind 3, the inner Content body; swapping the two arguments at a call
     * site changes which body runs.
     */
    public TransactionHistoryContentLambda(final TransactionHistoryFragment fragment, final TransactionHistoryState state) {
        kind = 3;
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Takes the kind directly; of the constructors shown, only this one can give kind 0 or 1.
     */
    public TransactionHistoryContentLambda(final TransactionHistoryFragment fragment, final TransactionHistoryState state, final int flags, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.state = state;
    }
}
