/*
 * Turns a Compose (composer, changed) call into a composable that takes two lists and an event
 * callback. Variant 0 draws DealConditionsContent with flags from the constant 1. Variants 1 and
 * above draw renderCategoryList with flags from the constant 7. Every branch unboxes the incoming
 * changed value only to check that it is an Integer, then drops it.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.certificate.ui.CertificateMainComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    /**
     * Holds the list reference as given, so changes made to that list later are seen on the next
     * invoke.
     */
    public final List firstItems;

    public final List secondItems;

    public final Function1 onEvent;

    /**
     * The changed parameter is not stored, so each branch uses a fixed constant for its flags.
     */
    public ListContentLambda(List firstItems, List secondItems, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InvitationToDealComposables.DealConditionsContent(this.firstItems, this.secondItems, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CertificateMainComposables.renderCategoryList(this.firstItems, this.secondItems, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            // Same call and flags as variant 1; reached for any variant other than 0 or 1.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                CertificateMainComposables.renderCategoryList(this.firstItems, this.secondItems, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
