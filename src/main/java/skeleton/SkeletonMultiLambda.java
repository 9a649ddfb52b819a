/*
 * One restart-block class serves three composables, chosen by the constructor that built it. Kind
 * 0 replays SkeletonKt.SkeletonPlaceholder, kind 1 ComponentsKt.renderComponent and kind 2
 * SwitchRowKt.SwitchRow. The three Object fields are untyped slots cast back in invoke, so each
 * constructor must store its values in the slots its kind's branch reads.
 */
package skeleton;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import premium.components.ComponentsKt;
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;
import ru.telvoro.alrazo.compose.widget.skeleton.ViennaSkeletonStyle;
import zaldemex.ui.SwitchRowKt;

/** Restart block shared by several composables; {@link #kind} selects the one to re-run. */
public final class SkeletonMultiLambda implements Function2 {
    /**
     * Modifier for kinds 0 and 2, ComponentEntity for kind 1.
     */
    public final Object primary;
    /**
     * PaddingValues for kind 0, Function1 for kind 1, String for kind 2.
     */
    public final Object secondary;
    /**
     * ViennaSkeletonStyle for kind 0, Function1 for kind 1, Function0 for kind 2.
     */
    public final Object tertiary;
    public final float width;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public SkeletonMultiLambda(Modifier modifier, PaddingValues paddingValues, ViennaSkeletonStyle viennaSkeletonStyle, float width, boolean enabled, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = modifier;
        this.secondary = paddingValues;
        this.tertiary = viennaSkeletonStyle;
        this.width = width;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 or 1 takes the SwitchRow branch, and of the constructors only the
        // kind-2 one yields such a value. Each branch sets bit 0 of changedFlags before k_2.w,
        // passes defaultFlags unchanged and ignores the second invoke argument.
        switch (this.kind) {
            case 0:
                SkeletonKt.SkeletonPlaceholder((Modifier) this.primary, (PaddingValues) this.secondary, (ViennaSkeletonStyle) this.tertiary, this.width, this.enabled, (Composer) composerArg, k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ComponentsKt.renderComponent((ComponentEntity) this.primary, (Function1) this.secondary, (Function1) this.tertiary, this.enabled, this.width, (Composer) composerArg, k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // The modifier sits in primary but is passed fourth, matching SwitchRow's
                // parameter order.
                SwitchRowKt.SwitchRow((String) this.secondary, this.enabled, (Function0) this.tertiary, (Modifier) this.primary, this.width, (Composer) composerArg, k_2.w(this.changedFlags | 0x1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    public SkeletonMultiLambda(String str, boolean enabled, Function0 function0, Modifier modifier, float width, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.secondary = str;
        this.enabled = enabled;
        this.tertiary = function0;
        this.primary = modifier;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SkeletonMultiLambda(ComponentEntity componentEntity, Function1 function1, Function1 function12, boolean enabled, float width, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.primary = componentEntity;
        this.secondary = function1;
        this.tertiary = function12;
        this.enabled = enabled;
        this.width = width;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
