/*
 * Binds four strings into a Compose content lambda that renders one of five rows depending on
 * kind, passing the strings in constructor order. Kinds 0 to 3 have their own composable, and
 * every other value, including negatives, falls to QuaraRaScreen.cardInfoSection. The incoming
 * flag word is never used: each case passes its own constant through k_2.w, and no case checks
 * composer.shouldExecute.
 */
package lounges.ui;

import androidx.compose.runtime.Composer;

import taldaza.ui.AccrualComponents;
import welretor.ui.WelreTorComponents;
import rows.TitleRows;
import app.compose.lambda3.QuaraRaScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringsContentLambda implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    /**
     * The first int is not stored; kind comes only from the last argument.
     */
    public StringsContentLambda(String firstText, String secondText, String thirdText, String fourthText, int ignored, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FindOperationComposablesKt.UnconfirmedOperationItem(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TitleRows.TitleSubtitleRow(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, androidx.compose.runtime.k_2.w(24967));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccrualComponents.DetailRowWithCaption(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WelreTorComponents.BondInfoRow(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, androidx.compose.runtime.k_2.w(3457));
                return Unit.INSTANCE;
            }
            // Reached by every kind outside 0 to 3.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                QuaraRaScreen.cardInfoSection(this.firstText, this.secondText, this.thirdText, this.fourthText, composer, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
            }
        }
    }
}
