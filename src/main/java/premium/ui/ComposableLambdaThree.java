/*
 * Recomposition callback shared by four composables that take the same argument list: flags,
 * Composer, modifier, two strings and a click callback. The variant picks CopyableField,
 * CardRequisiteRow, ActivatedContent or OfferContent, and every branch returns Unit.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.carddetails.widgets.BelbeTiaComposables;
import app.compose8.SubscriptionWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaThree implements Function2 {
    public final int $$changed;
    // Selects which composable invoke() calls.
    public final int variant;
    public final Function0 $onClick;
    public final Modifier $subtitle$delegate;
    public final String $text;
    public final String $title;

    /**
     * Takes the changed flags before the variant; e.g. (4, 2, ...) stores $$changed 4 and later
     * calls ActivatedContent with k_2.w(4 | 1), that is k_2.w(5).
     */
    public ComposableLambdaThree(int i, int i2, Modifier modifier, String str, String str2, Function0 function0) {
        this.variant = i2;
        this.$$changed = i;
        this.$subtitle$delegate = modifier;
        this.$title = str;
        this.$text = str2;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch casts obj to Composer and unboxes obj2 without using it, so a null
                // or non-Integer second argument throws before anything is drawn.
                CopyableField.CopyableField(k_2.w(this.$$changed | 1), composer, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BelbeTiaComposables.CardRequisiteRow(k_2.w(this.$$changed | 1), composer2, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionWidget.ActivatedContent(k_2.w(this.$$changed | 1), composer3, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, including negatives, reaches OfferContent.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SubscriptionWidget.OfferContent(k_2.w(this.$$changed | 1), composer4, this.$subtitle$delegate, this.$title, this.$text, this.$onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the variant to 1, so instances built this way always render CardRequisiteRow; here the
     * strings come first and the flags last.
     */
    public ComposableLambdaThree(String str, String str2, Modifier modifier, Function0 function0, int i) {
        this.variant = 1;
        this.$subtitle$delegate = modifier;
        this.$title = str;
        this.$text = str2;
        this.$onClick = function0;
        this.$$changed = i;
    }
}
