/*
 * Function2 handed to Compose that re-invokes one of two unrelated screens: kind 0 calls
 * TransfersScreenKt.BlockList and kind 1 calls PelmeNiaScreenKt.CallScreen. Each constructor fixes
 * the kind and fills the same eleven data fields with arguments of different types, so a field's
 * meaning depends on the kind. invoke casts the fields back to the types its branch needs, taking
 * the Composer from the first argument and ignoring the second.
 */
package transfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import app.call.ui.PelmeNiaScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.pelmenia.presentation.model.PelmeNiaState;
import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState;
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState;
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent;

public final class TransfersComposeLambda implements Function2 {
    public final int kind;
    /**
     * Under kind 0 this is the TransfersScreenContent and state below is the TransfersScreenState;
     * under kind 1 they are the PelmeNiaState and the Modifier.
     */
    public final Object content;
    public final Object state;
    public final Function0 onPay;
    public final Function0 onAll;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onBack;
    public final Object onAccruals;
    public final Function onPelmeNia;
    /**
     * Field names fit kind 1. Under kind 0, onAccruals holds the AccrualsBlockState,
     * onPelmeNia the section content and onTransfer the Flow2 block content.
     */
    public final Object onTransfer;

    /**
     * Kind 0 constructor; the changed argument is not stored, and invoke passes flags built from 1
     * instead.
     */
    public TransfersComposeLambda(final TransfersScreenContent screen, final TransfersScreenState screenState, final AccrualsBlockState accrualsState, final Function2 sectionContent, final Flow2 blockContent, final Function0 onPay, final Function0 onAll, final Function0 onRetry, final Function0 onOpen, final Function0 onClose, final Function0 onBack, final int changed) {
        this.kind = 0;
        this.content = screen;
        this.state = screenState;
        this.onAccruals = accrualsState;
        this.onPelmeNia = sectionContent;
        this.onTransfer = blockContent;
        this.onPay = onPay;
        this.onAll = onAll;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    /**
     * Kind 1 constructor; its three trailing callbacks are Function1, so they go into the Object
     * and Function fields rather than into Function0 ones.
     */
    public TransfersComposeLambda(final PelmeNiaState content, final Modifier state, final Function0 onPay, final Function0 onAll, final Function0 onRetry, final Function0 onOpen, final Function0 onClose, final Function0 onBack, final Function1 onAccruals, final Function1 onPelmeNia, final Function1 onTransfer, final int changed) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.onPay = onPay;
        this.onAll = onAll;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.onAccruals = onAccruals;
        this.onPelmeNia = onPelmeNia;
        this.onTransfer = onTransfer;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each cast matches what the constructor that set this kind stored, since kind is final
        // and set only there; storing another type in a field for that kind would fail here with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Argument order follows the kind 0 constructor, with the Function0 callbacks in
                // the same order they were stored.
                TransfersScreenKt.BlockList(
                        (TransfersScreenContent) this.content,
                        (TransfersScreenState) this.state,
                        (AccrualsBlockState) this.onAccruals,
                        (Function2) this.onPelmeNia,
                        (Flow2) this.onTransfer,
                        this.onPay,
                        this.onAll,
                        this.onRetry,
                        this.onOpen,
                        this.onClose,
                        this.onBack,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) o;
                // Kind 1 casts the same fields to PelmeNiaState, Modifier and three Function1
                // callbacks for CallScreen, again with flags of 1.
                PelmeNiaScreenKt.CallScreen((PelmeNiaState) this.content, (Modifier) this.state, this.onPay, this.onAll, this.onRetry, this.onOpen, this.onClose, this.onBack, (Function1) this.onAccruals, (Function1) this.onPelmeNia, (Function1) this.onTransfer, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
