/*
 * Wraps a callback and a composable lambda as a two-argument composable function whose kind picks
 * the target: kind 0 draws the add-purchase screen content, and any other kind composes text
 * through composeText.
 */
package app.cashback.addpurchase;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ViennaTextPreciseWidthKt;

import app.cache.state.ComposableLambda;

public final class HeaderTextContent implements Function2 {
    public final int kind;
    public final ComposableLambda state;
    public final Function1 onClick;

    /**
     * The int argument is not stored; it only gives this constructor a distinct signature, and
     * this constructor always yields kind 0.
     */
    public HeaderTextContent(Function1 function1, ComposableLambda composableLambda, int i) {
        this.kind = 0;
        this.onClick = function1;
        this.state = composableLambda;
    }

    public HeaderTextContent(Function1 function1, ComposableLambda composableLambda) {
        this.kind = 1;
        this.state = composableLambda;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (i) {
            case 0:
                number.getClass();
                // The incoming number is only null-checked and replaced by a fixed value derived
                // from 49.
                int w = k_2.w(49);
                Function1 function1 = this.onClick;
                AddPurchaseScreenKt.AddPurchaseContent(w, composer, function1, this.state);
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch forwards the caller's number and returns whatever
                // composeText returns instead of Unit.
                return ViennaTextPreciseWidthKt.composeText(number, composer, this.onClick, this.state);
        }
    }
}
