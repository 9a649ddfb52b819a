/*
 * Adapts a Function2 call that takes a Composer and a boxed int into a call on the captured
 * MelriNexApiImpl, forwarding the captured modifier and data. The flags come from the captured
 * changed value, not from the int given to invoke, and every path returns Unit.INSTANCE.
 */
package melrinex.ui;

import app.analytics5.DetailsScreen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {

    public final int kind;
    public final MelriNexApiImpl content;
    public final Modifier modifier;
    public final DetailsScreen2 data;
    public final int changed;

    public ComposeContentLambda(
            MelriNexApiImpl content,
            Modifier modifier,
            DetailsScreen2 data,
            int changed,
            int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind 0 selects DiscountsList; any other value, such as 1 or -1, goes to DiscountsScreen
        // with the same arguments.
        switch (kind) {
            case 0:
                {
                    Composer currentComposer = composer;
                    // Setting bit 0 turns a captured 4 into 5, while 5 stays 5, before k_2.w
                    // receives it.
                    int flags = k_2.w(this.changed | 1);
                    this.content.DiscountsList(this.modifier, this.data, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer currentComposer = composer;
                    int flags = k_2.w(this.changed | 1);
                    this.content.DiscountsScreen(this.modifier, this.data, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
