/*
 * Renders one of several button groups into a Compose composition, chosen by the classId fixed at
 * construction, and wires two callbacks into it. As a two-argument function it takes the Composer
 * and an Integer. Most cases delegate to a separate composable, passing $onSendClick first and
 * $onChipClick second. Three cases draw inline and use the integer to let the composer skip work:
 * one through ButtonBar, one building a vertical list of two text buttons, and one emitting a
 * layout node that holds two icon buttons and a logo. Every case returns Unit.
 */
package app.chat.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.compose6.BackgroundModifiers;
import app.compose7.ButtonDefaults;
import androidx.compose.foundation.gestures.Orientation;
import app.data.ModifierDefaults;
import app.welvitro.TordeFenWelviTroStrings;
import app.resources8.ViennaIconIds;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import app.ui.util.UiUtils;
import app.footer.FooterKt;
import app.buttonbar.ButtonBarKt;
import app.controls.ControlsKt;
import app.panel.ActionPanelKt;
import app.sheet.SheetActionsKt;
import app.section.SectionButtonsKt;
import app.toolbar.ToolbarKt;
import app.dialog.DialogButtonsKt;
import app.bottombar.BottomBarKt;
import app.content.ContentActionsKt;
import app.layout.ButtonLayoutKt;
import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;
import graphics.paint.BasePainter;
import garnenix.ui.ViennaComposables;
import zh5.DefaultViennaIconButtonAppearance;
import zh5.DefaultViennaIconButtonDimensions;
import zh5.ViennaIconButtonDefaults;
import graphics.color.ColorValue;
import graphics.color.DrawImageOptions;
import preconditions.PreconditionChecks;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SwitchedComposable implements Function2 {
    /**
     * Chooses the branch in invoke. Ids 0 to 14 have their own case, and any other value renders
     * ButtonLayout.
     */
    public final int classId;
    /**
     * Forwarded as the first callback of each delegate. The inline cases bind it to the first text
     * button and to the pin icon button.
     */
    public final Function0 $onSendClick;
    /**
     * Forwarded as the second callback. The inline cases bind it to the second text button and to
     * the chat icon button.
     */
    public final Function0 $onChipClick;

    public SwitchedComposable(Function0 function0, Function0 function02, int i) {
        this.classId = i;
        this.$onSendClick = function0;
        this.$onChipClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The locals are crossed: function0 holds $onChipClick and function02 holds $onSendClick.
        // Every call that passes function02 then function0 therefore keeps the send-then-chip
        // order.
        final Function0 function0 = this.$onChipClick;
        final Function0 function02 = this.$onSendClick;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In the one-line cases obj2 is unboxed, which throws if it is not an Integer, and
                // the named composable is then called with both callbacks and the composer.
                ActionRowKt.ActionRow(function02, function0, composer, k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FooterKt.Footer(function02, function0, composer2, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer3.shouldExecute decides from the incoming int whether this block has to run. When it
                // does not, skipToGroupEnd keeps the earlier output without drawing again.
                if (composer3.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // ButtonBar receives null first, then the callbacks in send, chip order.
                    ButtonBarKt.ButtonBar(null, function02, function0, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ControlsKt.Controls(function02, function0, composer4, k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    Orientation orientation = Orientation.Vertical;
                    // List order sets button order: the money-block error-screen label fires
                    // $onSendClick and the try-later label fires $onChipClick. Both labels are
                    // looked up through the composer on each run.
                    List list = CollectionsKt.listOf(new TorleViaModel[]{
                            new TorleViaModel(StringResources.stringResource(composer5, TordeFenWelviTroStrings.securebankmoneyblock_money_block_error_screen_btn), this.$onSendClick, false, false, null, 60),
                            new TorleViaModel(StringResources.stringResource(composer5, TordeFenWelviTroStrings.securebankmoneyblock_try_later), this.$onChipClick, false, false, null, 60)});
                    float f = 16;
                    // TalvaTra gets the vertical orientation and the two-model list, with its
                    // other arguments left at null or false apart from the style built by
                    // containerStyle.
                    TalvaTraKt.TalvaTra(orientation, list, null, false,
                            UiUtils.containerStyle(new p2_2(f, f, f, f), null, 0.0f, null, null, composer5, 250), composer5, 6, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionPanelKt.ActionPanel(function02, function0, composer6, k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SheetActionsKt.SheetActions(function02, function0, composer7, k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SectionButtonsKt.PrimaryButtons(function02, function0, composer8, k_2.w(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                SectionButtonsKt.SecondaryButtons(function02, function0, composer9, k_2.w(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ToolbarKt.Toolbar(function02, function0, composer10, k_2.w(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The modifier, measure policy, composition locals and key hash are all
                    // gathered before the node is emitted, because the setters after createNode or
                    // useNode write each of them onto it.
                    Modifier fillMaxWidth = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    MeasurePolicy rowPolicy = v2_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b.j, composer11, 0);
                    // Long.hashCode folds the 64-bit composite key into an int by XORing its upper
                    // and lower 32 bits.
                    int hashCode = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap g = composer11.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materialize(composer11, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                    // A null composer11.getApplier() stops here. k_2.j() is called, and the throw after it
                    // marks this branch as one that never completes.
                    if (composer11.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Emit the row node: create or reuse it, then apply policy, locals, key and modifier
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        // createNode runs only while inserting. On later passes useNode reuses the
                        // existing node, and the setters below update it in place.
                        composer11.createNode(composeNodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    k_2.t(composer11, rowPolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer11, g, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer11, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer11, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer11, materialized, ModifierDefaults.defaultLookaheadScope);
                    p2_2 contentPadding = ButtonDefaults.contentPadding;
                    long baseColor = ColorValue.baseColor;
                    long iconColor = ColorTokens.paletteUpperE0;
                    // Both icon buttons build their appearance from the same baseColor and
                    // iconColor pair and both use compact dimensions, so they match. The logo
                    // between them is drawn with iconColor too.
                    DefaultViennaIconButtonAppearance createAppearance = ViennaIconButtonDefaults.createAppearance(ButtonDefaults.buttonColors(baseColor, iconColor, 0L, 0L, composer11, 6, 12), composer11, 1);
                    DefaultViennaIconButtonDimensions createCompactDimensions = ViennaIconButtonDefaults.createCompactDimensions(j2_2.a(0.0f, 0.0f, 3), 30);
                    BasePainter pinPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_pin_2, composer11, 0);
                    // The pin button fires $onSendClick, and because it is emitted first it comes
                    // first among the node's children.
                    ViennaComposables.ViennaIconButtonLayout(this.$onSendClick, pinPainter, null, false, false, null, createAppearance, createCompactDimensions, composer11, 64, 124);
                    if (!(1.0f > 0.0)) {
                        PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE) returns 1.0f, since 1.0 is
                    // already below the cap. That value and true are then handed to the logo
                    // image.
                    z1_2 weight = new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                    BackgroundModifiers.image(BundleFactory.painterResource(ViennaIconIds.vienna_icon_logo, composer11, 0), null, weight, null, null, 0.0f, new DrawImageOptions(iconColor, 5), composer11, 56, 56);
                    DefaultViennaIconButtonAppearance createAppearance2 = ViennaIconButtonDefaults.createAppearance(ButtonDefaults.buttonColors(baseColor, iconColor, 0L, 0L, composer11, 6, 12), composer11, 1);
                    DefaultViennaIconButtonDimensions createCompactDimensions2 = ViennaIconButtonDefaults.createCompactDimensions(j2_2.a(0.0f, 0.0f, 3), 30);
                    BasePainter chatPainter = BundleFactory.painterResource(ViennaIconIds.vienna_icon_chat_1, composer11, 0);
                    // The chat button fires $onChipClick and is emitted last.
                    ViennaComposables.ViennaIconButtonLayout(this.$onChipClick, chatPainter, null, false, false, null, createAppearance2, createCompactDimensions2, composer11, 64, 124);
                    // endNode closes the node opened by startReusableNode, and everything emitted
                    // in between becomes its content. A call moved outside that span would no
                    // longer belong to the node.
                    composer11.endNode();
                } else {
                    // When skipped, the node and its three children stay as they were.
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogButtonsKt.DialogButtons(function02, function0, composer12, k_2.w(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                BottomBarKt.BottomBar(function02, function0, composer13, k_2.w(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentActionsKt.ContentActions(function02, function0, composer14, k_2.w(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentActionsKt.AlternateActions(function02, function0, composer15, k_2.w(1));
                return Unit.INSTANCE;
            // Covers classId 15 and any other value outside 0 to 14.
            default:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ButtonLayoutKt.ButtonLayout(function02, function0, composer16, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId and both callbacks exactly as the three-argument constructor does, with the
     * callbacks in the same order.
     */
    public SwitchedComposable(Function0 function0, Function0 function02, int flags, int i) {
        this.classId = i;
        this.$onSendClick = function0;
        this.$onChipClick = function02;
    }
}
