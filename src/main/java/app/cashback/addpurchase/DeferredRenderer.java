/*
 * Captures the arguments of one composable call so the call can be replayed later with only a
 * composer. The kind, given as the last argument of the first constructor or fixed at 3 by the
 * second, picks one of four targets: the cashback info row, the dynamics FAQ card, the risk
 * features block or the error navigation bar. The untyped fields change meaning with the kind, so
 * a new caller must store each value in the slot its target casts it from.
 */
package app.cashback.addpurchase;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel;
import ru.telvoro.calvaro.domain.entity.FaqEntity;
import ru.telvoro.calvaro.domain.entity.FeaturesEntity;
import ru.telvoro.calvaro.domain.entity.HintCellEntity;
import ru.telvoro.calvaro.domain.entity.RiskEntity;

import app.outline.DynamicsFaqSection;
import app.outline.RiskFeaturesSection;
import app.screen2.ErrorScreenContent;

public final class DeferredRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long valueA;
    public final long valueB;
    /**
     * Holds a Modifier for kinds 0 and 3 but a Function1 for kinds 1 and 2.
     */
    public final Object modifier;
    public final int flags;

    /**
     * Arguments are kept in call order except that i2 becomes the kind; a value whose type does
     * not match its kind fails with ClassCastException only when invoke runs.
     */
    public DeferredRenderer(Object obj, Object obj2, long j, long j2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.valueA = j;
        this.valueB = j2;
        this.modifier = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int w = k_2.w(this.flags | 1);
                AddPurchaseComposables.CashbackInfoRow((Context) this.first, (CategoryItemModel) this.second, this.valueA, this.valueB, (Modifier) this.modifier, composer, w);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w2 = k_2.w(this.flags | 1);
                DynamicsFaqSection.DynamicsFaqCard((HintCellEntity) this.first, (FaqEntity) this.second, this.valueA, this.valueB, (Function1) this.modifier, composer2, w2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int w3 = k_2.w(this.flags | 1);
                RiskFeaturesSection.RiskFeatures((RiskEntity) this.first, (FeaturesEntity) this.second, this.valueA, this.valueB, (Function1) this.modifier, composer3, w3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w4 = k_2.w(this.flags | 1);
                // The argument order differs from the fields here: the Function0 comes first, the
                // modifier second and the String held in second third.
                ErrorScreenContent.errorNavBar((Function0) this.first, (Modifier) this.modifier, (String) this.second, this.valueA, this.valueB, composer4, w4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 3 for the error navigation bar and takes its parameters in the order errorNavBar
     * expects them.
     */
    public DeferredRenderer(Function0 function0, Modifier modifier, String str, long j, long j2, int i) {
        this.kind = 3;
        this.first = function0;
        this.modifier = modifier;
        this.second = str;
        this.valueA = j;
        this.valueB = j2;
        this.flags = i;
    }
}
