/*
 * Wraps the block-reason screen as a Compose lambda with two bodies. Kind 0 draws the primary
 * button from a localized title, the loading flag read from state and a click handler built around
 * onAction, which is kept in the composer's remembered slot. Kind 1 calls
 * BlockReasonComposables.content with the same state and onAction.
 */
package app.welvitro.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import buttons.UiHelpers;
import app.welvitro.TordeFenWelviTroStrings;
import app.ui.screens4.PrivilegeEventDispatcher;
import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState;

public final class BlockReasonButtonLambda implements Function2 {
    public final int kind;
    public final BlockReasonState state;
    public final Function1 onAction;

    public BlockReasonButtonLambda(BlockReasonState state, Function1 onAction) {
        this.kind = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // The first argument is true unless the low two bits of the flags equal 2. For
                // example, 3 gives true, while 2 gives false and lets the composer skip;
                // skipToGroupEnd then keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = com.bumptech.glide.d_2.G(androidx.compose.ui.j_2.b);
                    String primaryButtonTitle = StringResources.stringResource(composer, TordeFenWelviTroStrings.securebankmoneyblock_money_block_reasons_screen_primary_btn_title);
                    boolean primaryButtonLoading = this.state.isPrimaryButtonLoading();
                    Function1 function1 = this.onAction;
                    boolean changed = composer.changed(function1);
                    Object value = composer.rememberedValue();
                    // Remembered click handler, recreated when the callback changes.
                    if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The empty-value check covers the first composition, when no handler is
                        // stored yet. Without it, the Function0 cast in the button call would
                        // receive the empty marker instead of a handler.
                        PrivilegeEventDispatcher dispatcher = new PrivilegeEventDispatcher(11, function1);
                        value = dispatcher;
                        composer.updateRememberedValue(dispatcher);
                    }
                    UiHelpers.primaryButton(primaryButtonTitle, (Function0) value, modifier, false, false, primaryButtonLoading, null, null, null, composer, 0, 952);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                // second is only null-checked through getClass; the flags passed on come from the
                // constant 1, not from it.
                int flags = androidx.compose.runtime.k_2.w(1);
                BlockReasonComposables.content(this.state, this.onAction, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is never read; it only tells this constructor apart from the other one and
     * sets kind to 1, so every other instance takes the kind 0 branch.
     */
    public BlockReasonButtonLambda(BlockReasonState state, Function1 onAction, int unused) {
        this.kind = 1;
        this.state = state;
        this.onAction = onAction;
    }
}
