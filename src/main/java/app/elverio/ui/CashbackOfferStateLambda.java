/*
 * Draws the part of the cashback offer screen that depends on the offer state, or calls
 * OfferStateContent again with the same state and callback. The constructor decides which: the
 * two-argument form sets switchIndex to 0 and the three-argument form sets it to 1. Path 0 picks a
 * branch by the runtime type of the state. It caches the event callbacks it builds around onAction
 * in the composer's remembered slots and hands them to ContentTopBar or ErrorContent.
 */
package app.elverio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.personinfo.ui2.EventLambda;
import app.util.ext.GeneralUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.quabebex.presentation.model.CashbackOfferState;

public final class CashbackOfferStateLambda implements Function2 {
    public final int switchIndex;
    public final CashbackOfferState state;
    public final Function1 onAction;

    /**
     * Sets switchIndex to 0, the path that inspects the state and draws the top bar or the error
     * content.
     */
    public CashbackOfferStateLambda(CashbackOfferState state, Function1 onAction) {
        this.switchIndex = 0;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object objComposer, Object objInteger) {
        int switchResult = this.switchIndex;
        Composer composer = (Composer) objComposer;
        Integer integer = (Integer) objInteger;
        switch (switchResult) {
            case 0: {
                int intValueInteger = integer;
                // When shouldExecute returns false, the whole body is replaced by skipToGroupEnd,
                // so none of the branches below run.
                if (composer.shouldExecute((intValueInteger & 3) != 2, intValueInteger & 1)) {
                    CashbackOfferState currentState = this.state;
                    boolean isContent = currentState instanceof CashbackOfferState.Content;
                    Function1 callback = this.onAction;
                    // Empty is the value rememberedValue returns for a slot that was never
                    // written, so comparing against it tells a first composition apart from a
                    // cached object.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (isContent) {
                        // Each branch opens with composer.startReplaceGroup using its own literal key and closes
                        // with composer.endReplaceGroup. Adding a branch without the closing call would leave
                        // the pair unbalanced.
                        composer.startReplaceGroup(157629964);
                        CashbackOfferState.Content offerContent = (CashbackOfferState.Content) currentState;
                        // rememberedValue hands out slots by position, so the two cached callbacks
                        // must keep this read order. Each one is rebuilt only when onAction
                        // differs from the previous composition or its slot is still empty. For
                        // example, the same onAction twice keeps both cached objects, while a new
                        // onAction rebuilds both.
                        boolean changed1 = composer.changed(callback);
                        Object obj5 = composer.rememberedValue();
                        if (changed1 || obj5 == empty) {
                            obj5 = new EventLambda(12, callback);
                            composer.updateRememberedValue(obj5);
                        }
                        Function0 eventCallback1 = (Function0) obj5;
                        boolean changed2 = composer.changed(callback);
                        Object obj6 = composer.rememberedValue();
                        if (changed2 || obj6 == empty) {
                            // ContentTopBar takes one Function0 and one Function1, so the second
                            // cached value is a BravaNixResources cast to Function1, not an
                            // EventLambda.
                            obj6 = new BravaNixResources(1, callback);
                            composer.updateRememberedValue(obj6);
                        }
                        Function1 eventCallback2 = (Function1) obj6;
                        CashbackOfferScreenKt.ContentTopBar(offerContent, eventCallback1, eventCallback2, composer, 0);
                        composer.endReplaceGroup();
                    } else if (currentState instanceof CashbackOfferState.Error) {
                        composer.startReplaceGroup(157638395);
                        boolean changed1 = composer.changed(callback);
                        Object obj7 = composer.rememberedValue();
                        if (changed1 || obj7 == empty) {
                            obj7 = new EventLambda(13, callback);
                            composer.updateRememberedValue(obj7);
                        }
                        Function0 eventCallback3 = (Function0) obj7;
                        boolean changed2 = composer.changed(callback);
                        Object obj8 = composer.rememberedValue();
                        if (changed2 || obj8 == empty) {
                            obj8 = new EventLambda(14, callback);
                            composer.updateRememberedValue(obj8);
                        }
                        Function0 eventCallback4 = (Function0) obj8;
                        CashbackOfferScreenKt.ErrorContent(eventCallback3, eventCallback4, composer, 0);
                        composer.endReplaceGroup();
                    } else if (currentState instanceof CashbackOfferState.Loading) {
                        // The Loading branch opens and closes an empty group, so it draws nothing
                        // here but keeps the same start/end pairing as the other branches.
                        composer.startReplaceGroup(157645204);
                        composer.endReplaceGroup();
                    } else {
                        // Any CashbackOfferState that is not Content, Error or Loading reaches
                        // this throw; the throwable comes from GeneralUtils.noWhenBranch with the
                        // composer and a literal key.
                        throw GeneralUtils.noWhenBranch(composer, 157628381);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Path 1 only null-checks the integer, then calls OfferStateContent with the
                // stored state and onAction.
                integer.getClass();
                int dynamicSwitcher = k_2.w(1);
                CashbackOfferScreenKt.OfferStateContent(this.state, this.onAction, composer, dynamicSwitcher);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets switchIndex to 1, so invoke skips the state checks and goes straight to
     * OfferStateContent.
     */
    public CashbackOfferStateLambda(CashbackOfferState state, Function1 onAction, int unused) {
        this.switchIndex = 1;
        this.state = state;
        this.onAction = onAction;
    }
}
