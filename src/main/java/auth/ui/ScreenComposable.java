/*
 * Packs one of three composable calls into a Function2 over a Composer and an Integer, holding the
 * modifier, click callback and three int parameters until invoke runs. Each constructor sets kind,
 * which selects BackTopBar, showLinkText or renderInfoRow. The three constructors take their
 * arguments in different orders, so a caller must match the one it means.
 */
package auth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ixtario.content.ScreenComponents;
import app.ui.helpers3.AppHelpers;

import prirelix.ui.RequestPremiumUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int paramA;
    public final int paramB;
    public final Modifier modifier;
    public final int paramC;

    /**
     * Sets kind 1, so invoke calls RequestPremiumUi.showLinkText.
     */
    public ScreenComposable(int paramA, int paramB, int paramC, Function0 onClick, Modifier modifier, int ignored) {
        this.kind = 1;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Sets kind 0, so invoke calls AppHelpers.BackTopBar.
     */
    public ScreenComposable(Modifier modifier, Function0 onClick, int paramA, int paramB, int paramC) {
        this.kind = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch derives the k_2.w argument from a field: paramB with its lowest
                // bit set. For example, paramB 6 gives k_2.w(7), and paramB 7 also gives k_2.w(7).
                int changed = k_2.w(this.paramB | 1);
                AppHelpers.BackTopBar(this.modifier, this.onClick, this.paramA, changed, composer, this.paramC);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = k_2.w(24577);
                RequestPremiumUi.showLinkText(this.paramA, this.paramB, this.modifier, this.onClick, composer2, this.paramC, changed2);
                return Unit.INSTANCE;
            // Reached for kind 2, the only remaining value the constructors assign.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = k_2.w(7);
                ScreenComponents.renderInfoRow(this.paramA, this.paramB, this.modifier, this.onClick, composer3, this.paramC, changed3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 2, which the default branch handles.
     */
    public ScreenComposable(Modifier modifier, int paramA, int paramB, int paramC, Function0 onClick, int ignored) {
        this.kind = 2;
        this.modifier = modifier;
        this.paramA = paramA;
        this.paramB = paramB;
        this.paramC = paramC;
        this.onClick = onClick;
    }
}
