/*
 * Captures every argument of ProductCells.ProductCellContainer so the call can be replayed later
 * as a Function2 that takes a Composer and an int. invoke ignores that int and passes a changed
 * value derived from the constant 1. The container's flags therefore never depend on the caller's.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;

public final class ProductCellContainerComposable implements Function2 {
    public final ProductCellContainerModel containerModel;
    public final Function2 content;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final boolean isSelected;
    public final Function1 onBuyClick;
    public final Function1 onDetailsClick;
    public final Function1 onFavoriteClick;
    public final Function1 onItemClick;
    public final boolean showDivider;
    public final Modifier modifier;

    /**
     * The trailing int is not stored; only the model, callbacks, four booleans and modifier are
     * kept.
     */
    public ProductCellContainerComposable(ProductCellContainerModel containerModel, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, boolean z, boolean z2, boolean z3, boolean z4, Modifier modifier2, int i) {
        this.containerModel = containerModel;
        this.onItemClick = function1;
        this.onFavoriteClick = function12;
        this.onBuyClick = function13;
        this.onDetailsClick = function14;
        this.content = function2;
        this.isHighlighted = z;
        this.isSelected = z2;
        this.isEnabled = z3;
        this.showDivider = z4;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int w = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are passed in the same order as the constructor parameters; the last two
        // booleans go in as showDivider then modifier's neighbour, isEnabled before showDivider.
        ProductCells.ProductCellContainer(this.containerModel, this.onItemClick, this.onFavoriteClick, this.onBuyClick, this.onDetailsClick, this.content, this.isHighlighted, this.isSelected, this.isEnabled, this.showDivider, this.modifier, composer, w);
        return Unit.INSTANCE;
    }
}
