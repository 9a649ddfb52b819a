/*
 * Holds the arguments of a privileges list call so the call can be rerun as a composable lambda.
 * Index 0 draws the tiles with PrivilegeItemRows, and any other index draws them with
 * PrivilegeSmallItems. Both get the same list, screen content, action and modifier.
 */
package app.ui.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.privilege.presentation.ui.compose.PrivilegesScreenContent;

public final class PrivilegesComposable implements Function2 {
    public final Function2 action;
    public final int index;
    public final PrivilegesScreenContent screenContent;
    public final int tile;
    public final Modifier tileModifier;
    public final List tiles;

    /**
     * i is kept in the field named tile, and its only use is to build the flags passed on the
     * rerun.
     */
    public PrivilegesComposable(List list, PrivilegesScreenContent privilegesScreenContent, Function2 function2, Modifier modifier, int i, int i2) {
        this.index = i2;
        this.tiles = list;
        this.screenContent = privilegesScreenContent;
        this.action = function2;
        this.tileModifier = modifier;
        this.tile = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tile;
        Modifier modifier2 = this.tileModifier;
        Function2 function2 = this.action;
        PrivilegesScreenContent privilegesScreenContent = this.screenContent;
        List list = this.tiles;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0:
                num.getClass();
                // OR-ing 1 sets the low bit before k_2.w, so for i = 6 the value given to it is 7.
                int w = k_2.w(i | 1);
                PrivilegesScreenKt.PrivilegeItemRows(list, privilegesScreenContent, function2, modifier2, composer, w);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int w2 = k_2.w(i | 1);
                PrivilegesScreenKt.PrivilegeSmallItems(list, privilegesScreenContent, function2, modifier2, composer, w2);
                return Unit.INSTANCE;
        }
    }
}
