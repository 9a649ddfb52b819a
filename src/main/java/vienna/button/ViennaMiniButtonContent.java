/*
 * Composes the body of a Vienna mini button: one layout node whose modifier chain supplies
 * background, shape, click handling and padding, with a single text label inside. The enabled
 * field picks between the shared viennaClickableButton modifier, which also takes the style's
 * border color, and a plain clip, background and clickable chain. isEnabled separately drives
 * clickability and the text color. The style supplies padding, colors and typography, and when the
 * composer reports nothing to execute, the whole body is skipped.
 */
package vienna.button;

import app.bundle.BundleFactory;
import app.brokerage.TestTagModifier;
import app.data.LayoutNodeFactory;
import app.data.ModifierDefaults;
import app.compose6.BackgroundModifiers;
import app.compose6.ClickableModifier;
import app.graphics.ColorValue;
import app.graphics.Shapes;
import app.semantics.SemanticRole;
import app.shape.ButtonShape;
import app.text.ResolvedTextStyle;
import text.TextComposables;
import app.ui.theme2.ViennaTypographyKt;
import app.ui.vienna.ViennaUiUtils;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.MeasurePolicy;

import graphics.modifiers.ClipModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle;

public final class ViennaMiniButtonContent implements Function2 {
    public final long color;
    /**
     * Only selects which modifier chain is built; it is never passed to the click handling itself.
     */
    public final boolean enabled;
    /**
     * Passed to both clickable chains and to the text-color lookup, so it governs interaction and
     * appearance independently of enabled.
     */
    public final boolean isEnabled;
    public final String label;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final String text;
    public final ButtonShape shape;
    public final ViennaMiniButtonStyle style;

    public ViennaMiniButtonContent(boolean enabled, ViennaMiniButtonStyle style, long color, ButtonShape shape, MutableInteractionSource interactionSource, boolean isEnabled, String label, Function0 onClick, String text) {
        this.enabled = enabled;
        this.style = style;
        this.color = color;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.isEnabled = isEnabled;
        this.label = label;
        this.onClick = onClick;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and the
        // composer may skip; changed = 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier companion = j_2.b;
            Modifier clickableModifier;
            if (this.enabled) {
                // Each branch opens a replace group with its own key, so switching enabled
                // replaces the group's slots instead of reusing the other branch's.
                composer.startReplaceGroup(-1291522545);
                clickableModifier = ViennaUiUtils.viennaClickableButton(companion, this.color, this.style.borderColor(), this.shape, this.interactionSource, this.isEnabled, this.label, new SemanticRole(0), this.onClick, composer, 805502982, 0, 1540);
                composer.endReplaceGroup();
            } else {
                // The group closes at once because none of the modifier calls in this branch take
                // the composer.
                composer.startReplaceGroup(-1290849628);
                composer.endReplaceGroup();
                // Clipped background with a plain clickable on top
                clickableModifier = ClickableModifier.clickable(BackgroundModifiers.background(ClipModifiers.clip(companion, this.shape), this.color, Shapes.rectangle), this.interactionSource, null, this.isEnabled, this.label, new SemanticRole(0), this.onClick);
            }
            // Padding follows the clickable and background modifiers, so the touch and background
            // area includes the padding around the text.
            Modifier paddedModifier = j2_2.l(clickableModifier, this.style.contentPadding());
            MeasurePolicy measurePolicy = s_2.d(androidx.compose.ui.b.e, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(composer, paddedModifier);
            LayoutNodeFactory nodeFactory = ModifierDefaults.defaultLayoutScope;
            if (composer.getApplier() == null) {
                k_2.j();
                throw null;
            }
            // Emits the layout node that hosts the button label
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated by the calls that follow.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(composer, compositeHash, ModifierDefaults.defaultDrawScope);
            k_2.q(composer, ModifierDefaults.defaultPointerScope);
            k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            // The text color is looked up from the style for the current isEnabled value and read
            // through getValue() down to its raw long value.
            long textColor = ((ColorValue) this.style.colors().textColor(this.isEnabled, composer).getValue()).value;
            ResolvedTextStyle textStyle = ViennaTypographyKt.textStyle(this.style.textStyle(), composer);
            // This fixed tag lets UI tests find the label text.
            Modifier textModifier = TestTagModifier.testTag(companion, "ViennaMiniButton.TEXT");
            // The label is the only child, emitted between the node setup above and composer.endNode()
            // below.
            TextComposables.text(this.text, textModifier, textColor, 0, 1, 0, null, null, textStyle, composer, 196656, 472);
            composer.endNode();
        } else {
            // When skipped, none of the steps above run, so the previously emitted node and its
            // modifiers stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
