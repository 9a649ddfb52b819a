/*
 * Implements a two-argument function that takes a Composer and an integer of flags and returns
 * Unit, with its body chosen by the variant fixed at construction. Variant 0 opens a reusable
 * layout node, creating it while inserting or reusing it otherwise, and hands that node its
 * measure policy, composition locals, composite key hash and materialized modifier through k_2
 * calls. Inside the node it places a UiHelpers.TorleVia button labelled from
 * errorState.getBottomButtonResId(). The button's click handler is an EventCallback around
 * onAction, kept in the composer's remembered slot. Variant 1 passes errorState and onAction
 * straight to ErrorStateContent.ErrorContent.
 */
package app.cardcheck;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;

import app.bundle.BundleFactory;

import app.compose.events.EventCallback;

import app.ui.compose12.UiHelpers;

import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.garronia.presentation.model.ErrorState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ErrorBottomButtonLambda implements Function2 {
    // 0 renders the bottom button column, 1 renders the whole error content.
    public final int variant;
    /**
     * The error being shown: variant 0 reads only its bottom button resource id, while variant 1
     * passes the whole object on.
     */
    public final ErrorState errorState;
    /**
     * Handed to the button through a remembered EventCallback, and also used as the change key
     * that decides when that callback is rebuilt.
     */
    public final Function1 onAction;

    /**
     * Builds variant 0, the button column.
     */
    public ErrorBottomButtonLambda(ErrorState errorState, Function1 function1) {
        this.variant = 0;
        this.errorState = errorState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing the flags throws NullPointerException if the second argument is
                    // null, before any composer call is made.
                    int intValue = (Integer) obj2;
                    // When composer.shouldExecute refuses, only composer.skipToGroupEnd runs and no button is emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier companion = j_2.b;
                        Modifier modifierM = j2_2.m(companion, 24);
                        MeasurePolicy columnMeasurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // high and low halves before k_2.i receives it.
                        int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap persistentCompositionLocalMapG = composer.getCurrentCompositionLocalMap();
                        Modifier modifierD = BundleFactory.materializeModifier(composer, modifierM);
                        ComposeUiNode.Companion.getClass();
                        var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                        // Without an applier, node creation is never reached: k_2.j() is called
                        // and, if it returns, throw null raises a NullPointerException.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        // This composer.startReusableNode() is matched by composer.endNode() after the button, and both
                        // must stay on the same path.
                        composer.startReusableNode();
                        // While inserting, for example on first composition, a new node comes from
                        // composeNodeFactory; on later recompositions the existing node is reused
                        // instead of being rebuilt.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These calls come after the node is created or reused and before the
                        // button is emitted, so the node's setup stays between startReusableNode
                        // and endNode.
                        k_2.t(composer, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, persistentCompositionLocalMapG, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, iHashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifierD, ModifierDefaults.defaultLookaheadScope);
                        Modifier modifierD2 = b3_2.d(companion, 1.0F);
                        String text = StringResources.stringResource(composer, errorState.getBottomButtonResId());
                        Function1 onAction = this.onAction;
                        // On first composition rememberedValue is Composer.Empty, so a new
                        // EventCallback(18, onAction) is built and stored. Later, a new one is
                        // built only when composer.changed reports a different onAction; otherwise
                        // the button gets the same stored object again.
                        boolean zQ = composer.changed(onAction);
                        Object objH = composer.rememberedValue();
                        if (zQ || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objH = new EventCallback(18, onAction);
                            composer.updateRememberedValue(objH);
                        }
                        // The button receives the label, the remembered callback cast to
                        // Function0, and modifierD2; the other arguments are fixed false and null
                        // values, the composer and two int constants.
                        UiHelpers.TorleVia(text, (Function0) objH, modifierD2, false, false, false, null, null, null, composer, 384, 1016);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In variant 1 the flags only pass a null check through getClass, which throws
                    // NullPointerException on null; ErrorContent gets k_2.w(1) instead of the
                    // flags.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int w = k_2.w(1);
                    ErrorStateContent.ErrorContent(errorState, this.onAction, composer, w);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds variant 1, the form that invoke's default branch handles.
     */
    public ErrorBottomButtonLambda(ErrorState errorState, Function1 function1, int i10) {
        this.variant = 1;
        this.errorState = errorState;
        this.onAction = function1;
    }
}
