/*
 * Draws a loading placeholder for the block-reason screen. BlockScreen emits a box holding a
 * column with two padded placeholder rows and one trailing element sized 10. PlaceholderPreview
 * puts a navigation bar into a full-size box, with a header illustration, an empty title and a
 * two-stop gradient, and then calls BlockScreen inside that box. Each function opens a restart
 * group and emits its nodes only when the composer does not skip. After endRestartGroup, each one
 * registers a lambda that calls it again with the same arguments.
 */
package app.welvitro.banner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import align.BoxAlignment;
import app.subscription.benefits.ScreenContentLambda;
import app.bottomsheet4.ComposableLambdaFactory;
import app.bundle.BundleFactory;
import color.ColorValue;
import app.info.Utils2;
import app.welvitro.TordeFenWelviTroIcons;
import app.navbar.DefaultNavBarStyle;
import app.navbar.NavBarCollapsableText;
import navbar.NavBarLayout;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import app.data.ModifierDefaults;
import graphics.paint.BasePainter;
import placeholder.PlaceholderViews;
import app.screen2.ViennaNavBarKt;
import androidx.compose.ui.text.AnnotatedString;
import app.ui.theme2.ColorTokens;

import kotlin.collections.CollectionsKt;

public abstract class BlockReasonScreen {
    public static final void BlockScreen(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1130914463);
        // Bit 16 is forced on, so flags & 19 equals 18 only when bit 1 is set and bit 0 is clear.
        // For example, changed 6 gives 22, and 22 & 19 is 18, so false is passed; changed 0 gives
        // 16, so true is passed.
        int flags = changed | 16;
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            composerImpl.startDefaults();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            // When bit 0 of changed is clear or the defaults are invalid, the caller's modifier is
            // replaced by a full-width one aligned with b.h. The restart lambda later captures
            // that replaced value.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                modifier = b3_2.d(modifierCompanion, 1.0f);
                BoxAlignment alignment = androidx.compose.ui.b.h;
                modifier = j2_2.t(w_2.a.g(modifier, alignment));
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            // The box node is written in a fixed order. First a reusable node is started, then
            // created or reused. Then the measure policy, composition locals, key hash, pointer
            // data and materialized modifier are set through the ModifierDefaults setters. The
            // column repeats the same order.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materialize(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            // getInserting is true while the composer is adding new nodes, so createNode builds
            // one; otherwise useNode reuses the node already at this position.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            var measureSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, measureSetter);
            var localsSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, localsSetter);
            Integer valueOf = Integer.valueOf(keyHash);
            var keyHashSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, valueOf, keyHashSetter);
            var pointerRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, pointerRef);
            var modifierSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materialized, modifierSetter);
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The column gets only the bare companion modifier, so the size and alignment built
            // above apply to the outer box alone.
            Modifier columnModifier = BundleFactory.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnPolicy, measureSetter);
            androidx.compose.runtime.k_2.t(composerImpl, columnLocalMap, localsSetter);
            Utils2.updateKeyHash(columnKeyHash, composerImpl, keyHashSetter, composerImpl, pointerRef);
            androidx.compose.runtime.k_2.t(composerImpl, columnModifier, modifierSetter);
            // The replace group wraps the loop so that its two rows form one group in the slot
            // table.
            composerImpl.startReplaceGroup(-342968122);
            // Two placeholder rows with fixed padding.
            for (int index = 0; index < 2; index++) {
                float vertical = 6;
                float horizontal = 24;
                PlaceholderViews.placeholderItem(null, new p2_2(horizontal, vertical, horizontal, vertical), null, composerImpl, 0, 5);
            }
            composerImpl.endReplaceGroup();
            // One more element follows the rows, built from the companion modifier with a size
            // argument of 10.
            j2_2.c(composerImpl, b3_2.e(modifierCompanion, 10));
            // The first endNode closes the column and the second closes the box; they must stay
            // paired with the two startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda keeps modifier and the original changed, not flags, so a
            // recomposition repeats the same defaults decision.
            scopeUpdate.updateScope(new ScreenContentLambda(modifier, changed, 20));
        }
        return;
    }

    public static final void PlaceholderPreview(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-1686773855);
        // A changed value of 0 passes false and lets the composer skip; any nonzero value passes
        // true.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier fillMaxSize = b3_2.c;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = BundleFactory.materialize(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            var nodeFactory = ModifierDefaults.defaultLayoutScope;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, keyHash, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, modifier, ModifierDefaults.defaultLookaheadScope);
            BasePainter painter = BundleFactory.painter(TordeFenWelviTroIcons.securebankmoneyblock_ill_header_placeholder, composerImpl, 0);
            // An empty AnnotatedString gives the nav bar a title with no text.
            AnnotatedString emptyTitle = new AnnotatedString("");
            NavBarCollapsableText collapsableText = new NavBarCollapsableText(emptyTitle, null);
            TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(collapsableText, null, null);
            float smallGap = ViennaDefaults.smallGap;
            float padding = 24;
            // The content padding is 24 on three sides and 20 on the fourth, which is the last
            // p2_2 argument.
            NavBarLayout navBarLayout = ViennaDefaults.contentLayout(0L, new p2_2(padding, padding, padding, 20), null, 0L, null, 0L, null, 0L, 0.0F, 0.0F, null, null, 0, composerImpl, 524285);
            long textColor = ColorTokens.paletteUpperE0;
            DefaultNavBarStyle defaultNavBarStyle = ViennaDefaults.navBarStyle(null, 0L, 0.0F, 0.0F, 0L, 0L, null, 0L, new ColorValue(textColor), textColor, composerImpl, 106495);
            // Both gradient stops use the same color, so the gradient renders as one flat color.
            ColorValue[] arrColorValue = new ColorValue[2];
            long gradientColor = ColorTokens.paletteUpperB0;
            arrColorValue[0] = new ColorValue(gradientColor);
            arrColorValue[1] = new ColorValue(gradientColor);
            ViennaNavBarKt.navBar(null, null, painter, titleFirstTextContainer, null, null, null, ViennaDefaults.gradient(0.0F, CollectionsKt.listOf(arrColorValue), 5), defaultNavBarStyle, navBarLayout, null, 0L, true, null, ConfigHolder.DefaultConfig, composerImpl, 3584, 12779520, 91107);
            // With changed 6, BlockScreen computes flags 22 and passes false to shouldExecute. If
            // its body still runs, bit 0 of 6 is clear, so the default modifier replaces the null
            // passed here.
            BlockScreen(null, composerImpl, 6);
            // Closes the full-size box opened above, after the nav bar and BlockScreen have been
            // emitted into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableLambdaFactory(changed, 19));
        }
        return;
    }
}
