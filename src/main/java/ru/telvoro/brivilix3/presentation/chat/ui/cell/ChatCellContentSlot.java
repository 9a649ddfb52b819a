/*
 * Wraps one of seven composables that each take a text and a modifier, so it can be run later as a
 * two-argument Kotlin function of a Composer and an Integer. The variant picks the target.
 * Variants 0 to 5 forward the four captured values plus the composer and the integer to a restart
 * function. Any other variant calls InfoIcon directly after adjusting the changed flags, and only
 * that branch alters a captured value.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.category.ui.CategoryUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotedImageContentKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeOperatorKt;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.WidgetListItemShowAllKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPreviewContentKt;

public final class ChatCellContentSlot implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final String text;
    public final Modifier modifier;
    /**
     * Change bitmask forwarded to the target; only the default branch modifies it.
     */
    public final int changed;
    /**
     * Defaults bitmask forwarded unchanged in every branch.
     */
    public final int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        switch (this.variant) {
            case 0:
                // The second argument must be an Integer; a null or another type fails at the cast
                // or the unboxing.
                return ChatCellHeaderKt.restartChatCellHeader(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return OperatorAvatarContentKt.restartOperatorAvatarContent(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return QuotedImageContentKt.restartQuotedImageContent(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return TimeOperatorKt.restartTimeOperator(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return WidgetListItemShowAllKt.restartWidgetListItemShowAll(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return OutboundPreviewContentKt.restartOutboundPreviewContent(str, modifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                {
                    // The second argument is ignored here, and the call is built from the composer
                    // and the captured values alone.
                    Composer composer = (Composer) obj;
                    // Sets the lowest bit before passing through Compose's updateChangedFlags; for
                    // example, a captured 6 becomes 7 first.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CategoryUiKt.InfoIcon(str, modifier, composer, changedFlags, defaults);
                    // Unit is returned explicitly as this branch's result.
                    return Unit.INSTANCE;
                }
        }
    }


    /**
     * Two int parameters come first and variant third, so swapping changed, defaults and variant
     * compiles silently and picks the wrong target or flags.
     */
    public ChatCellContentSlot(int changed, int defaults, int variant, Modifier modifier, String text) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
