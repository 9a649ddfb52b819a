/*
 * Packs the captured values of two composable bodies into one Function2 that is called with a
 * Composer and an Integer of flags; switchIndex, set by whichever constructor built the object,
 * picks the body. Index 0 renders a callout tagged "top_content_suggestion" whose icon, colors and
 * click handler follow the two flags. Every other index emits a layout node holding an animated
 * chart bar and its footer caption, tagged "chart_bar_tag". The Object fields are cast back to
 * each body's own types, and both bodies remember helper objects in the composer, rebuilding them
 * only when their keys change.
 */
package app.compose.wrappers2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import app.brokerage.TestTagModifier;
import app.ixtario.content.TypographyStyle;
import app.bundle.BundleFactory;
import app.chart2.BarOffsetListener;
import app.chart2.ChartBars;
import app.chart2.SliderValueCallback;
import app.mainv2.MainV2Drawables;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.binding7.UiHelpers;
import app.ui.helpers3.AppHelpers;
import app.ui.theme2.ColorTokens;
import callbacks.ToggleCallbackLambda;
import graphics.paint.BasePainter;
import uigraphics.ColorValue;
import app.data.ModifierDefaults;
import app.resources8.ViennaIconIds;
import calroria.DefaultCalroRiaStyle;
import calroria.CalroRiaKt;
import shapes.CornerRadius;
import shapes.ShapeFactory;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel;
import ru.telvoro.zenlator.presentation.model.ChartModel;

public final class ChartBarComposableLambda implements Function2 {
    /**
     * Set to 1 by the chart bar constructor and to 0 by the callout constructor; invoke treats any
     * value other than 0 as the chart bar body.
     */
    public final int switchIndex;
    /**
     * The four Object fields change type with the body: TypographyStyle, Modifier, String text and
     * Function0 for the callout; ChartBarStyleModel, Density, MutableFloatState and
     * ChartModel.BarModel for the chart bar.
     */
    public final Object firstValue;
    /**
     * Callout: passed with secondSize to AppHelpers.copyPadding alongside two fixed 24 values.
     * Chart bar: spacing added to the style width, and a key for the remembered BarOffsetListener.
     */
    public final float firstSize;
    public final Object secondValue;
    public final float secondSize;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * Callout: picks the clear icon over the chevron, switches one color argument to
     * ColorValue.unspecified and keys the remembered toggle. Chart bar: passed straight to
     * ChartBars.AnimatedChartBar.
     */
    public final boolean firstFlag;
    /**
     * Callout: chooses activeColor over inactiveColor. Chart bar: passed to
     * ChartBars.AnimatedChartBar.
     */
    public final boolean secondFlag;
    /**
     * A Function0 click handler for the callout, wrapped in ToggleCallbackLambda with firstFlag; a
     * Function1 for the chart bar, wrapped in SliderValueCallback with the float state.
     */
    public final Function callback;

    /**
     * Builds the chart bar body by setting switchIndex to 1.
     */
    public ChartBarComposableLambda(ChartBarStyleModel firstValue, float firstSize, Density secondValue, float secondSize,
            MutableFloatState thirdValue, ChartModel.BarModel fourthValue, boolean firstFlag, boolean secondFlag,
            Function1 callback) {
        this.switchIndex = 1;
        this.firstValue = firstValue;
        this.firstSize = firstSize;
        this.secondValue = secondValue;
        this.secondSize = secondSize;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        boolean z = false;
        // Sentinel that rememberedValue returns when nothing has been stored; each remember step
        // treats it like a changed key and builds its object.
        androidx.compose.runtime.g1_2 emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function callback = this.callback;
        Object fourthValue = this.fourthValue;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        switch (i) {
            case 0:
                TypographyStyle typographyStyle = (TypographyStyle) firstValue;
                Modifier modifier = (Modifier) secondValue;
                String str = (String) thirdValue;
                Function0 function0 = (Function0) fourthValue;
                Function0 function02 = (Function0) callback;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // z is true unless the low two bits of the flags equal 2. Both z and bit 0 go to
                // composer.shouldExecute, which picks between the body and composer.skipToGroupEnd.
                boolean z3 = (iIntValue & 1) != 0;
                if ((iIntValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, z3 ? 1 : 0)) {
                    boolean z2 = this.firstFlag;
                    BasePainter painter = BundleFactory.painterResource(z2 ? MainV2Drawables.main_v2_icv_icon_clear_16_color : ViennaIconIds.vienna_icon_chevron, composer, 0);
                    float f3 = 0;
                    // Zero padding on all four sides, used as the first argument of
                    // createSquircleStyle.
                    p2_2 fixedPaddingValues = new p2_2(f3, f3, f3, f3);
                    long j = this.secondFlag ? ColorTokens.activeColor : ColorTokens.inactiveColor;
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long j2 = ColorTokens.neutralColor;
                    long jBackgroundColor = ColorTokens.backgroundColor(composer);
                    long jBorderColor = ColorTokens.borderColor(composer);
                    long jContentColor = ColorTokens.contentColor(composer);
                    long jIconColor = ColorTokens.iconColor(composer);
                    DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(jBackgroundColor, jContentColor, jBorderColor, jIconColor);
                    // With firstFlag set, this color argument becomes ColorValue.unspecified
                    // instead of neutralColor.
                    long j4 = z2 ? ColorValue.unspecified : j2;
                    PaddingValues paddingValuesB = UiHelpers.themeValues(null, composer, 0, 1).padding;
                    float f4 = 24;
                    // The theme padding is copied with 24 in its first and third slots and
                    // firstSize and secondSize in the others; e.g. firstSize 8 and secondSize 12
                    // give (24, 8, 24, 12). The theme shape is copied with zero corner radii in
                    // its first two corner arguments.
                    DefaultCalroRiaStyle defaultCalroRiaStyleCreateSquircleStyle = UiHelpers.createSquircleStyle(fixedPaddingValues, AppHelpers.copyPadding(paddingValuesB, f4, this.firstSize, f4, this.secondSize), j, ShapeFactory.copyShape(UiHelpers.themeValues(null, composer, 0, 1).shape, new CornerRadius(f3), new CornerRadius(f3), null, null, 12), null, defaultViennaSquircleColors, typographyStyle, j2, 8, j4, 20, composer, 18000);
                    Modifier modifierE = TestTagModifier.testTag(modifier, "top_content_suggestion");
                    // The toggle lambda is rebuilt only when firstFlag or the click callback
                    // changes; otherwise the stored instance is reused across recompositions.
                    boolean changed = composer.changed(z2) | composer.changed(function02);
                    Object objH = composer.rememberedValue();
                    if (changed || objH == emptyMarker) {
                        objH = new ToggleCallbackLambda(z2, function02, 1);
                        composer.updateRememberedValue(objH);
                    }
                    // The text, painter, tagged modifier and fourthValue handler go in, with the
                    // remembered toggle as a second handler and the squircle style built above.
                    CalroRiaKt.renderCallout(str, null, painter, modifierE, function0, (Function0) objH, false, defaultCalroRiaStyleCreateSquircleStyle, composer, 3632, 0, 832);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ChartBarStyleModel chartBarStyleModel = (ChartBarStyleModel) firstValue;
                Density density = (Density) secondValue;
                MutableFloatState floatState = (MutableFloatState) thirdValue;
                ChartModel.BarModel barModel = (ChartModel.BarModel) fourthValue;
                Function1 function1 = (Function1) callback;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z4 = (iIntValue2 & 1) != 0;
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                if (composer2.shouldExecute(z, z4 ? 1 : 0)) {
                    // The bar's size argument is the style width plus spacing; e.g. width 12 and
                    // firstSize 4 give 16.
                    float width = chartBarStyleModel.getWidth();
                    float spacing = this.firstSize;
                    Modifier modifierE2 = TestTagModifier.testTag(b3_2.r(androidx.compose.ui.j_2.b, width + spacing), "chart_bar_tag");
                    // The BarOffsetListener is keyed on density, style model and spacing; a new
                    // secondSize or float state alone keeps the stored listener.
                    boolean changedInstance = composer2.changed(density) | composer2.changed(chartBarStyleModel) | composer2.changed(spacing);
                    Object objH2 = composer2.rememberedValue();
                    if (changedInstance || objH2 == emptyMarker) {
                        BarOffsetListener barOffsetListener = new BarOffsetListener(density, this.secondSize, chartBarStyleModel, spacing, floatState);
                        composer2.updateRememberedValue(barOffsetListener);
                        objH2 = barOffsetListener;
                    }
                    Modifier modifierH = androidx.compose.ui.layout.d0_2.h(modifierE2, (Function1) objH2);
                    androidx.compose.foundation.layout.a0_2 columnMeasurePolicyA = androidx.compose.foundation.layout.z_2.a(androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b.n, composer2, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node opens and are written into it once it exists.
                    int iE = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapG = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierD = BundleFactory.materializeModifier(composer2, modifierH);
                    ComposeUiNode.Companion.getClass();
                    var nodeConstructor = ModifierDefaults.defaultLayoutScope;
                    // A null from composer.getApplier() ends this path in a throw, so the column node is
                    // never emitted.
                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.k_2.j();
                        throw null;
                    }
                    // A first composition creates the node from nodeConstructor; later
                    // recompositions reuse the node already in that slot.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy, locals, key hash and modifier gathered above are passed
                    // here, each with its ModifierDefaults scope, while the node is open.
                    androidx.compose.runtime.k_2.t(composer2, columnMeasurePolicyA, ModifierDefaults.defaultMeasureScope);
                    androidx.compose.runtime.k_2.t(composer2, persistentCompositionLocalMapG, ModifierDefaults.defaultPlacementScope);
                    androidx.compose.runtime.k_2.i(composer2, iE, ModifierDefaults.defaultDrawScope);
                    androidx.compose.runtime.k_2.q(composer2, ModifierDefaults.defaultPointerScope);
                    androidx.compose.runtime.k_2.t(composer2, modifierD, ModifierDefaults.defaultLookaheadScope);
                    // SliderValueCallback is keyed only on the Function1 callback; the float state
                    // is captured but is not a key.
                    boolean changedInstance2 = composer2.changed(function1);
                    Object objH3 = composer2.rememberedValue();
                    if (changedInstance2 || objH3 == emptyMarker) {
                        objH3 = new SliderValueCallback(function1, floatState, 1);
                        composer2.updateRememberedValue(objH3);
                    }
                    // The bar and the footer caption are emitted inside the open node, then
                    // endNode closes it, pairing the earlier startReusableNode.
                    ChartBars.AnimatedChartBar(barModel, this.firstFlag, this.secondFlag, chartBarStyleModel, (Function0) objH3, composer2, 0);
                    ChartBars.ChartCaption(barModel.getFooter(), composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the callout body by setting switchIndex to 0; the last five arguments must match the
     * types invoke casts them to, or the call throws ClassCastException.
     */
    public ChartBarComposableLambda(boolean firstFlag, boolean secondFlag, float firstSize, float secondSize,
            TypographyStyle firstValue, Modifier secondValue, String thirdValue, Function0 fourthValue, Function0 callback) {
        this.switchIndex = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.callback = callback;
    }
}
