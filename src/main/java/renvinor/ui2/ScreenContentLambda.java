/*
 * Wraps withdrawal content, a click callback and an event sink in a two-argument composable
 * function. The constructor overload fixes which section is drawn. The one taking the event sink
 * before the click sets variant 0 and draws AmountInputSection. The one taking the click before
 * the sink sets variant 1 and draws WithdrawButtonSection. The int constructor argument does not
 * affect variant, and invoke's second argument is never read.
 */
package renvinor.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.renvinor.presentation.model.RenviNorViewState;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final RenviNorViewState.Content content;
    public final Function0 onClick;
    public final Function1 onEvent;

    public ScreenContentLambda(RenviNorViewState.Content content, Function1 onEvent, Function0 onClick, int i) {
        this.variant = 0;
        this.content = content;
        this.onEvent = onEvent;
        this.onClick = onClick;
    }

    public ScreenContentLambda(RenviNorViewState.Content content, Function0 onClick, Function1 onEvent, int i) {
        this.variant = 1;
        this.content = content;
        this.onClick = onClick;
        this.onEvent = onEvent;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 onEvent = this.onEvent;
        Function0 onClick = this.onClick;
        RenviNorViewState.Content content = this.content;
        switch (this.variant) {
            case 0:
                // Both section functions take their arguments in the order k_2.w(1), composer,
                // onClick, onEvent, content, which differs from the content-first order of the
                // other WithdrawalScreens calls.
                WithdrawalScreens.AmountInputSection(k_2.w(1), (Composer) obj, onClick, onEvent, content);
                break;
            default:
                WithdrawalScreens.WithdrawButtonSection(k_2.w(1), (Composer) obj, onClick, onEvent, content);
                break;
        }
        return Unit.INSTANCE;
    }
}
