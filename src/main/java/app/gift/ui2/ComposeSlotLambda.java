/*
 * Implements a Function2 that takes a Composer and an Integer of change flags and returns Unit.
 * The kind value fixed at construction picks one of fifteen branches. Kinds 0, 9 and 12 build
 * their UI inline: kind 0 emits a box holding a column with a top app bar, a title, weighted
 * content and an optional bottom section; kind 9 emits a back action; kind 12 emits a styled top
 * app bar. Every other kind forwards onBack and showBack to a composable elsewhere. In the inline
 * branches onBack is the back click handler, and showBack gates the bottom section in kind 0 and
 * the back control in kinds 9 and 12.
 */
package app.gift.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Set at construction and never changed. It selects the branch in invoke, and any value
     * outside 0..13 falls to the default OverlayContent branch.
     */
    public final int kind;
    /**
     * Click handler for the back icon in kinds 0 and 12 and for BackAction in kind 9. The
     * delegating kinds pass it on unchanged.
     */
    public final Function0 onBack;
    /**
     * Gates the bottom section in kind 0 and the back control in kinds 9 and 12.
     */
    public final boolean showBack;

    /**
     * The three constructors store the same three fields and differ only in parameter order and
     * count.
     */
    public ComposeSlotLambda(Function0 onBack, boolean showBack, int marker, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.showBack = showBack;
    }

    public ComposeSlotLambda(boolean showBack, Function0 onBack, int kind) {
        this.kind = kind;
        this.showBack = showBack;
        this.onBack = onBack;
    }

    public ComposeSlotLambda(boolean showBack, Function0 onBack, int marker, int kind) {
        this.kind = kind;
        this.showBack = showBack;
        this.onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) obj;
                int changed = (Integer) obj2;
                // Worked values for changed: 2 gives bit 0 = 0 and false for the second argument,
                // 3 gives 1 and true, and 0 gives 0 and true. When the call returns false, only
                // c.skipToGroupEnd() runs.
                if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The outer box node's values are gathered before the node starts: its measure
                    // policy, the composite key hash, the current composition locals, and the base
                    // modifier j_2.b materialized against this composer.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
                    int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
                    Modifier materialized = app.bundle.BundleFactory.materialize(c, androidx.compose.ui.j_2.b);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = app.data.ModifierDefaults.defaultLayoutScope;
                    // If k_2.j() returns normally, throw null raises a NullPointerException, so
                    // the node steps below never run while c.getApplier() is null.
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // When inserting, a new node is created from nodeFactory; otherwise the node
                    // from the previous composition is reused. Either way the setters below then
                    // write into that node.
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    // Each k_2 call pairs a value with a setter from ModifierDefaults, in this
                    // order: measure policy, locals, key hash, node update, then modifier. The
                    // inner node repeats the same order.
                    var setMeasurePolicy = app.data.ModifierDefaults.defaultMeasureScope;
                    androidx.compose.runtime.k_2.t(c, measurePolicy, setMeasurePolicy);
                    var setLocalMap = app.data.ModifierDefaults.defaultPlacementScope;
                    androidx.compose.runtime.k_2.t(c, localMap, setLocalMap);
                    Integer boxedKeyHash = Integer.valueOf(keyHash);
                    var setKeyHash = app.data.ModifierDefaults.defaultDrawScope;
                    androidx.compose.runtime.k_2.i(c, boxedKeyHash, setKeyHash);
                    var updateNode = app.data.ModifierDefaults.defaultPointerScope;
                    androidx.compose.runtime.k_2.q(c, updateNode);
                    var setModifier = app.data.ModifierDefaults.defaultLookaheadScope;
                    androidx.compose.runtime.k_2.t(c, materialized, setModifier);
                    // The inner column gets a paletteP0 background on b3_2.c, and its values are
                    // collected the same way as the outer node's before it starts.
                    Modifier background = app.compose6.BackgroundModifiers.background(b3_2.c, app.theme.ColorTokens.paletteP0, app.graphics.ShapeTokens.defaultShape);
                    androidx.compose.foundation.layout.a0_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, c, 0);
                    // Read again instead of reusing keyHash, so the inner node gets the hash for
                    // the composer's current position.
                    int keyHash2 = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = c.getCurrentCompositionLocalMap();
                    Modifier materialized2 = app.bundle.BundleFactory.materialize(c, background);
                    if (c.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    androidx.compose.runtime.k_2.t(c, columnMeasurePolicy, setMeasurePolicy);
                    androidx.compose.runtime.k_2.t(c, localMap2, setLocalMap);
                    androidx.compose.runtime.k_2.i(c, keyHash2, setKeyHash); androidx.compose.runtime.k_2.q(c, updateNode);
                    androidx.compose.runtime.k_2.t(c, materialized2, setModifier);
                    // In kind 0 the back icon model is always built and passed to the top app bar,
                    // whatever showBack is. Clicking it runs onBack.
                    app.clickableicon.ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new app.clickableicon.ViennaDefaultClickableIconModel(null, null, this.onBack, app.bundle.BundleFactory.iconPainter(app.resources8.ViennaIconIds.vienna_icon_back, c, 0));
                    float smallGap = app.navbar.ViennaDefaults.smallGap;
                    // The title text is the empty string, and the label style takes its colours
                    // from paletteP0 and paletteUpperF0.
                    app.navbar.ViennaTopAppBarKt.TextTopAppBar(j2_2.s(androidx.compose.ui.j_2.b), null, "", null, viennaDefaultClickableIconModel, null, false, app.navbar.ViennaDefaults.createLabelStyle(app.theme.ColorTokens.paletteP0, 0.0f, null, 0L, null, 0L, 0L, app.theme.ColorTokens.paletteUpperF0, null, c, 14334), c, 384, 106);
                    InfoScreens.TitleSection(j2_2.q(j2_2.o(androidx.compose.ui.j_2.b, 24, 0.0f, 2), 0.0f, 16, 0.0f, 24, 5), c, 6);
                    if (!(1.0f > 0.0f)) {
                        app.checks.PreconditionChecks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // coerceAtMost(1.0f, Float.MAX_VALUE) leaves the weight at 1.0. The resulting
                    // modifier is then clipped and given accentColor before ContentSection
                    // receives it.
                    Modifier weighted = b3_2.d(new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f);
                    InfoScreens.ContentSection(app.compose6.BackgroundModifiers.background(graphics.modifiers.AlphaModifiers.clip(weighted, app.shape.PaddingFactory.create(20, 20, 0.0f, 0.0f, 12)), InfoScreens.accentColor, app.graphics.ShapeTokens.defaultShape), c, 0);
                    // This c.endNode() comes before BottomSection, so BottomSection sits between the two
                    // closing c.endNode() calls rather than inside the inner block.
                    c.endNode();
                    // Each branch opens a replace group with its own key, even the empty branch.
                    // Switching showBack between compositions therefore replaces that group
                    // instead of misaligning the slots after it.
                    if (this.showBack) {
                        c.startReplaceGroup(-1830431320);
                        InfoScreens.BottomSection(androidx.compose.foundation.layout.w_2.a.g(androidx.compose.ui.j_2.b, androidx.compose.ui.b.h), c, 0);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-1830294858);
                        c.endReplaceGroup();
                    }
                    // Closes the outer box node, the first node opened in this branch.
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This kind and the other delegating kinds below ignore obj2. Each passes a fixed
            // value from k_2.w(7) or k_2.w(1) first, then the composer, onBack and showBack.
            case 1:
                InfoScreens.LongatePage(androidx.compose.runtime.k_2.w(7), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 2:
                app.dismissible.DismissibleContentKt.DismissibleContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 3:
                app.transfers.TransfersScratchCardTransferPageKt.TransfersScratchCardTransferPage(androidx.compose.runtime.k_2.w(7), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 4:
                app.toggle.ToggleContentKt.ToggleContent(androidx.compose.runtime.k_2.w(7), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 5:
                app.confirm.ConfirmContentKt.ConfirmContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 6:
                app.accounts.BankAccountSelectionKt.BankAccountSelection(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 7:
                app.setup.NewUserSetupCardKt.NewUserSetupCard(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 8:
                app.banner.BannerContentKt.BannerContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 9:
                Composer c2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                // The same execute test as kind 0, but made through ui.focus.A with the two
                // arguments in the opposite order. When it returns false, only skipToGroupEnd
                // runs.
                if (ui.focus.A(changed2 & 1, (changed2 & 3) != 2)) {
                    // BackAction is emitted only when showBack is true. The false branch still
                    // opens and closes an empty group under a different key.
                    if (this.showBack) {
                        c2.startReplaceGroup(1014968889);
                        app.chat.ui2.ZalsaVanScreensKt.BackAction(this.onBack, c2, 0);
                        c2.endReplaceGroup();
                    } else {
                        c2.startReplaceGroup(1015068833);
                        c2.endReplaceGroup();
                    }
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                app.prompt.PromptContentKt.PromptContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 11:
                app.notice.NoticeContentKt.NoticeContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            case 12:
                Composer c3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                // Same flag test as kind 9, made through compose.layout.A.
                if (compose.layout.A(changed3 & 1, (changed3 & 3) != 2)) {
                    app.text.StyledText title = new app.text.StyledText("");
                    app.clickableicon.ViennaDefaultClickableIconModel backIcon;
                    // backIcon stays null when showBack is false, so StyledTopAppBar receives no
                    // back icon. When showBack is true, clicking the icon runs onBack.
                    if (this.showBack) {
                        c3.startReplaceGroup(173319635);
                        backIcon = new app.clickableicon.ViennaDefaultClickableIconModel(null, null, this.onBack, app.bundle.BundleFactory.iconPainter(app.resources8.ViennaIconIds.vienna_icon_back, c3, 0));
                        c3.endReplaceGroup();
                    } else {
                        c3.startReplaceGroup(173594109);
                        c3.endReplaceGroup();
                        backIcon = null;
                    }
                    app.navbar.ViennaTopAppBarKt.StyledTopAppBar(null, null, title, null, backIcon, null, false, null, c3, 384, 235);
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                app.panel.PanelContentKt.PanelContent(androidx.compose.runtime.k_2.w(1), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
            // Any kind not matched above lands here, including negative values and values above
            // 13.
            default:
                app.overlay.OverlayContentKt.OverlayContent(androidx.compose.runtime.k_2.w(7), (Composer) obj, this.onBack, this.showBack);
                return Unit.INSTANCE;
        }
    }
}
