/*
 * Click node that adds one boolean to its semantics. The constructor passes every argument
 * unchanged to c0_2, and the g2 override hands the receiver and _checked to y_2.k.
 */
package compose.indication;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.compose6.c0_2;

import app.sort.j_2;
import app.sort.y_2;

import kotlin.jvm.functions.Function0;

public final class SemanticsFlagNode extends c0_2 {
    /**
     * Starts false and is not set by the constructor, so semantics report false until some code
     * writes it.
     */
    public boolean _checked;
    public SemanticsFlagNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean localIndication, boolean enabled, String onClickLabel, j_2 role, Function0 onClick) {
        super(interactionSource, indication, localIndication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public final void g2(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        y_2.k(semanticsPropertyReceiver, _checked);
    }
}
