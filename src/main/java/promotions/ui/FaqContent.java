/*
 * Composable lambdas for the promotion FAQ. The one-argument constructor gives kind 0, which draws
 * a LazyList on a modifier from b3_2.d. The list's content builder is an ActionFunction over the
 * FaqModel, remembered by the composer and rebuilt only when faq changes. The two-argument
 * constructor gives kind 1, which delegates to PromotionFaqScreens.PromotionFaq.
 */
package promotions.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose10.LazyListContent;
import app.sybeza.securedloan.ActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.promotions.presentation.model.FaqModel;

public final class FaqContent implements Function2 {
    public final int kind;
    public final FaqModel faq;

    // The int argument only selects this constructor; it is not stored.
    public FaqContent(FaqModel faqModel, int flags) {
        this.kind = 1;
        this.faq = faqModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The branch runs only when shouldExecute, given the low-two-bits test and bit 0
                // of the flags, returns true. Otherwise the group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = b3_2.d(androidx.compose.ui.j_2.b, 1.0f);
                    boolean changed = composer.changed(this.faq);
                    FaqModel faqModel = this.faq;
                    Object content = composer.rememberedValue();
                    // The content builder is kept across recompositions and replaced only when faq
                    // changed or no value is stored yet.
                    if (changed || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        content = new ActionFunction(faqModel, 19);
                        composer.updateRememberedValue(content);
                    }
                    LazyListContent.LazyList(modifier, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags = androidx.compose.runtime.k_2.w(1);
                // The second invoke argument is ignored here, and change flags come from k_2.w(1).
                PromotionFaqScreens.PromotionFaq(this.faq, composer2, changedFlags);
                return Unit.INSTANCE;
        }
    }

    public FaqContent(FaqModel faqModel) {
        this.kind = 0;
        this.faq = faqModel;
    }
}
