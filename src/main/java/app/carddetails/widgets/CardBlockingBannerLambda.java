/*
 * Restarts either the card blocking banner or its preview with a stored state, modifier and action
 * callback. The constructor overload used fixes which one runs. invoke always rebuilds the flags
 * from the constant 1 rather than from the incoming value.
 */
package app.carddetails.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddetailsv2.presentation.model.widgets.cardBlockingBannerWidget.CardBlockingBannerWidgetState;

// Recomposition lambda of the card blocking banner; classId selects which composable is restarted.
public final class CardBlockingBannerLambda implements Function2 {
    public final int classId;
    public final CardBlockingBannerWidgetState state;
    public final Modifier modifier;
    public final Function1 onAction;

    /**
     * The argument order state, modifier, onAction selects classId 0, the real banner; changed is
     * dropped.
     */
    public CardBlockingBannerLambda(CardBlockingBannerWidgetState state, Modifier modifier, Function1 onAction, int changed) {
        this.classId = 0;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    /**
     * Swapping onAction and modifier selects classId 1, the preview; both overloads store the same
     * three fields.
     */
    public CardBlockingBannerLambda(CardBlockingBannerWidgetState state, Function1 onAction, Modifier modifier, int changed) {
        this.classId = 1;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (classId) {
            case 0:
                CardBlockingBannerWidgetKt.CardBlockingBanner(k_2.w(1), composer, this.modifier, this.onAction, this.state);
                return Unit.INSTANCE;
            default:
                // Receives the same arguments, in the same order, as the banner call.
                CardBlockingBannerVariantsKt.CardBlockingBannerPreview(k_2.w(1), composer, this.modifier, this.onAction, this.state);
                return Unit.INSTANCE;
        }
    }
}
