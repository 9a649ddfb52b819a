/*
 * Composable two-argument lambda that draws a titled item from a title, a content callback and a
 * BasePainter style. It chooses between two item composables by its id. The constructor that runs
 * decides the id: the first parameter order gives 0 and the second gives 1. Compose passes the
 * Composer and an integer of changed flags, and each branch supplies its own flags value instead
 * of that integer.
 */
package app.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import screens.TransactionDetailsContent;

public final class TitledContentItem implements Function2 {
    public final int id;
    public final BasePainter style;
    public final Function0 content;
    public final String title;

    public TitledContentItem(Function0 function0, String str, BasePainter basePainter, int i) {
        // This parameter order, with content before title, always gives id 0, whatever the
        // trailing int is.
        this.id = 0;
        this.content = function0;
        this.title = str;
        this.style = basePainter;
    }

    public TitledContentItem(String str, BasePainter basePainter, Function0 function0, int i) {
        // This parameter order, with title first and content last, always gives id 1, whatever the
        // trailing int is.
        this.id = 1;
        this.title = str;
        this.style = basePainter;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 calls com.bumptech.glide.c_2.e with k_2.w(513). Any other id calls
        // TransactionDetailsContent.Item with k_2.w(65). Both receive the title, the content and
        // the style in that order.
        switch (this.id) {
            case 0:
                // The casts expect the Composer first and an Integer second; other arguments throw
                // ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                com.bumptech.glide.c_2.e(k_2.w(513), composer, this.title, this.content, this.style);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TransactionDetailsContent.Item(k_2.w(65), composer2, this.title, this.content, this.style);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
