/*
 * Shared Function2 for two composables over captured card details state and its action callback:
 * classId 0 calls renderContent, any other value calls CardActions, each with the Composer from
 * the first argument.
 */
package app.compose.screens5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.screens.CardDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.carddetails.CardActionsComposables;

public final class ComposableLambda2 implements Function2 {
    public final Function1 $onAction;
    public final int classId;
    public final CardDetailsState $state;

    public ComposableLambda2(CardDetailsState $state, Function1 $onAction, int $changed, int classId) {
        this.classId = classId;
        this.$state = $state;
        this.$onAction = $onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only 0 is matched explicitly, so an instance built with classId 1, 5 or -1 renders
        // CardActions.
        switch (this.classId) {
            case 0:
                ScreenComposables.renderContent(this.$state, this.$onAction, (Composer) p0, k_2.w(1));
                break;
            default:
                CardActionsComposables.CardActions(this.$state, this.$onAction, (Composer) p0, k_2.w(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
