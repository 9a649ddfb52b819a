/*
 * Compose content lambda taking a Composer and an Integer; it holds a title, a subtitle and a
 * click callback and chooses what to render by variant. Variants 0, 2, 3 and 4 and the default
 * branch each hand the three fields, in title, subtitle, onClick order, to a composable from
 * another screen. Variant 1 emits its layout inline: an outer node built with rowPolicy and
 * fillModifier holds a column node with the title and subtitle texts. A copy icon button wired to
 * onClick follows that column in the outer node.
 */
package lounges.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.data.ModifierDefaults;
import app.data.NodeAction;
import app.bundle.BundleFactory;
import app.brokerage.TestTagModifier;
import app.checks.PreconditionChecks;
import app.compose7.ButtonDefaults;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.compose11.ColorValue;
import zh5.DefaultViennaIconButtonAppearance;
import zh5.DefaultViennaIconButtonDimensions;
import zh5.ViennaIconButtonDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.g_2;
import app.resources8.ViennaIconIds;
import garnenix.ui.ViennaComposables;
import actions2.SalaryAccountScreenKt;
import event.dispatch.AllaTorScreens;
import torvinia.ui.TorviNiaScreenKt2;
import app.ralmeto.ui.TransferBalanceScreenKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeLambda implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    /**
     * The int i is not used; the caller picks the variant directly, so 0 through 4 select their
     * own case and any other value the default branch.
     */
    public ComposeLambda(String title, String subtitle, Function0 onClick, int i, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    /**
     * Always builds variant 1, the inline layout with the copy button; note that onClick comes
     * first here.
     */
    public ComposeLambda(Function0 onClick, String title, String subtitle) {
        this.variant = 1;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        switch (this.variant) {
            // The delegating cases differ only in the target composable and the number given to
            // k_2.w.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                LoungeDetailsComposablesKt.RegisterPointWithLink(title, subtitle, onClick, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skip check: intValue 2 gives (2 & 3) == 2, so false is passed and the composer
                // may skip. intValue 3 gives 3, so true is passed. Bit 0 goes along as the second
                // argument.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // companion is the base modifier reused for fillModifier, the subtitle
                    // modifier and the test tag below.
                    Modifier companion = androidx.compose.ui.j_2.b;
                    Modifier fillModifier = b3_2.d(companion, 1.0f);
                    MeasurePolicy rowPolicy = v2_2.a(i_2.a, androidx.compose.ui.b.k, composer2, 48);
                    // Long.hashCode folds the 64-bit composite key hash into an int before it is
                    // stored with hashSetter.
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    // The current composition locals are read before the node starts so they can
                    // be attached to it with mapSetter.
                    CompositionLocalMap persistentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = BundleFactory.materializeModifier(composer2, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var factory = ModifierDefaults.defaultLayoutScope;
                    // No node can be emitted without an applier; in that case k_2.j is called, and
                    // the throw null after it keeps the branch from falling through.
                    if (composer2.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // On first composition getInserting is true and a new node is created from
                    // factory; on recomposition useNode reuses the node already in place.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    var policySetter = ModifierDefaults.defaultMeasureScope;
                    // Each call pairs one value with one setter from ModifierDefaults: the policy,
                    // the locals map, the key hash, the update action and lastly the materialized
                    // modifier.
                    k_2.t(composer2, rowPolicy, policySetter);
                    var mapSetter = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer2, persistentCompositionLocalMap, mapSetter);
                    var hashSetter = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer2, Integer.valueOf(keyHash), hashSetter);
                    NodeAction updateAction = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer2, updateAction);
                    var modifierSetter = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer2, materializedModifier, modifierSetter);
                    // With the constant weight 1.0f this check cannot fail; the message matters
                    // only if the weight is changed to zero or less.
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.fail("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0f passes through
                    // unchanged.
                    Modifier weight = j2_2.m(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 12);
                    // The inner node repeats the outer emission steps with columnPolicy, its own
                    // locals, its key hash and the weight modifier, and reuses factory and every
                    // setter.
                    MeasurePolicy columnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = BundleFactory.materializeModifier(composer2, weight);
                    if (composer2.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    k_2.t(composer2, columnPolicy, policySetter);
                    k_2.t(composer2, localMap, mapSetter);
                    // A single g_2.t call takes keyHash2 with hashSetter and updateAction, where
                    // the outer node made separate k_2.i and k_2.q calls.
                    g_2.t(keyHash2, composer2, hashSetter, composer2, updateAction);
                    k_2.t(composer2, materializedModifier2, modifierSetter);
                    // primaryColor colors the title text and is passed again as a color for the
                    // icon button below.
                    long primaryColor = ColorTokens.paletteUpperI0;
                    ProvidableCompositionLocal compositionLocalKey = ViennaTypographyKt.LocalViennaTypography;
                    // Typography is read from the LocalViennaTypography composition local
                    // separately for each text: b3Regular for the title, b2Regular for the
                    // subtitle.
                    TextStyle titleStyle = ((ViennaTypography) composer2.consume(compositionLocalKey)).b3Regular;
                    TextComposables.text(title, null, primaryColor, 0, 0, 0, null, null, titleStyle, composer2, 0, 506);
                    long secondaryColor = ColorTokens.paletteUpperF0;
                    TextStyle subtitleStyle = ((ViennaTypography) composer2.consume(compositionLocalKey)).b2Regular;
                    // Only the subtitle gets a modifier, built by j2_2.q from companion; the title
                    // passes null.
                    TextComposables.text(subtitle, j2_2.q(companion, 0.0f, 2, 0.0f, 0.0f, 13), secondaryColor, 0, 0, 0, null, null, subtitleStyle, composer2, 48, 504);
                    // Closing the inner node here makes the icon button a sibling of the text
                    // column inside the outer node.
                    composer2.endNode();
                    int iconId = ViennaIconIds.vienna_icon_copy;
                    p2_2 padding = ButtonDefaults.defaultPadding;
                    // ColorValue.g and primaryColor feed ButtonDefaults.colors, and
                    // ViennaIconButtonDefaults.appearance wraps the result for the button.
                    DefaultViennaIconButtonAppearance appearance = ViennaIconButtonDefaults.appearance(ButtonDefaults.colors(ColorValue.g, primaryColor, 0L, 0L, composer2, 6, 12), composer2, 1);
                    DefaultViennaIconButtonDimensions dimensions = ViennaIconButtonDefaults.dimensions(new p2_2(16, 16, 16, 16), 30);
                    // The button receives onClick as its first argument and carries the test tag
                    // copy_icon_button_tag, so UI tests can find it.
                    ViennaComposables.ViennaIconButtonWithDefaults(onClick, iconId, TestTagModifier.testTag(companion, "copy_icon_button_tag"), false, false, null, appearance, dimensions, composer2, 384, 120);
                    // This endNode closes the outer node opened by the first startReusableNode;
                    // the two start and end pairs must stay balanced.
                    composer2.endNode();
                } else {
                    // When skipping, the earlier output is kept and nothing in the branch above is
                    // emitted again.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SalaryAccountScreenKt.referenceField(title, subtitle, onClick, composer3, k_2.w(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AllaTorScreens.renderChevronRow(title, subtitle, onClick, composer4, k_2.w(49));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TorviNiaScreenKt2.infoBlock(title, subtitle, onClick, composer5, k_2.w(1));
                return Unit.INSTANCE;
            // Variant 5 and any other value outside 0 to 4 render AccountSummary.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                TransferBalanceScreenKt.AccountSummary(title, subtitle, onClick, composer6, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
