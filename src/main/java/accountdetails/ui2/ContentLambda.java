/*
 * Packages an AccountDetailsViewModel and a Function1 as a composable content callback taking a
 * Composer and an int. The selector, read from the constructor's last argument, decides whether
 * invoke draws the current payments widget or the whole account details screen with them.
 */
package accountdetails.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accountdetails.AccountDetailsViewModel;

import app.brimemex.ui.AccountDetailsKt;

public final class ContentLambda implements Function2{
    public final int $r8$classId;
    public final AccountDetailsViewModel f$0;
    public final Function1 f$1;

    public ContentLambda(AccountDetailsViewModel accountDetailsViewModel, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = accountDetailsViewModel;
        this.f$1 = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CurrentPaymentsKt.CurrentPaymentsWidget(this.f$0, this.f$1, composer, k_2.w(1));
                return Unit.INSTANCE;
            // Any selector other than 0 draws AccountDetailsScreen from the same view model and
            // function.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountDetailsKt.AccountDetailsScreen(this.f$0, this.f$1, composer2, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
