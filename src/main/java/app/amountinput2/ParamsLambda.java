/*
 * Stores two ints, an optional Integer, an action and a defaults mask, so that an error screen or
 * a help item can be drawn through a function of a Composer and an Integer.
 */
package app.amountinput2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.tordefen.compose.HomeComposables;

public final class ParamsLambda implements Function2 {
    public final int first;
    public final int second;
    public final Function0 action;
    public final Integer extra;
    public final int defaults;
    public final int classId;

    /**
     * The order of the parameters selects the target: Integer before Function0 builds a classId 0
     * lambda for ErrorScreen, while the constructor that takes Function0 first builds classId 1
     * for renderHelpItem.
     */
    public ParamsLambda(int i, int i2, Integer num, Function0 function0, int i3, int i4) {
        this.classId = 0;
        this.first = i;
        this.second = i2;
        this.extra = num;
        this.action = function0;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass a constant 1 with the Composer instead of stored changed
                // flags. The target gets first, second, that value, defaults, the Composer, extra
                // and action, in that order.
                int iW = androidx.compose.runtime.k_2.w(1);
                CardsErrorScreens.ErrorScreen(this.first, this.second, iW, this.defaults, composer, this.extra, this.action);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iW2 = androidx.compose.runtime.k_2.w(1);
                HomeComposables.renderHelpItem(this.first, this.second, iW2, this.defaults, composer2, this.extra, this.action);
                return Unit.INSTANCE;
        }
    }

    public ParamsLambda(int i, int i2, Function0 function0, Integer num, int i3, int i4) {
        this.classId = 1;
        this.first = i;
        this.second = i2;
        this.action = function0;
        this.extra = num;
        this.defaults = i4;
    }
}
