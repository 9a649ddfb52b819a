/*
 * Renders one entry of a lazy list as a Function4 that takes the item scope, the index, the
 * Composer and the changed flags. The index picks an element from itemsHolder.items. Its runtime
 * type then decides whether ProductCells draws a title, draws a container, or draws nothing.
 * productCells, the editing flag and the callbacks are shared by every row built from this
 * instance. They are forwarded unchanged, except that productCells is also scanned to count titles
 * and to find the last index.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import collections.StableList;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import reorder.ReorderState;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.mainv2.presentation.model.ProductCellItem;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;

import util.ListUtils;

public final class LazyProductCellItemComposable implements Function4 {
    public final StableList itemsHolder;
    public final List productCells;
    public final boolean isEditing;
    public final Function1 onTitleClick;
    public final Function1 onTitleAction;
    public final ReorderState reorderState;
    public final Function1 onItemClick;
    public final Function1 onFavoriteClick;
    public final Function1 onBuyClick;
    public final Function1 onDetailsClick;
    public final Function2 content;
    public final boolean isEnabled;

    public LazyProductCellItemComposable(StableList listFormatter, List list, boolean z, Function1 function1, Function1 function12, ReorderState reorderState, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, boolean z2) {
        this.itemsHolder = listFormatter;
        this.productCells = list;
        this.isEditing = z;
        this.onTitleClick = function1;
        this.onTitleAction = function12;
        this.reorderState = reorderState;
        this.onItemClick = function13;
        this.onFavoriteClick = function14;
        this.onBuyClick = function15;
        this.onDetailsClick = function16;
        this.content = function2;
        this.isEnabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change flags for the item scope and the index
        int i;
        // Bits 1–3 describe the scope argument; when the caller left them unset, the composer is
        // asked and records 4 if the scope changed, else 2.
        if ((changed & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Same idea for the index in bits 4–6: 32 if it changed, else 16.
        if ((changed & 0x30) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // When this check fails, nothing is drawn and composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            // The index selects from itemsHolder.items, not from productCells; the cast below
            // throws ClassCastException for a non-null element that is not a ProductCellItem.
            final Object item2 = this.itemsHolder.items.get(intValue);
            // Keeps the scope and index flag slots; shifted left by three and masked with 0x380,
            // the index flags move from bits 4–6 to bits 7–9, the third-argument slot where both
            // callees take the index.
            int indexFlags = i & 0x7e;
            ProductCellItem item = (ProductCellItem) item2;
            // Each branch opens and closes its own keyed group inside this outer one, so the group
            // structure stays balanced whichever type the item has.
            composer.startReplaceGroup(1152336548);
            Modifier.Companion companion = Modifier.Companion;
            if (item instanceof ProductCellTitleModel) {
                composer.startReplaceGroup(1152363982);
                int titleCount;
                // Counts title entries across all of productCells; throwCountOverflow is reached
                // only if the counter wraps past Integer.MAX_VALUE.
                if (this.productCells.isEmpty()) {
                    titleCount = 0;
                } else {
                    titleCount = 0;
                    for (ProductCellItem cell : (List<ProductCellItem>) this.productCells) {
                        if (cell instanceof ProductCellTitleModel && ++titleCount < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                // With exactly one title, !isSingleTitle passes false; with two titles, titleCount
                // is 2 and true is passed.
                boolean isSingleTitle = titleCount == 1;
                // Built from index plus one, so the row at index 0 passes 1.
                Modifier applyClickWithIndex = com.bumptech.glide.d_2.K(companion, intValue + 1);
                // i & 0xe keeps the scope flags in the first-argument slot, which matches the
                // scope being the first argument here.
                ProductCells.LazyProductCellTitle(lazyItemScope, this.isEditing, intValue, (ProductCellTitleModel) item, this.productCells, this.onTitleClick, this.onTitleAction, !isSingleTitle, applyClickWithIndex, composer, i & 0xe | indexFlags << 3 & 0x380);
                composer.endReplaceGroup();
            } else if (item instanceof ProductCellContainerModel) {
                composer.startReplaceGroup(1153093071);
                final Modifier applyClickWithIndex2 = com.bumptech.glide.d_2.K(companion, intValue + 1);
                // The last position is measured against productCells, even though the item itself
                // came from itemsHolder.
                boolean isLast = intValue == ListUtils.lastIndex(this.productCells);
                // 0x1000 sets the high bit of the fourth argument's slot, bits 10–12, where
                // reorderState is passed; no other argument gets flags.
                int flags = i & 0xe | indexFlags << 3 & 0x380 | 0x1000;
                ProductCells.LazyProductCellContainer(lazyItemScope, this.productCells, intValue, this.reorderState, (ProductCellContainerModel) item, this.onItemClick, this.onFavoriteClick, this.onBuyClick, this.onDetailsClick, this.content, this.isEditing, isLast, this.isEnabled, applyClickWithIndex2, composer, flags);
                composer.endReplaceGroup();
            } else {
                // Any other item type opens and closes an empty group, so this row draws nothing.
                composer.startReplaceGroup(1153879913);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
