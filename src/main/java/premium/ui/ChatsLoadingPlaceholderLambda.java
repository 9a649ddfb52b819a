/*
 * Composable callback that, given a Composer and an Integer, renders either PremiumBadge or a
 * skeleton list item, chosen by variant, from the captured modifier, weight and two counts.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chats.ui.part.ChatsLoadingListPlaceholderKt;

public final class ChatsLoadingPlaceholderLambda implements Function2 {
    // Selects which body invoke() runs.
    public final int variant;
    public final int $skeletonCount;
    public final int $tileCount;
    public final float $weight;
    public final Modifier modifier;

    public ChatsLoadingPlaceholderLambda(Modifier modifier, float f, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.$weight = f;
        this.$skeletonCount = i;
        this.$tileCount = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.variant;
        int i3 = this.$skeletonCount;
        int i4 = this.$tileCount;
        switch (i2) {
            case 0:
                ((Integer) obj2).intValue();
                // In variant 0 the $skeletonCount value serves as the changed flags, with its
                // lowest bit set before k_2.w, and $tileCount goes in the last slot.
                int changedFlags = k_2.w(i3 | 1);
                FreePremiumConditionsKt.PremiumBadge(this.modifier, this.$weight, (Composer) obj, changedFlags, i4);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                // Here obj2's int goes through unchanged and the call's own result is returned
                // instead of Unit; a null obj2 throws NullPointerException when unboxed, in both
                // branches.
                return ChatsLoadingListPlaceholderKt.invokeSkeletonItem(this.modifier, this.$weight, i3, i4, (Composer) obj, intValue2);
        }
    }
}
