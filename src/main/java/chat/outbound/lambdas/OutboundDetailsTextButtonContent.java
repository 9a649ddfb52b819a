/*
 * Two-argument composable content holding a Function3 and a string, with a caller-supplied
 * $r8$classId: 0 calls OutboundDetailsTextButtonKt.renderButtonContent, and any other value calls
 * ChatCellOperatorTypingKt.renderOperatorTypingContent.
 */
package chat.outbound.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTypingKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsTextButtonKt;

public final class OutboundDetailsTextButtonContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function3 f$0;
    public final /* synthetic */ String f$1;

    /**
     * The string comes first here but second in invoke, where both renderers take the Function3
     * before the string.
     */
    public /* synthetic */ OutboundDetailsTextButtonContent(String str, int i, Function3 function3) {
        this.$r8$classId = i;
        this.f$0 = function3;
        this.f$1 = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Function3 function3 = this.f$0;
        Composer composer = (Composer) obj;
        // A null second argument fails on unboxing; the Composer and int are otherwise passed
        // through unchanged.
        int intValue = ((Integer) obj2).intValue();
        String str = this.f$1;
        switch (i) {
            case 0:
                return OutboundDetailsTextButtonKt.renderButtonContent(function3, str, composer, intValue);
            default:
                return ChatCellOperatorTypingKt.renderOperatorTypingContent(function3, str, composer, intValue);
        }
    }
}
