/*
 * Stores every argument of ProductCellList.ProductCellRow. invoke, called with a Composer and an
 * Integer, then calls the row again with the same item scope, list, index, reorder state, model,
 * callbacks, flags and modifier.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import reorder.ReorderState;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;

public final class LazyItemContent implements Function2 {
    public final LazyItemScope itemScope;
    public final List items;
    public final int index;
    public final ReorderState reorderState;
    public final ProductCellContainerModel model;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final Function1 fourthAction;
    public final Function2 pairAction;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Modifier modifier;
    /**
     * The changed value given at construction. invoke uses it in place of the incoming Integer.
     */
    public final int changed;

    public LazyItemContent(LazyItemScope lazyItemScope, List list, int i, ReorderState reorderState, ProductCellContainerModel productCellContainerModel, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, boolean z, boolean z2, boolean z3, Modifier modifier, int i2) {
        this.itemScope = lazyItemScope;
        this.items = list;
        this.index = i;
        this.reorderState = reorderState;
        this.model = productCellContainerModel;
        this.firstAction = function1;
        this.secondAction = function12;
        this.thirdAction = function13;
        this.fourthAction = function14;
        this.pairAction = function2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before k_2.w, so a stored 0 is passed as 1 and a stored 1 stays 1.
        int updatedChanged = k_2.w(changed | 1);
        // Arguments go in the order the constructor took them, with composer and the result of
        // k_2.w last.
        ProductCellList.ProductCellRow(itemScope, items, index, reorderState, model, firstAction, secondAction, thirdAction, fourthAction, pairAction, firstFlag, secondFlag, thirdFlag, modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
