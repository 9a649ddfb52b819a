/*
 * Calls one of two list composables again, the suggestions carousel or the document previews, with
 * the same list and two callbacks, with variant choosing which.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.List;

import app.web.DocumentsUploadKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    // Selects which list composable is restarted.
    public final int variant;
    public final List items;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Forwarded with bit 0 set through k_2.w on every call, whatever Integer invoke receives.
     */
    public final int changed;

    public ListContentLambda(List list, Function1 function1, Function1 function12, int i, int i_2) {
        this.variant = i_2;
        this.items = list;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                {
                    int w = k_2.w(changed | 1);
                    SuggestionsLayouts.SuggestionsCarousel(this.items, this.firstCallback, this.secondCallback, composer, w);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 shows the document previews.
            default:
                {
                    int w = k_2.w(changed | 1);
                    DocumentsUploadKt.DocumentPreviews(this.items, this.firstCallback, this.secondCallback, composer, w);
                    return Unit.INSTANCE;
                }
        }
    }
}
