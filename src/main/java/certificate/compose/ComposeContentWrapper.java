/*
 * Packs the arguments for one of nine composables into a single Function2 that Compose calls with
 * a Composer and an Integer. Each constructor fixes kind and stores its inputs in the shared
 * fields, with callback and action holding whatever objects that composable needs, and invoke
 * casts them back for that kind. The constructor and the branch must agree on what sits in each
 * slot, or the casts throw ClassCastException. Every branch ignores the Integer's value and passes
 * changedFlags with bit 0 set through k_2.w.
 */
package certificate.compose;

import androidx.compose.material.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.zennotra.RegularReplenishmentComposables;
import app.ui.installments.InstallmentScreenKt;
import app.compose.zaldemex.ZaldeMexComposables;
import app.beltaren.compose.ReceiverScreenKt;
import app.receipt.compose.ReceiptScreenKt;
import app.switchui.UiUtilsKt;
import also.ui.AlsoScreenKt;
import cashback.ui3.OfferCarouselKt;
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    // Selects which composable this wrapper renders.
    public final int kind;
    /**
     * Holds a kind-specific payload, which invoke reads as a List, CloseInstallmentModel,
     * Function0, String, Modifier or ArrayList depending on kind.
     */
    public final Object callback;
    public final boolean enabled;
    public final boolean hasError;
    /**
     * Second kind-specific payload: usually the event lambda, but a Modifier for kind 7 and
     * SwitchColors for kind 5.
     */
    public final Object action;
    public final int changedFlags;

    /**
     * Kind 1 stores the installment model in callback and the Function1 in action.
     */
    public ComposeContentWrapper(boolean z, CloseInstallmentModel closeInstallmentModel, boolean z2, Function1 function1, int i) {
        this.kind = 1;
        this.enabled = z;
        this.callback = closeInstallmentModel;
        this.hasError = z2;
        this.action = function1;
        this.changedFlags = i;
    }

    /**
     * Kind 7 stores the list in callback and the Modifier in action, the reverse of the Modifier
     * placement used by kinds 5, 6 and 8.
     */
    public ComposeContentWrapper(ArrayList arrayList, Modifier modifier, boolean z, boolean z2, int i) {
        this.kind = 7;
        this.callback = arrayList;
        this.action = modifier;
        this.enabled = z;
        this.hasError = z2;
        this.changedFlags = i;
    }

    public ComposeContentWrapper(boolean z, Modifier modifier, boolean z2, SwitchColors switchColors, int i) {
        this.kind = 5;
        this.enabled = z;
        this.callback = modifier;
        this.hasError = z2;
        this.action = switchColors;
        this.changedFlags = i;
    }

    /**
     * Lets the caller pick kind and matches the shapes invoke expects for kinds 0, 2, 3 and 4. The
     * object must fit that branch's cast: for example, kind 0 needs a List with a Function1, and
     * kind 3 needs a String with a Function0.
     */
    public ComposeContentWrapper(boolean z, boolean z2, Object obj, Function function, int i, int kind) {
        this.kind = kind;
        this.enabled = z;
        this.hasError = z2;
        this.callback = obj;
        this.action = function;
        this.changedFlags = i;
    }

    /**
     * Kind 6 takes the lambda before the Modifier, but the Modifier still lands in callback and
     * the lambda in action.
     */
    public ComposeContentWrapper(boolean z, boolean z2, Function1 function1, Modifier modifier, int i) {
        this.kind = 6;
        this.enabled = z;
        this.hasError = z2;
        this.action = function1;
        this.callback = modifier;
        this.changedFlags = i;
    }

    /**
     * For kind 8 the leading int is the changed mask, not a kind.
     */
    public ComposeContentWrapper(int i, Modifier modifier, Function0 function0, boolean z, boolean z2) {
        this.kind = 8;
        this.callback = modifier;
        this.enabled = z;
        this.hasError = z2;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int w = k_2.w(this.changedFlags | 1);
                PopularCertificatesKt.popularCertificates(this.enabled, this.hasError, (List) this.callback, (Function1) this.action, composer, w);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Besides the stored values, this branch passes androidx.compose.ui.j_2.b in the
                // position after the lambda.
                InstallmentScreenKt.InstallmentActions(this.enabled, (CloseInstallmentModel) this.callback, this.hasError, (Function1) this.action, androidx.compose.ui.j_2.b, composer2, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ZaldeMexComposables.HowItWorksSection(this.enabled, this.hasError, (Function0) this.callback, (Function0) this.action, composer3, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReceiverScreenKt.RecipientCell(this.enabled, this.hasError, (String) this.callback, (Function0) this.action, composer4, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ReceiptContent and saveButton take the flags and the Composer first and the two
                // booleans last, so their argument order differs from the other branches.
                ReceiptScreenKt.ReceiptContent(k_2.w(this.changedFlags | 1), composer5, (String) this.callback, (Function1) this.action, this.enabled, this.hasError);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w2 = k_2.w(this.changedFlags | 1);
                UiUtilsKt.SwitchRow(this.enabled, (Modifier) this.callback, this.hasError, (SwitchColors) this.action, composer6, w2);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                AlsoScreenKt.Footer(this.enabled, this.hasError, (Function1) this.action, (Modifier) this.callback, composer7, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                OfferCarouselKt.OfferCarouselItem((ArrayList) this.callback, (Modifier) this.action, this.enabled, this.hasError, composer8, k_2.w(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Handles kind 8 and any kind without its own case, so an unexpected kind is rendered
            // as saveButton and fails only if the casts do.
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                RegularReplenishmentComposables.saveButton(k_2.w(this.changedFlags | 1), composer9, (Modifier) this.callback, (Function0) this.action, this.enabled, this.hasError);
                return Unit.INSTANCE;
        }
    }
}
