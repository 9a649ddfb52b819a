/*
 * Builds sheet content for a provider state directly against the Composer API. In variant 0 it
 * first checks that the composer should run. If so, it draws an outer column with the state's
 * image and an inner rounded panel holding the title, one cell per detail and a close button, then
 * a drag handle. Variant 1 only calls ProviderUnavailableScreens.UnavailableContent with the same
 * state and callback. Each startReplaceGroup is paired with an endReplaceGroup and each started
 * node with an endNode. The slot table depends on these pairs staying balanced, including on the
 * empty branches.
 */
package paymentproviders.ui;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;

import app.compose6.BackgroundModifiers;

import app.data.ModifierDefaults;

import app.solrevo.PresentationEventAction;

import app.graphics.ColorValue;
import app.graphics.Shapes;

import app.passport.ui.BottomSheetComponents;

import app.resources11.CommonStrings;

import app.shapes.PaddingFactory;

import app.squircle.compose.DefaultViennaSquircleColors;

import app.ui.colors.SquircleCellKt;
import app.ui.colors.SquircleIconModel;

import app.ui.compose19.ComposeUtilsKt;

import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;

import app.ui.theme2.ColorTokens;
import app.ui.theme2.ViennaTypography;
import app.ui.theme2.ViennaTypographyKt;

import app.utils.StringResources;

import talvatra.TalvaTraKt;
import talvatra.TorleViaModel;

import bottomsheet2.ButtonDefaults;

import graphics.paint.BasePainter;

import app.resources8.ViennaColorIds;

import garrovo.ViennaSimpleCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ProviderUnavailableContent implements Function2 {
    // 0 draws the sheet content, 1 re-invokes the screen composable
    public final int variant;
    /**
     * Supplies the image resource id, the title and the detail list read while drawing. It is read
     * again on every run, not copied into locals.
     */
    public final ProviderUnavailableState $state;
    /**
     * Callback wrapped by the close button's remembered action in variant 0 and forwarded
     * unchanged in variant 1.
     */
    public final Function1 $onDismiss;

    public ProviderUnavailableContent(ProviderUnavailableState state, Function1 onDismiss) {
        this.variant = 0;
        this.$state = state;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Change-flags int from the caller; only its two lowest bits are examined below.
                int intValue = (Integer) obj2;
                // composer.shouldExecute gets the low bit and whether the low two bits differ from 2 (flags 2
                // gives false). When it returns false, only composer.skipToGroupEnd() runs and nothing is
                // drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MeasurePolicy columnPolicy = z_2.a(i_2.g(-(float) 32), androidx.compose.ui.b.m, composer, 6);
                    // The composite key hash, the current locals and the materialized modifier are
                    // captured before the node starts, because the setters write them into the
                    // node right after it is created or reused.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier base = j_2.b;
                    Modifier modifier = BundleFactory.materialize(composer, base);
                    ComposeUiNode.Companion.getClass();
                    var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // When composer.getApplier() is null, k_2.j() runs and then null is thrown, so nothing
                    // below runs without it.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Starts the outer node. It stays open through the image, the inner panel, the
                    // title, the details and the close button until the second endNode.
                    composer.startReusableNode();
                    // composer.w() chooses between creating a node from nodeFactory and calling
                    // composer.useNode(). Either way the setters below run afterwards.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The five setter objects are held in locals because the inner node below
                    // applies the same setters in the same order.
                    var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
                    k_2.t(composer, columnPolicy, setMeasurePolicy);
                    var setCompositionLocals = ModifierDefaults.defaultPlacementScope;
                    k_2.t(composer, map, setCompositionLocals);
                    Integer boxedHashCode = hashCode;
                    var setHashCode = ModifierDefaults.defaultDrawScope;
                    k_2.i(composer, boxedHashCode, setHashCode);
                    var nodeRef = ModifierDefaults.defaultPointerScope;
                    k_2.q(composer, nodeRef);
                    var setModifier = ModifierDefaults.defaultLookaheadScope;
                    k_2.t(composer, modifier, setModifier);
                    // The image sits on the vienna_pastel_surface_osaka1 color in
                    // Shapes.defaultShape.
                    Modifier backgroundModifier = b3_2.b(BackgroundModifiers.background(b3_2.d(base, 1.0F), ComposeUtilsKt.colorResource(composer, ViennaColorIds.vienna_pastel_surface_osaka1), Shapes.defaultShape), 0.0F, 261, 1);
                    // The painter is loaded from the state's image resource id, so a state with
                    // another id shows another image on recomposition.
                    BackgroundModifiers.image(BundleFactory.painter(this.$state.getImageResId(), composer, 0), null, backgroundModifier, null, androidx.compose.ui.layout.m.f, 0.0F, null, composer, 24632, 104);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long backgroundColor = ColorTokens.dynamicColorLowerA(composer);
                    // The inner panel gets the lower-A dynamic color as its background, with a
                    // shape from PaddingFactory.roundedTop given 20, 20, 0 and 0.
                    Modifier paddedModifier = BackgroundModifiers.background(base, backgroundColor, PaddingFactory.roundedTop(20, 20, 0.0f, 0.0f, 12));
                    MeasurePolicy innerColumnPolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = BundleFactory.materialize(composer, paddedModifier);
                    // Same applier check and node start as the outer column, now opening the inner
                    // node as a child of the outer one.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, innerColumnPolicy, setMeasurePolicy);
                    k_2.t(composer, innerMap, setCompositionLocals);
                    androidx.compose.runtime.k_2.i(composer, innerHashCode, setHashCode); androidx.compose.runtime.k_2.q(composer, nodeRef);
                    k_2.t(composer, innerModifier, setModifier);
                    Modifier filledModifier = b3_2.d(base, 1.0F);
                    Modifier titleModifier = j2_2.p(filledModifier, 24, 24, 24, 12);
                    // The title's style is the h2 entry read from LocalViennaTypography, so it
                    // follows whatever typography the surrounding composition provides.
                    TextComposables.text(this.$state.getTitle(), titleModifier, 0L, 0, 0, 0, null, null, ((ViennaTypography) composer.consume(ViennaTypographyKt.LocalViennaTypography)).h2, composer, 0, 508);
                    // Opens a group that the composer.endReplaceGroup() after the loop closes. Every r needs its
                    // matching o.
                    composer.startReplaceGroup(-589782805);
                    // Each detail draws exactly one cell: a squircle cell when it has an icon
                    // resource id, otherwise CellWithError. An empty list leaves only the title
                    // and the close button in the panel.
                    for (ProviderUnavailableState.Detail detail : this.$state.getDetails_yDbq390()) {
                        TextValue textValue = new TextValue(detail.getText());
                        TitleFirstContent titleFirst = new TitleFirstContent(textValue, null);
                        Number iconResId = detail.getIconResId();
                        SquircleIconModel squircleIcon;
                        // Each branch opens and closes a replace group with its own key. This
                        // keeps the slot table from mixing the with-icon and without-icon paths
                        // when a detail's icon appears or disappears between recompositions.
                        if (iconResId == null) {
                            composer.startReplaceGroup(-111972421);
                            composer.endReplaceGroup();
                            squircleIcon = null;
                        } else {
                            composer.startReplaceGroup(-111972420);
                            BasePainter iconPainter = BundleFactory.painter(iconResId.intValue(), composer, 0);
                            ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                            long enabledContent = ColorTokens.dynamicColorUpperM0(composer);
                            long enabledBackground = ColorTokens.dynamicColorLowerI(composer);
                            long disabledBackground = ColorTokens.dynamicColorLowerH(composer);
                            long disabledContent = ColorTokens.dynamicColorUpperI0(composer);
                            // The four token colors are passed to DefaultViennaSquircleColors in
                            // this order: the lower-I value, the lower-H value, the upper-M0 value
                            // and the upper-I0 value. That order differs from the order they are
                            // read.
                            DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(enabledBackground, disabledBackground, enabledContent, disabledContent);
                            squircleIcon = new SquircleIconModel(iconPainter, squircleColors, null, false, false, null, 60);
                            composer.endReplaceGroup();
                        }
                        Unit unit;
                        // unit ends up null only when no icon model was built. The next check uses
                        // that to pick the fallback cell.
                        if (squircleIcon == null) {
                            composer.startReplaceGroup(-111493409);
                            composer.endReplaceGroup();
                            unit = null;
                        } else {
                            composer.startReplaceGroup(-111493408);
                            SquircleCellKt.ViennaSquircleCell(squircleIcon, titleFirst, null, null, false, false, null, null, null, null, composer, 384, 1016);
                            Unit unitResult = Unit.INSTANCE;
                            composer.endReplaceGroup();
                            unit = Unit.INSTANCE;
                        }
                        // Trace: a detail with a null icon id gets a null squircleIcon and a null
                        // unit, so CellWithError draws the text. A detail with an id gets a
                        // squircle cell and a non-null unit, so this branch only opens and closes
                        // an empty group with key -419238706.
                        if (unit == null) {
                            composer.startReplaceGroup(-111232760);
                            TitleFirstContent titleFirstContent = titleFirst;
                            ViennaSimpleCell.CellWithError(titleFirstContent, null, null, false, false, null, null, null, null, composer, 0, 510);
                            Unit unitResult2 = Unit.INSTANCE;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-419238706);
                            composer.endReplaceGroup();
                        }
                    }
                    // Closes the group opened before the loop, after the last detail cell.
                    composer.endReplaceGroup();
                    Modifier closeModifier = j2_2.q(base, 0.0f, 12, 0.0f, 0.0f, 13);
                    String closeText = StringResources.stringResource(composer, CommonStrings.close);
                    // The action is rebuilt only when $onDismiss differs from the last composition
                    // or nothing has been remembered yet. Otherwise the cached
                    // PresentationEventAction is reused, so the button receives the same object
                    // across recompositions.
                    boolean dismissChanged = composer.changed(this.$onDismiss);
                    Object cached = composer.rememberedValue();
                    if (dismissChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new PresentationEventAction(12, this.$onDismiss);
                        composer.updateRememberedValue(cached);
                    }
                    // The cast relies on this slot position always holding the action stored just
                    // above.
                    Function0 function = (Function0) cached;
                    // The button label comes from the shared close string resource, and the
                    // button's click runs the remembered action.
                    TorleViaModel onClick = new TorleViaModel(closeText, function, false, false, null, 60);
                    TalvaTraKt.TextTalvaTra(onClick, closeModifier, false, ButtonDefaults.containerStyle(null, false, null, 0.0f, null, composer, 27), null, composer, 48, 20);
                    // The two composer.endNode() calls close the inner column and then the outer column.
                    composer.endNode();
                    composer.endNode();
                    // The drag handle is emitted after both nodes have closed, so it is not a
                    // child of the columns. It is drawn in paletteUpperE0 at 0.25 alpha.
                    BottomSheetComponents.DragHandle(null, ColorValue.withAlpha(ColorTokens.paletteUpperE0, 0.25f), composer, 0, 1);
                } else {
                    // Skipping leaves the content composed earlier in place and draws nothing new.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 ignores the incoming int and always passes k_2.w(1) as the change
                // flags.
                ProviderUnavailableScreens.UnavailableContent(this.$state, this.$onDismiss, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter only tells this constructor apart from the variant 0 one; its value is not
     * stored.
     */
    public ProviderUnavailableContent(ProviderUnavailableState providerUnavailableState, Function1 function1, int i) {
        this.variant = 1;
        this.$state = providerUnavailableState;
        this.$onDismiss = function1;
    }
}
