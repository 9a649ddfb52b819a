/*
 * Re-invokes one of three item composables during recomposition, picked by kind. Each constructor
 * fixes kind at 0, 1 or 2 and stores a modifier, a payload object, a packed color long and two
 * ints, and invoke casts the payload back for the chosen composable. Cases 0 and 2 compute their
 * own change mask and return Unit.
 */
package app.steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedContentKt;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

import ui.stepper.CashbackIntents;

// Recomposition body for item composables; kind selects which one is re-invoked.
public final class ChatItemComposableLambda implements Function2 {
    public final int kind;
    public final Object payload;
    public final long color;
    public final int flags;
    public final int extra;
    public final Modifier modifier;
    /**
     * Kind 0: the string goes into payload and flags is handed to DestinationLabel as an ordinary
     * argument, with extra passed last.
     */
    public ChatItemComposableLambda(Modifier m, String payload, long color, int flags, int ignored, int extra) {
        this.kind = 0; this.modifier = m;
        this.payload = payload; this.color = color; this.flags = flags; this.extra = extra;
    }

    public ChatItemComposableLambda(MessageItem message, long color, Modifier modifier, int flags, int extra) {
        this.kind = 1; this.payload = message; this.color = color; this.modifier = modifier; this.flags = flags; this.extra = extra;
    }

    public ChatItemComposableLambda(Modifier modifier, ViennaClickableIconModel model, long iconClr, int flags, int extra) {
        this.kind = 2;
        this.modifier = modifier; this.payload = model; this.color = iconClr; this.flags = flags; this.extra = extra;
    }
    @Override public final Object invoke(Object a, Object c) {
        Composer composer = (Composer) a;
        int changed = ((Integer) c).intValue();
        switch (kind) {
            case 0: {
                // The mask here comes from the fixed value 7, not from the stored flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                TransferDestinationKt.DestinationLabel(this.modifier, (String) this.payload, this.color, this.flags, composer, flags, this.extra);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, the caller's changed value is passed through as is and
            // quotedHeader's return value becomes the result instead of Unit.
            case 1: {
                return QuotedContentKt.quotedHeader((MessageItem) this.payload, this.color, this.modifier, this.flags, this.extra, composer, changed);
            }
            // The constructors only set kind to 0, 1 or 2, so this branch serves kind 2.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CashbackIntents.ClickableIcon(this.modifier, (ViennaClickableIconModel) this.payload, this.color, composer, flags, this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
