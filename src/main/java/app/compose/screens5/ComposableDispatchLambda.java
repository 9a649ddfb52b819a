/*
 * One Function2 type serves three composable callbacks over a captured card details view model:
 * classId 0 picks renderScreen, 1 picks ViewModelErrorState and anything else picks
 * CardDetailsScreen, each drawn with the Composer passed as the first argument.
 */
package app.compose.screens5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import carddetails.CardDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.common5.ScreenHelpers;

import app.ui.carddetails.CardDetailsScreenKt;

public final class ComposableDispatchLambda implements Function2 {
    public final CardDetailsViewModel $content;
    public final int classId;

    public ComposableDispatchLambda(CardDetailsViewModel $content, int $changed, int classId) {
        this.classId = classId;
        this.$content = $content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // classId is fixed at construction, so every call on one instance reaches the same target;
        // for example 2 or -1 both end in CardDetailsScreen.
        switch (this.classId) {
            case 0:
                ScreenComposables.renderScreen(this.$content, (Composer) p0, k_2.w(1));
                break;
            case 1:
                ScreenHelpers.ViewModelErrorState(this.$content, (Composer) p0, k_2.w(1));
                break;
            default:
                CardDetailsScreenKt.CardDetailsScreen(this.$content, (Composer) p0, k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
