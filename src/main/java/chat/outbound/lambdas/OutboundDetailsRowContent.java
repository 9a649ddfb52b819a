/*
 * Two-argument composable content that renders a chat row from a captured string, list and row
 * data. The constructor's parameter order decides the renderer: (ChatRowData, String, List) sets
 * $r8$classId 0 and renderMessageWithStatusContent, while (String, List, ChatRowData) sets 1 and
 * renderClickableTextContent.
 */
package chat.outbound.lambdas;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsTextButtonKt;

public final class OutboundDetailsRowContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatRowData f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ OutboundDetailsRowContent(String str, List list, ChatRowData chatRowData) {
        this.$r8$classId = 1;
        this.f$2 = str;
        this.f$1 = list;
        this.f$0 = chatRowData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        ChatRowData chatRowData = this.f$0;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, since a null throws NullPointerException
        // on unboxing; a first argument that is not a Composer throws ClassCastException before
        // either renderer runs.
        int intValue = ((Integer) obj2).intValue();
        List list = this.f$1;
        String str = this.f$2;
        // Both renderers get the string, list and row data in the same order, whichever
        // constructor captured them.
        switch (i) {
            case 0:
                return OutboundDetailsTextButtonKt.renderMessageWithStatusContent(str, list, chatRowData, composer, intValue);
            default:
                return OutboundDetailsTextButtonKt.renderClickableTextContent(str, list, chatRowData, composer, intValue);
        }
    }

    public /* synthetic */ OutboundDetailsRowContent(ChatRowData chatRowData, String str, List list) {
        this.$r8$classId = 0;
        this.f$0 = chatRowData;
        this.f$2 = str;
        this.f$1 = list;
    }
}
