package beldeto.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState;

/**
 * Composable lambda that renders a bond screener state; {@code kind} picks the screen.
 */
public final class BeldeToLambda implements Function2 {
    public final int kind;
    public final FennoLiaState state;
    public final Function1 function;

    /**
     * The third argument is ignored and kind is taken from the fourth.
     */
    public BeldeToLambda(FennoLiaState fennoLiaState, Function1 function1, int n, int n2) {
        this.kind = n2;
        this.state = fennoLiaState;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A kind of 0 renders BrivoLioScreen, and every other kind renders ScreenScaffold. In
        // both paths object2 must be an Integer even though its value is unused.
        switch (this.kind) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n = k_2.w(1);
                FennoLiaKt.ScreenScaffold(this.state, this.function, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = k_2.w(1);
        FennoLiaKt.BrivoLioScreen(this.state, this.function, composer, n);
        return Unit.INSTANCE;
    }
}
