/*
 * Compose content for NtbTopUpFragment in two steps chosen by kind: kind 0 draws viennaSurface
 * around a new kind-1 instance, and kind 1 renders TransferButtons. Kind 1 reads two Function0
 * callbacks from the fragment, topUpContent and topUpState, and substitutes a remembered
 * FallbackAction for each one that is null (arguments 26 and 27). Each null check runs in its own
 * replace group, with separate keys for the null and non-null paths, so TransferButtons always
 * gets two non-null callbacks.
 */
package app.transactionhistory.actions;

import androidx.compose.runtime.Composer;

import callbacks.FallbackAction;
import app.cache.state.ComposerUtils;
import app.ui.vienna.ViennaUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.HistoryComposablesKt;

import ru.telvoro.dorlevan.presentation.ui.fragment.NtbTopUpFragment;

public final class NtbTopUpContentLambda implements Function2 {
    public final int kind;
    public final NtbTopUpFragment fragment;

    public NtbTopUpContentLambda(final NtbTopUpFragment fragment,
                            final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int kind = this.kind;
        NtbTopUpFragment transactionHistoryFragment = fragment;
        Composer composer = (Composer) composerObj;
        final int intValue = ((Integer) changedObj).intValue();

        switch (kind) {
            case 0: {
                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-215483348, new NtbTopUpContentLambda(transactionHistoryFragment, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                if (composer.shouldExecute((intValue & 3) != 2, (intValue & 1))) {
                    // Read from the fragment every time the body runs, so a value set on it later
                    // is picked up on the next run.
                    Function0 content = transactionHistoryFragment.topUpContent;
                    // The marker rememberedValue returns when the current slot holds nothing yet.
                    Object composerKt = androidx.compose.runtime.Composer.Companion.getEmpty();

                    // Without a callback from the fragment a remembered fallback is used.
                    if (content == null) {
                        // The null path and the non-null path use different group keys, so the
                        // remembered fallback lives in its own group and is not confused with
                        // slots of the other path.
                        composer.startReplaceGroup(1511772628);

                        Object rememberedContent = composer.rememberedValue();
                        // First run finds the marker, builds a FallbackAction and stores it; later
                        // runs on this path reuse that same object.
                        if (rememberedContent == composerKt) {
                            rememberedContent = new FallbackAction(26);
                            composer.updateRememberedValue(rememberedContent);
                        }
                        content = (Function0) rememberedContent;
                    } else {
                        // The non-null path still opens and closes a group, matching the null
                        // path's start and end calls.
                        composer.startReplaceGroup(-921064962);
                    }
                    composer.endReplaceGroup();

                    // Handled like topUpContent above, with its own group keys and its own
                    // remembered fallback.
                    Function0 scopeState = transactionHistoryFragment.topUpState;
                    if (scopeState == null) {
                        composer.startReplaceGroup(1511835124);

                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == composerKt) {
                            // Uses argument 27 where the content fallback uses 26, so the two
                            // fallbacks are separate objects.
                            rememberedState = new FallbackAction(27);
                            composer.updateRememberedValue(rememberedState);
                        }
                        scopeState = (Function0) rememberedState;
                    } else {
                        composer.startReplaceGroup(-921063070);
                    }
                    composer.endReplaceGroup();

                    // Both callbacks are non-null at this point: the fragment's own, or the
                    // remembered fallbacks.
                    HistoryComposablesKt.TransferButtons(content, scopeState, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
