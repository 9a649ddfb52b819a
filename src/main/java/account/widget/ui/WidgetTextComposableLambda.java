/*
 * Captures a title, a subtitle, an enabled flag and two sets of Compose changed bits, and on
 * invoke draws one of three text cards with them. Kinds 0 and 1 draw a labeled table row, kind 2
 * draws a selectable card, and every other kind draws a highlighted text card. All paths take the
 * Composer from the first argument and ignore the second.
 */
package account.widget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import premium.components.CardSelectComponent;
import premium.components.HighlightedTextCard;

public final class WidgetTextComposableLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int flags;
    public final int changedBits;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        int changedInstance;
        switch (this.kind) {
            default: {
                composer = (Composer)object;
                // The lowest bit of flags is forced on before updateChangedFlags, so flags 4
                // becomes 5 while flags 5 stays 5; changedBits is passed through untouched.
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HighlightedTextCard.renderHighlightedTextCard(changedInstance, this.changedBits, composer, this.title, this.subtitle, this.enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                composer = (Composer)object;
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TableKt.LabeledRow(changedInstance, this.changedBits, composer, this.title, this.subtitle, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer)object;
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TableKt.LabeledRow(changedInstance, this.changedBits, composer, this.title, this.subtitle, this.enabled);
                return Unit.INSTANCE;
            }
            // Kind 2 falls out of the switch to the card-select call below.
            case 2: 
        }
        composer = (Composer)object;
        changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CardSelectComponent.renderCardSelect(changedInstance, this.changedBits, composer, this.title, this.subtitle, this.enabled);
        return Unit.INSTANCE;
    }

    /**
     * Both constructors take the same values in a different order and fill the same fields; in
     * each, the last int is always the kind.
     */
    public WidgetTextComposableLambda(boolean bl, String string, String string2, int n, int n2, int n3) {
        kind = n3;
        enabled = bl;
        title = string;
        subtitle = string2;
        flags = n;
        changedBits = n2;
    }

    public WidgetTextComposableLambda(String string, String string2, boolean bl, int n, int n2, int n3) {
        kind = n3;
        title = string;
        subtitle = string2;
        enabled = bl;
        flags = n;
        changedBits = n2;
    }
}
