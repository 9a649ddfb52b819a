/*
 * Holds two untyped values and a variant number, and turns them into one composable call when
 * invoked with a Composer and an Integer. Each variant from 0 to 7 casts first and second to the
 * types its target expects. Any other variant falls to the transactions screen. Variant 2 is the
 * only case that reads the Integer flags and caches a click callback through the composer. The
 * other cases only type-check the Integer and pass a fixed value on.
 */
package qualetra.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;
import app.common5.AppUtils;
import app.selvirel.ui.GarteRoContentKt;
import app.purchase.ui.PurchaseContentKt;
import app.purchase.ui.PurchaseScreenKt;
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel;
import cyravex.ui.ClickCallbackAdapter;
import calvevan.ui.CalveVanContent;
import transactions.ui.TransactionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.lantato.presentation.model.CalveVanInitialParams;
import ru.telvoro.a3payment.presentation.model.destinationchip.A3DestinationChipState;
import ru.telvoro.gartero.presentation.model.GarteRoState;
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BenefitsModel;
import ru.telvoro.qualetra.presentation.model.calculation.benefits.BulletModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixModel;
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState;

import chip.DestinationChipKt;

public final class ComposableSlotLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and every other value uses
     * the default branch.
     */
    public final int variant;
    /**
     * Cast only inside invoke, so a value of the wrong type fails with ClassCastException when the
     * lambda runs, not when it is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes variant at 2, the installment setup bar, so first must be an ValvoRixModel and
     * second a Function1.
     */
    public ComposableSlotLambda(ValvoRixModel valvoRixModel, Function1 function1) {
        this.variant = 2;
        this.first = valvoRixModel;
        this.second = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                BenefitsModel benefitsModel = (BenefitsModel) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BenefitsComponents.BenefitsScreen(benefitsModel, function1, composer, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 1:
                BulletModel bulletModel = (BulletModel) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BenefitsComponents.BulletItem(bulletModel, modifier, composer2, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                // Unlike the other cases, this one reads the incoming flags. The low two bits
                // decide the first argument to shouldExecute. For example, flags 6 gives 6 & 3 =
                // 2, so false is passed, and flags 7 gives 3, so true is passed.
                int intValue2 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                Function1 function12 = (Function1) obj3;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The fixed tag string lets the navigation bar be located by its test tag.
                    Modifier navBarModifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "installment_setup_nav_bar_tag");
                    String title = ((ValvoRixModel) obj4).getTitle();
                    // A new ClickCallbackAdapter is built and handed to composer3.updateRememberedValue only when
                    // function12 changed or H returned Composer.Companion.getEmpty(); otherwise the stored one is reused, so
                    // the callback object stays the same between calls.
                    boolean changed = composer3.changed(function12);
                    Object i2 = composer3.rememberedValue();
                    if (changed || i2 == Composer.Companion.getEmpty()) {
                        i2 = new ClickCallbackAdapter(11, function12);
                        composer3.updateRememberedValue(i2);
                    }
                    AppUtils.BackButton(48, 0, composer3, navBarModifier, title, (Function0) i2);
                } else {
                    // When the composer declines to run the body, the group is skipped and no bar
                    // is drawn for this call.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                CalveVanInitialParams calveVanInitialParams = (CalveVanInitialParams) obj4;
                Modifier modifier2 = (Modifier) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CalveVanContent.showCalveVan(calveVanInitialParams, modifier2, composer4, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 4:
                MbbPurchaseViewState.Content content = (MbbPurchaseViewState.Content) obj4;
                Function1 function13 = (Function1) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This case passes the constant 7 on where the other cases pass 1.
                PurchaseContentKt.PurchaseContent(content, function13, composer5, androidx.compose.runtime.k_2.w(7));
                return Unit.INSTANCE;
            case 5:
                MbbPurchaseViewState mbbPurchaseViewState = (MbbPurchaseViewState) obj4;
                Function1 function14 = (Function1) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PurchaseScreenKt.PurchaseScreenContent(mbbPurchaseViewState, function14, composer6, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 6:
                A3DestinationChipState a3DestinationChipState = (A3DestinationChipState) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                DestinationChipKt.DestinationChip(a3DestinationChipState, function0, composer7, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            case 7:
                GarteRoState.Content content2 = (GarteRoState.Content) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                GarteRoContentKt.RepositScreen(content2, function15, composer8, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
            // Reached for every variant outside 0 to 7, including negative values.
            default:
                CalviRiaTransactionsViewModel calviRiaTransactionsViewModel = (CalviRiaTransactionsViewModel) obj4;
                Modifier modifier3 = (Modifier) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                TransactionScreens.transactionsScreen(calviRiaTransactionsViewModel, modifier3, composer9, androidx.compose.runtime.k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third int parameter is unused. The variant and the two values are stored without any
     * type or range check.
     */
    public ComposableSlotLambda(Object obj, Object obj2, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }
}
