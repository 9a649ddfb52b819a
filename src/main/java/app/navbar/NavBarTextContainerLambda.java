/*
 * Composes a layout node whose measure policy comes from s_2.d, with content invoked first and a
 * title after it, both inside that node. content receives topOffset wrapped in FloatUtils. The
 * title modifier passes baseOffset plus topOffset, reduced by an amount derived from the style's
 * icon and the current density, to j2_2.q, then clips the result with that icon. Two
 * OffsetUpdateLambda callbacks are built from collapseOffset with offsetState and heightState and
 * remembered. They are passed to NavBarTitles.TitleWithSubtitle together with containerType, style
 * and expanded.
 */
package app.navbar;

import app.swipe.math.FloatUtils;
import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import graphics.modifiers.AlphaModifiers;

import app.gift.ui.OffsetUpdateLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarTextContainerType;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTextContainerStyle;
import app.cache.state.ComposableLambda;

public final class NavBarTextContainerLambda implements Function2 {
    public final ComposableLambda content;
    /**
     * Passed to content wrapped in FloatUtils, and also added to baseOffset for the title
     * modifier.
     */
    public final float topOffset;
    public final float baseOffset;
    public final ViennaTextContainerStyle style;
    public final ViennaNavBarTextContainerType containerType;
    /**
     * Captured by both OffsetUpdateLambda instances, built with kinds 1 and 2.
     */
    public final float collapseOffset;
    public final boolean expanded;
    /**
     * Neither state is read here; they reach only the OffsetUpdateLambda instances.
     */
    public final MutableFloatState offsetState;
    public final MutableFloatState heightState;

    public NavBarTextContainerLambda(ComposableLambda content, float topOffset, float baseOffset, ViennaTextContainerStyle style, ViennaNavBarTextContainerType containerType, float collapseOffset, boolean expanded, MutableFloatState offsetState, MutableFloatState heightState) {
        this.content = content;
        this.topOffset = topOffset;
        this.baseOffset = baseOffset;
        this.style = style;
        this.containerType = containerType;
        this.collapseOffset = collapseOffset;
        this.expanded = expanded;
        this.offsetState = offsetState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Composition runs only when composer.shouldExecute agrees. It gets the low bit of intValue and
        // whether the two low bits differ from 2: 2 gives (0, false), 3 gives (1, true). Otherwise
        // composer.skipToGroupEnd() is the only call.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Computed before startReusableNode, along with the key hash, local map and modifier,
            // because the k_2 calls inside the node take them as arguments.
            MeasurePolicy policy = s_2.d(androidx.compose.ui.b.a, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = j_2.b;
            Modifier modifier = BundleFactory.materialize(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // A null applier runs k_2.j() and then throw null, which raises a NullPointerException
            // if reached, so nothing below runs.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composeNodeFactory);
                } else {
                    composer.useNode();
                }
                k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope);
                k_2.t(composer, map, ModifierDefaults.defaultPlacementScope);
                k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                k_2.q(composer, ModifierDefaults.defaultPointerScope);
                k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                // content runs before the title, so its output comes first within the node.
                this.content.invoke(new FloatUtils(this.topOffset), composer, (Object) 0);
                // With baseOffset 16 and topOffset 24, offset is 40 before the icon-derived amount
                // is subtracted.
                float offset = this.baseOffset + this.topOffset;
                // Reads the density from CompositionLocals2.localDensity at this point in
                // composition, so the nearest provider above this call decides the value.
                Object consume = composer.consume(CompositionLocals2.localDensity);
                Density density = (Density) consume;
                // The second argument to j2_2.q is offset minus density.l0 applied to the icon's
                // a.a(0L, density) result; 0.0f and 13 fill the other arguments.
                Modifier titleModifier = AlphaModifiers.clip(j2_2.q(modifierCompanion, 0.0f, offset - density.l0(this.style.getIcon().a.a(0L, density)), 0.0f, 0.0f, 13), this.style.getIcon());
                float collapseOffset = this.collapseOffset;
                // Both callbacks are keyed only on collapseOffset. Each is rebuilt when that value
                // changes or the stored value is androidx.compose.runtime.Composer.Companion.getEmpty(), and the stored
                // instance is reused otherwise.
                boolean offsetChanged = composer.changed(collapseOffset);
                Object offsetCallback = composer.rememberedValue();
                if (offsetChanged || offsetCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    offsetCallback = new OffsetUpdateLambda(collapseOffset, this.offsetState, 1);
                    composer.updateRememberedValue(offsetCallback);
                }
                Function1 onOffsetChange = (Function1) offsetCallback;
                // composer.changed is called once per callback, so each remembered slot pairs with
                // its own change check and both stay in call order.
                boolean heightChanged = composer.changed(collapseOffset);
                Object heightCallback = composer.rememberedValue();
                if (heightChanged || heightCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    heightCallback = new OffsetUpdateLambda(collapseOffset, this.heightState, 2);
                    composer.updateRememberedValue(heightCallback);
                }
                NavBarTitles.TitleWithSubtitle(null, null, titleModifier, this.containerType, onOffsetChange, (Function1) heightCallback, this.style, this.expanded, composer, 8, 0);
                // Keep this after the title so the content and title both come after composer.startReusableNode().
                composer.endNode();
            } else {
                k_2.j();
                throw null;
            }
        } else {
            // A skipped group keeps the node, content and title emitted by the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
