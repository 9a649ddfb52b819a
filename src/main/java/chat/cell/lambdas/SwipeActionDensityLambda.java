/*
 * Adapts a one-argument Kotlin function call into a call of one of six static functions that take
 * the captured SwipeableActionState and the argument. Five of the branches cast the argument to
 * Density, while variant 3 casts it to Float and calls SwipeableActionState.a, so the caller must
 * pass the type that matches the variant.
 */
package chat.cell.lambdas;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableContainerKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessageManagerKt;

/**
 * Lambda-wrappers, получающие {@link SwipeableActionState} и {@link Density}
 * (в варианте 3 — {@code Float}) в cell-Composable.
 */
public final class SwipeActionDensityLambda implements Function1 {

    public final int variant;
    public final SwipeableActionState swipeState;

    public SwipeActionDensityLambda(SwipeableActionState swipeState, int variant) {
        this.variant = variant;
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke(Object densityObj) {
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.m(swipeState, (Density) densityObj);
            case 1:
                return OutboundMessageCellBotKt.a(swipeState, (Density) densityObj);
            case 2:
                return ChatCellMessageOperatorKt.x(swipeState, (Density) densityObj);
            case 3:
                // The only branch that expects a Float. Passing a Density here, or a Float to any
                // other variant, throws ClassCastException.
                return SwipeableActionState.a(swipeState, (Float) densityObj);
            case 4:
                return SwipeableContainerKt.c(swipeState, (Density) densityObj);
            // Variant 5 and any value outside 0 to 4 call ChatCellMessageManagerKt.j with a
            // Density.
            default:
                return ChatCellMessageManagerKt.j(swipeState, (Density) densityObj);
        }
    }
}
