/*
 * Captures a title string and an enabled flag so that Compose can re-run one of three composables
 * that accept that pair. invoke casts its first argument to the Composer and dispatches on
 * classId: 0 calls PinHeader, 1 calls CategoryBreakdownHeaders.loadingOrText, and any other value
 * calls RefillFromBrokerContent.taxCell. Each call returns Unit.
 */
package app.ui.helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.holders.secondary.RefillFromBrokerContent;

import categorybreakdown.CategoryBreakdownHeaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition restart lambda shared by several composables; classId picks the one to call.
public final class CardPinLambda implements Function2 {
    public final int classId;
    public final String title;
    public final boolean enabled;

    /**
     * classId is stored as given, so negative or large values also reach taxCell.
     */
    public CardPinLambda(int flags, int classId, String title, boolean enabled) {
        this.classId = classId;
        this.title = title;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.classId) {
            case 0:
                ((Integer) changed).intValue();
                CardPinComposables.PinHeader(this.title, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                CategoryBreakdownHeaders.loadingOrText(this.title, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                RefillFromBrokerContent.taxCell(this.title, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This three-argument form always targets loadingOrText by setting classId to 1, and its
     * parameters come in a different order from the four-argument constructor.
     */
    public CardPinLambda(boolean enabled, String title, int flags) {
        this.classId = 1;
        this.enabled = enabled;
        this.title = title;
    }
}
