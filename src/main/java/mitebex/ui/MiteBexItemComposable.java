/*
 * A composable function object that renders one item model with a callback. The variant chooses
 * the call: 0 calls ItemTextField, 1 calls ItemCell, and any other value calls ItemField. Each
 * call receives the flags stored at construction, with the lowest bit set and passed through
 * k_2.w; the changed value given to invoke is not used.
 */
package mitebex.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel;

public final class MiteBexItemComposable implements Function2 {
    public final int variant;
    public final MiteBexItemModel.Item item;
    public final Function1 callback;
    /**
     * Captured at construction and reused on every invoke; setting the lowest bit turns 4 into 5
     * and leaves 5 as 5.
     */
    public final int changedFlags;

    public MiteBexItemComposable(MiteBexItemModel.Item item, Function1 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed only as a check: null throws NullPointerException, and
        // its value is never used.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
                MiteBexComposablesKt.ItemTextField(this.item, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
                MiteBexComposablesKt.ItemCell(this.item, this.callback, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, negative values included, falls through to ItemField.
            default:
                int updateChangedFlags3 = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
                MiteBexScreens.ItemField(this.item, this.callback, composer, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
