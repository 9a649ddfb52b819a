/*
 * Draws the loading placeholder of an FAQ screen as a Compose content lambda. With kind 0 it emits
 * a padded column holding three shimmer bars and a spacer, then three skeleton rows only when
 * param is FaqParam.RESTAURANTS, then a trailing element. With kind 1 it forwards param to
 * FaqScreens.showLoading. When composer.shouldExecute declines the flag word, kind 0 skips its
 * body through skipToGroupEnd.
 */
package lounges.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import placeholder.Utils2Placeholder;
import premium.benefit.PremiumUtils;
import shimmer.ShimmerPlaceholders;
import skeleton.SkeletonKt;
import vienna.skeleton.SkeletonStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.telbetec.presentation.model.FaqParam;

public final class FaqPlaceholderContent implements Function2 {
    public final int kind;
    /**
     * Kind 0 only compares it with FaqParam.RESTAURANTS, and kind 1 passes it on unchanged.
     */
    public final FaqParam param;

    /**
     * The leading int is ignored and only selects kind 1.
     */
    public FaqPlaceholderContent(int ignored, FaqParam faqParam) {
        this.kind = 1;
        this.param = faqParam;
    }

    public FaqPlaceholderContent(FaqParam faqParam) {
        this.kind = 0;
        this.param = faqParam;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddingSides = j2_2.q(companion, 24, 12, 24, 0.0f, 8);
                    androidx.compose.foundation.layout.a0_2 rememberColumnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = BundleFactory.rememberModifier(composer, paddingSides);
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Without an applier the column node cannot be emitted, so this path ends in a
                    // throw.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    // The column node is created on first composition and reused on recomposition.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    androidx.compose.runtime.k_2.t(composer, rememberColumnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer, rememberModifier, ModifierDefaults.defaultLookaheadScope);
                    // All three bars get the same height argument of 20. The first two are passed
                    // 1.0f and the last 0.55f, and the last two go through applyPaddedModifier
                    // with 8.
                    ShimmerPlaceholders.ShimmerBox(b3_2.e(b3_2.d(companion, 1.0f), 20), 0.0f, composer, 6, 2);
                    ShimmerPlaceholders.ShimmerBox(b3_2.e(Utils2Placeholder.applyPaddedModifier(companion, 8, composer, companion, 1.0f), 20), 0.0f, composer, 6, 2);
                    ShimmerPlaceholders.ShimmerBox(b3_2.e(Utils2Placeholder.applyPaddedModifier(companion, 8, composer, companion, 0.55f), 20), 0.0f, composer, 6, 2);
                    PremiumUtils.composeSpacer(companion, 20, composer);
                    // Enum constants are singletons, so == identifies RESTAURANTS. Any other
                    // value, including null, takes the empty branch.
                    if (this.param == FaqParam.RESTAURANTS) {
                        composer.startReplaceGroup(431841292);
                        // The count is fixed at three skeleton placeholders, each using the
                        // default skeleton style.
                        for (int i = 0; i < 3; i++) {
                            SkeletonKt.SkeletonPlaceholder(null, null, SkeletonStyles.defaultSkeletonStyle(), 0.0f, false, composer, 0, 27);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the group structure consistent
                        // when param is not RESTAURANTS.
                        composer.startReplaceGroup(432043102);
                        composer.endReplaceGroup();
                    }
                    j2_2.c(composer, b3_2.e(companion, 12));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 ignores the incoming flags and passes k_2.w(1) to showLoading.
                FaqScreens.showLoading(this.param, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }
}
