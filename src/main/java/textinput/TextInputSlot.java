/*
 * Renders an icon slot in two steps that share one class. An instance with id 0 provides
 * IconSlotLocals.VALUE through qm.f_2.m around a remembered instance of this class with id 1. An
 * instance with id 1 draws the icon button through ViennaTextInputKt.IconButton with the stored
 * icon, description, enabled and error state, click handler, style and interaction source.
 */
package textinput;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputStyle;
import app.cache.state.ComposerUtils;

public final class TextInputSlot implements Function2 {
    public final int slotId;
    public final n3.c_2 icon;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean isError;
    public final Function0 onClick;
    public final ViennaTextInputStyle style;
    public final MutableInteractionSource interactionSource;

    /**
     * slotId is the last argument; the id 0 branch copies every other field into the nested
     * instance.
     */
    public TextInputSlot(n3.c_2 icon, String str, boolean z, boolean z2, Function0 function0, ViennaTextInputStyle viennaTextInputStyle, MutableInteractionSource mutableInteractionSource, int i) {
        this.slotId = i;
        this.icon = icon;
        this.contentDescription = str;
        this.enabled = z;
        this.isError = z2;
        this.onClick = function0;
        this.style = viennaTextInputStyle;
        this.interactionSource = mutableInteractionSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any id other than 0 draws the button, so a nested instance built with 1 never nests
        // again.
        switch (this.slotId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Each branch applies the skip rule to its own flags: flags whose low two bits are
                // 2 let the composer skip.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Wraps the icon button (variant 1) in the provided value.
                    qm.f_2.m(IconSlotLocals.VALUE, ComposerUtils.rememberComposableLambda(797652238, new TextInputSlot(this.icon, this.contentDescription, this.enabled, this.isError, this.onClick, this.style, this.interactionSource, 1), composer), composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // null fills the seventh argument, and 8 and 64 are fixed flags; the incoming
                    // flags are not forwarded.
                    ViennaTextInputKt.IconButton(this.icon, this.contentDescription, this.enabled, this.isError, this.onClick, this.style, null, this.interactionSource, composer3, 8, 64);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
