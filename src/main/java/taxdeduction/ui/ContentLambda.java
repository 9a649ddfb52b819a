/*
 * Function2 that takes a Composer and an Integer and draws one of two bars with the stored index,
 * delegate and action callback. Kind 0 draws TaxDeductionNavBar and kind 1 draws
 * SelectCountryComposables.BackTopBar.
 */
package taxdeduction.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.selectcountry.SelectCountryComposables;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final int index;
    public final TaggedDelegate delegate;
    public final Function1 onAction;

    /**
     * The constructors differ only in the order of their first two parameters: index first selects
     * kind 1, delegate first selects kind 0.
     */
    public ContentLambda(int i, TaggedDelegate taggedDelegate, Function1 function1, int i2) {
        this.kind = 1;
        this.index = i;
        this.delegate = taggedDelegate;
        this.onAction = function1;
    }

    public ContentLambda(TaggedDelegate taggedDelegate, int i, Function1 function1, int i2) {
        this.kind = 0;
        this.delegate = taggedDelegate;
        this.index = i;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Function1 function1 = this.onAction;
        TaggedDelegate taggedDelegate = this.delegate;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Both branches pass k_2.w(1) rather than stored flags, and the index leads the
                // argument list.
                TaxDeductionScreenKt.TaxDeductionNavBar(i, k_2.w(1), (Composer) obj, taggedDelegate, function1);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                SelectCountryComposables.BackTopBar(i, k_2.w(1), (Composer) obj, taggedDelegate, function1);
                return Unit.INSTANCE;
        }
    }
}
