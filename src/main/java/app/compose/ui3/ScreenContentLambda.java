/*
 * Captures every argument of a ProductCellContent.ProductCell call, including its two change-flag
 * words and its default mask, so the call can be repeated later with identical inputs. When
 * invoked with a composer, it ignores the passed changed value and re-issues ProductCell from the
 * stored values.
 */
package app.compose.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import productcell.model.ProductCellModel;

public final class ScreenContentLambda implements Function2 {
    public final Integer badgeCount;
    public final int changedFlags;
    public final int changedFlags1;
    public final Function2 content;
    public final PaddingValues contentPadding;
    public final int defaultFlags;
    public final boolean enabled;
    public final Function3 leadingIcon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLeftClick;
    public final Function0 onRightClick;
    public final Function1 onValueChange;
    public final boolean showDivider;
    public final ProductCellModel state;
    public final Function3 trailingIcon;
    public final long type;

    /**
     * Arguments are stored unchanged, in the order ProductCell takes them. changedFlags,
     * changedFlags1 and defaultFlags are the caller's original bit words.
     */
    public ScreenContentLambda(ProductCellModel state, boolean enabled, Modifier modifier, PaddingValues contentPadding, Function0 onClick, Function1 onValueChange, Function0 onLeftClick, Function0 onRightClick, Function3 leadingIcon, Function3 trailingIcon, boolean showDivider, Integer badgeCount, long type, Function2 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.showDivider = showDivider;
        this.badgeCount = badgeCount;
        this.type = type;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 of the first word is set before it goes through k_2.w. The second word goes
        // through k_2.w without that bit, and defaultFlags is passed along unchanged.
        int changed = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
        int changed1 = androidx.compose.runtime.k_2.w(this.changedFlags1);
        ProductCellContent.ProductCell(this.state, this.enabled, this.modifier, this.contentPadding, this.onClick, this.onValueChange, this.onLeftClick, this.onRightClick, this.leadingIcon, this.trailingIcon, this.showDivider, this.badgeCount, this.type, this.content, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
