/*
 * One Function2 class stands in for three composable restart callbacks. The constructor used fixes
 * kind, and invoke(composer, changed) dispatches on it: 0 calls
 * ValvoLioComposablesKt.ActionButtons, 1 calls SopdReviewScreenKt.ErrorContent, and any other
 * value calls RewardComposables.rewardSwitchSection. Each call gets the same stored callbacks,
 * modifier and enabled flag, while the flag values it receives come from k_2.w.
 */
package app.valvolio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.events10.RewardComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lansaria.ui.SopdReviewScreenKt;

public final class ContentLambda implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. invoke treats every value other than 0 and 1
     * as the default branch.
     */
    public final int kind;
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;

    public ContentLambda(Function0 onClick, Function0 onLongClick, boolean enabled, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 1, invoke passes changedFlags to ErrorContent as it is, not through k_2.w.
     */
    public ContentLambda(int changedFlags, boolean enabled, Function0 onClick, Function0 onLongClick, Modifier modifier, int flags) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    public ContentLambda(boolean enabled, Function0 onClick, Function0 onLongClick, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts run first, so a first argument that is not a Composer, or a second
                // that is not a non-null Integer, throws. The unboxed int is then discarded.
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // Bit 0 of the stored flags is forced on before k_2.w, so 6 becomes 7, for
                // example.
                int i = k_2.w(this.changedFlags | 1);
                ValvoLioComposablesKt.ActionButtons(i, composer, this.modifier, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                int i2 = k_2.w(1);
                // ErrorContent takes its arguments in a different order: enabled first, then the
                // raw changedFlags, with k_2.w(1) last.
                SopdReviewScreenKt.ErrorContent(this.enabled, this.modifier, this.onClick, this.onLongClick, composer2, this.changedFlags, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer)obj;
                ((Integer)obj2).intValue();
                RewardComposables.rewardSwitchSection(k_2.w(this.changedFlags | 1), composer3, this.modifier, this.onClick, this.onLongClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
