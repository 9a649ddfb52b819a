/*
 * Captures every argument of a product cell render as fields and, when invoked with a Composer and
 * an Integer, replays them into ProductCellKt.ProductCellInternal. The captured values are final,
 * so each invocation repeats the same call with the same arguments and returns Unit.
 */
package app.ui.product;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;

public final class ProductCellContent implements Function2 {

    public final boolean enabled;
    public final int flags;
    public final Modifier modifier;

    public final boolean compact;
    public final ProductCellContainerModel model;

    public final boolean selected;

    public final boolean visible;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onBadgeClick;
    public final Function2 content;
    public final Function1 onFavoriteClick;
    public final Function1 onInfoClick;
    public final Function1 onCloseClick;
    public final int updateKey;

    /**
     * The last two ints become updateKey and flags; every other parameter maps to the field of the
     * same name.
     */
    public ProductCellContent(ProductCellContainerModel model, boolean selected, Function1 onClick, Function1 onLongClick, Function1 onFavoriteClick, Function1 onInfoClick, Function1 onCloseClick, Modifier modifier, Function1 onBadgeClick, Function2 content, boolean enabled, boolean visible, boolean compact, int i, int i2) {
        this.model = model;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onInfoClick = onInfoClick;
        this.onCloseClick = onCloseClick;
        this.modifier = modifier;
        this.onBadgeClick = onBadgeClick;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.compact = compact;
        this.updateKey = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateKey gets its lowest bit set before going through k_2.w, e.g. 4 becomes 5 and 5
        // stays 5; flags goes through k_2.w as stored.
        int changed = k_2.w(this.updateKey | 1);
        int changed1 = k_2.w(this.flags);
        ProductCellKt.ProductCellInternal(this.model, this.selected, this.onClick, this.onLongClick, this.onFavoriteClick, this.onInfoClick, this.onCloseClick, this.modifier, this.onBadgeClick, this.content, this.enabled, this.visible, this.compact, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
