/*
 * Content lambda that lays out one node, whose modifier is built from the dimensions' content
 * padding, and places an optional spinner and the label text inside it. When loading is true, the
 * spinner styled by the appearance is composed and the label is drawn at alpha 0.
 */
package app.ixtario.content;

import text.TextComposables;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import graphics.modifiers.AlphaModifiers;
import app.data.ModifierDefaults;
import bottomsheet2.ButtonDefaults;
import app.ui.theme2.ViennaTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.TorleViaDimensions;

public final class ButtonRowLambda implements Function2 {
    public final boolean loading;
    public final TorleViaDimensions dimensions;
    public final TorleViaAppearance appearance;
    public final String text;

    public ButtonRowLambda(TorleViaDimensions dimensions, boolean loading, TorleViaAppearance appearance, String text) {
        this.dimensions = dimensions;
        this.loading = loading;
        this.appearance = appearance;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the low two bits equal 2. Example: a changed value of 2
        // skips, while 0, 1 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TorleViaDimensions torleViaDimensions = this.dimensions;
            PaddingValues contentPadding = torleViaDimensions.getContentPadding();
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier contentModifier = b3_2.u(j2_2.l(modifierCompanion, contentPadding), null, 1);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.e, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            // The same dimensions object supplies the padding here, and the spinner dimensions and
            // text style below.
            Modifier modifierWithBundle = BundleFactory.withBundle(composer, contentModifier);
            ComposeUiNode.Companion.getClass();
            var factory = ModifierDefaults.defaultLayoutScope;
            // Without an applier the node cannot be created, and this branch ends by throwing
            // instead of going on.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.k_2.j();
                throw null;
            }
            // The node is created on first insertion and reused afterwards. The matching endNode
            // closes it after the text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            var measureScopeSetter = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composer, measurePolicy, measureScopeSetter);
            var placementScopeSetter = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composer, map, placementScopeSetter);
            Integer integer = compositeKeyHash;
            var drawScopeSetter = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composer, integer, drawScopeSetter);
            var pointerScopeRef = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composer, pointerScopeRef);
            var lookaheadScopeSetter = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composer, modifierWithBundle, lookaheadScopeSetter);
            boolean isLoading = this.loading;
            // Each branch opens a replace group with its own key, so toggling loading swaps that
            // group instead of shifting the slots of the text after it. The empty group keeps the
            // two branches parallel.
            if (isLoading) {
                composer.startReplaceGroup(-106970761);
                ButtonDefaults.Button(null, torleViaDimensions.getSpinnerDimensions(), this.appearance.getSpinnerStyle(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-106798742);
                composer.endReplaceGroup();
            }
            // The text is composed in both states, at alpha 0.0 while loading and 1.0 otherwise,
            // so it keeps its place in the layout while hidden.
            TextComposables.text(this.text, AlphaModifiers.alpha(modifierCompanion, isLoading ? 0.0f : 1.0f), 0L, 0, 1, 0, null, null, ViennaTypographyKt.textStyle(torleViaDimensions.getTextStyle(), composer), composer, 196608, 476);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
