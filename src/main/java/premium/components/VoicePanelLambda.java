/*
 * Stores arguments for UiHelpers.ColoredText (kind 0) or chatVoiceInputPanelContent (kind 1) and
 * calls the matching one when invoked with a Composer and an Integer. The title field holds a
 * String for kind 0 and a Modifier for kind 1, so the cast in each branch depends on which
 * constructor ran.
 */
package premium.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.binding7.UiHelpers;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatVoiceInputPanelKt;

public final class VoicePanelLambda implements Function2 {

    // Selects which composable this lambda invokes.
    public final int kind;
    public final Object title;
    public final boolean isEnabled;
    public final float level;
    public final int changed;
    public final int changedFlags;

    public VoicePanelLambda(String str, boolean z, float f, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.isEnabled = z;
        this.level = f;
        this.changed = i;
        this.changedFlags = i2;
    }

    public VoicePanelLambda(boolean z, float f, Modifier modifier, int i, int i2) {
        this.kind = 1;
        this.isEnabled = z;
        this.level = f;
        this.title = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.title;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                boolean z = this.isEnabled;
                // Sets the low bit of changed, so 4 becomes 5, before passing it through k_2.w.
                UiHelpers.ColoredText(str, z, this.level, composer, k_2.w(this.changed | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.title;
                Composer composer2 = (Composer) obj;
                // Kind 1 forwards the raw Integer and an unmodified changed value, and returns the
                // callee's result instead of Unit.
                int intValue2 = ((Integer) obj2).intValue();
                return ChatVoiceInputPanelKt.chatVoiceInputPanelContent(this.isEnabled, this.level, modifier, this.changed, this.changedFlags, composer2, intValue2);
        }
    }
}
