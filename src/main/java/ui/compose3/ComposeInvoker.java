/*
 * Replays one of three composable calls when Compose restarts a scope: the nav bar from UiUtilsKt,
 * the nav bar from ComponentBuilders, or AmountCard, chosen by variant. invoke takes the Composer
 * as its first argument. The shared fields hold different things per variant, so the two
 * constructors fill them differently and each case casts them back to what its call expects. Every
 * case returns Unit.
 */
package ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.switchui.UiUtilsKt;

import chip.DestinationChipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import navbar.ComponentBuilders;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;

public final class ComposeInvoker implements Function2 {
    // Selects which composable is restarted: 0 and 1 are nav bars, 2 is the amount card.
    public final int variant;
    /**
     * Holds a Modifier for variants 0 and 1, and the first text for variant 2.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final long longArg;
    /**
     * Holds a Function0 for variants 0 and 1, and the third text for variant 2.
     */
    public final Object third;
    /**
     * For the nav bars firstInt is the changed mask and secondInt the defaults mask; for
     * AmountCard firstInt is a plain argument and secondInt is the changed mask.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Only variants 0 and 1 match what this constructor stores; with 2, invoke would fail when
     * casting the Modifier to String.
     */
    public ComposeInvoker(Modifier modifier, ViennaNavBarActions actions, boolean flag, long longArg, Function0 function, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = actions;
        this.flag = flag;
        this.longArg = longArg;
        this.third = function;
        this.firstInt = changed;
        this.secondInt = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Modifier modifier = (Modifier) first;
                ViennaNavBarActions viennaNavBarActions = (ViennaNavBarActions) second;
                Function0 function0 = (Function0) third;
                Composer composer = (Composer) obj;
                // Sets the lowest bit of the stored changed mask before updateChangedFlags
                // prepares it for the replayed call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                UiUtilsKt.ViennaNavBar(modifier, viennaNavBarActions, flag, longArg, function0, composer, iUpdateChangedFlags, secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier2 = (Modifier) first;
                ViennaNavBarActions viennaNavBarActions2 = (ViennaNavBarActions) second;
                Function0 function02 = (Function0) third;
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                ComponentBuilders.NavBar(modifier2, viennaNavBarActions2, flag, longArg, function02, composer2, iUpdateChangedFlags2, secondInt);
                return Unit.INSTANCE;
            }
            default: {
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                Composer composer3 = (Composer) obj;
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(secondInt | 1);
                // firstInt and flag follow the third text, in the same order the second
                // constructor takes them.
                DestinationChipKt.AmountCard(firstText, longArg, secondText, thirdText, firstInt, flag, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeInvoker(String first, long longArg, String second, String third, int firstInt, boolean flag, int secondInt) {
        // Fixes variant 2, so this constructor builds only AmountCard replays.
        this.variant = 2;
        this.first = first;
        this.longArg = longArg;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.flag = flag;
        this.secondInt = secondInt;
    }
}
