/*
 * Wraps a card list composable as a Function2. Kind 0 renders CardActionSection.CardActionItems,
 * and any other kind renders CardDetailsComposablesKt.CardItemList. Both receive the same stored
 * list, title, color and Function1, followed by the Composer and k_2.w(changedFlags | 1). The
 * Integer argument is only unboxed, so a null one throws NullPointerException.
 */
package app.ui.compose14;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListTextContent implements Function2 {
    public final int kind;
    public final List items;
    public final String title;
    public final long color;
    public final Function1 onClick;
    public final int changedFlags;

    /**
     * The fifth argument becomes changedFlags, and the sixth selects the branch.
     */
    public ListTextContent(List list, String str, long j, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.title = str;
        this.color = j;
        this.onClick = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int joined;
        Function1 action2;
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // With changedFlags 2, setting bit 0 gives k_2.w(3); changedFlags 3 also gives
                // k_2.w(3).
                int joined2 = k_2.w(this.changedFlags | 1);
                List topics = this.items;
                String titleTag = this.title;
                long pressIndicatorColor = this.color;
                Function1 onTagClick = this.onClick;
                CardActionSection.CardActionItems(topics, titleTag, pressIndicatorColor, onTagClick, composer2, joined2);
                return Unit.INSTANCE;
            // Every kind other than 0, including negatives, lands here with the same arguments in
            // the same order.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                joined = k_2.w(this.changedFlags | 1);
                List list = this.items;
                String str = this.title;
                action2 = this.onClick;
                CardDetailsComposablesKt.CardItemList(list, str, this.color, action2, composer, joined);
                return Unit.INSTANCE;
        }
    }
}
