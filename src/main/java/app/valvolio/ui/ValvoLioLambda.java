/*
 * One Function2 class holds state and onEvent for two composable bodies. The two-argument
 * constructor sets kind 0. Kind 0 builds a top app bar from the valvolio_closing_deposit string
 * and a back icon wired to a remembered BackPressedHandler, and nulls the title for
 * ValvoLioState.ErrorLoading. The three-argument constructor sets kind 1, which calls
 * ValvoLioScreen.Content.
 */
package app.valvolio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bundle.BundleFactory;
import app.clickableicon.ViennaDefaultClickableIconModel;
import app.valvolio.impl.StringIds;
import app.navbar.ViennaTopAppBarKt;
import app.resources8.ViennaIconIds;
import app.utils.StringResources;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valvolio.presentation.model.ValvoLioState;

public final class ValvoLioLambda implements Function2 {
    public final int kind;
    public final Function1 onEvent;
    public final ValvoLioState state;

    public ValvoLioLambda(ValvoLioState valvoLioState, Function1 function1, int i) {
        this.kind = 1;
        this.state = valvoLioState;
        this.onEvent = function1;
    }

    public ValvoLioLambda(Function1 function1, ValvoLioState valvoLioState) {
        this.kind = 0;
        this.onEvent = function1;
        this.state = valvoLioState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer)obj;
                // Here the int is read as the changed flags. (i & 3) != 2 is false only when i & 3
                // equals 2, so i = 2 lets the composer skip the bar, while 0, 1 or 3 make it run.
                int i = (Integer)obj2;
                if ($composer.shouldExecute((i & 3) != 2, i & 1)) {
                    String title = StringResources.getString($composer, StringIds.valvolio_closing_deposit);
                    // For ErrorLoading, null goes in the title position; any other state passes
                    // the resolved string.
                    String str = this.state instanceof ValvoLioState.ErrorLoading ? null : title;
                    BasePainter painterEB = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, $composer, 0);
                    Function1 onEvent = this.onEvent;
                    // changed(onEvent) and rememberedValue must run on every execution, in this
                    // order, because the composer matches them to slots by position. On first
                    // composition the slot holds Composer.Companion.getEmpty().
                    boolean changed = $composer.changed(onEvent);
                    Object value = $composer.rememberedValue();
                    // Remember the back handler until the event callback changes.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new BackPressedHandler(onEvent);
                        $composer.updateRememberedValue(value);
                    }
                    Function0 backHandler = (Function0)value;
                    ViennaDefaultClickableIconModel actionModel = new ViennaDefaultClickableIconModel(null, null, backHandler, painterEB);
                    ViennaTopAppBarKt.TopAppBarWithStrings(null, null, str, null, actionModel, null, false, null, $composer, 0, 235);
                }
                else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Unlike kind 0, this branch ignores the incoming flags and passes k_2.w(0x1) to
                // Content.
                int $dirty = k_2.w(0x1);
                ValvoLioScreen.Content(this.state, this.onEvent, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
