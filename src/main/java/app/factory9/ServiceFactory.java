/*
 * Produces one object per call to invoke, chosen by the kind given at construction. Kinds 0 to 18,
 * 24 and 25 return results of static factory methods on Payment, RetrieveInitialDataEntity,
 * StatementEntity and the self-employed DTOs. Kind 19 covers the AccountType enum, and kinds 20
 * and 21 cover two route singletons. The remaining kinds build new interactor, mapper and use-case
 * instances. The kind is the only state, and the route classes pass kinds 20 and 21 into a Lazy so
 * that those objects are built once there.
 */
package app.factory9;

import app.compose.screens2.DealRequestMapper;
import app.compose.screens2.LoanAppMapper;
import app.compose.screens2.StateBehaviorMapper;
import app.feature.ur2.DeleteRequestUseCaseImpl;
import app.feature.factory.FeatureFactoryB;
import app.feature.vp3.RefundResultInteractorImpl;
import app.installment.BenefitsBottomSheetRoute;
import app.installment.ValvoRixRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import app.navigation14.a1_2;
import app.navigation14.g1_2;

import ru.telvoro.qualetra.domain.entity.Payment;
import ru.telvoro.qualetra.domain.entity.RetrieveInitialDataEntity;
import ru.telvoro.qualetra.domain.entity.StatementEntity;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType;
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedStatusDto;
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedTypeStatusDto;

// Lazily creates serializers and other instances; the kind selects which one.
public final class ServiceFactory implements Function0 {

    /**
     * The kind is fixed at construction and read on every call, so one instance always yields the
     * same case.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own cases. Any other value, including negatives, falls to the
        // default.
        switch (kind) {
            case 0:
                return Payment.createTotalSerializer();
            case 1:
                return Payment.createFeeSerializer();
            case 2:
                return RetrieveInitialDataEntity.cardsExtSerializer();
            case 3:
                return RetrieveInitialDataEntity.disabledBinsSerializer();
            case 4:
                return RetrieveInitialDataEntity.usBinsSerializer();
            // The statement factory suffixes don't follow the kind. Kind 5 has no suffix, kinds 6
            // to 13 use suffixes 5 to 12 (kind 6 gives createBigDecimalSerializer5), and kinds 14
            // to 18 use suffixes 0 to 4.
            case 5:
                return StatementEntity.createBigDecimalSerializer();
            case 6:
                return StatementEntity.createBigDecimalSerializer5();
            case 7:
                return StatementEntity.createBigDecimalSerializer6();
            case 8:
                return StatementEntity.createBigDecimalSerializer7();
            case 9:
                return StatementEntity.createBigDecimalSerializer8();
            case 10:
                return StatementEntity.createBigDecimalSerializer9();
            case 11:
                return StatementEntity.createBigDecimalSerializer10();
            case 12:
                return StatementEntity.createBigDecimalSerializer11();
            case 13:
                return StatementEntity.createBigDecimalSerializer12();
            case 14:
                return StatementEntity.createBigDecimalSerializer0();
            case 15:
                return StatementEntity.createBigDecimalSerializer1();
            case 16:
                return StatementEntity.createBigDecimalSerializer2();
            case 17:
                return StatementEntity.createBigDecimalSerializer3();
            case 18:
                return StatementEntity.createBigDecimalSerializer4();
            // Passes the enum's fully qualified name and its values array to g1_2.b.
            case 19:
                return g1_2.b(
                        "ru.telvoro.ccinstallmentv2.presentation.model.valvorix.accountselection.AccountType",
                        AccountType.values());
            // Kinds 20 and 21 give the values that BenefitsBottomSheetRoute and ValvoRixRoute read
            // as KSerializer through their Lazy fields. Each pairs the route's qualified name with
            // its singleton and an empty annotation array.
            case 20:
                return new a1_2(
                        "ru.telvoro.ccinstallmentv2.presentation.navigation.Route.BenefitsBottomSheet",
                        BenefitsBottomSheetRoute.INSTANCE, new Annotation[0]);
            case 21:
                return new a1_2(
                        "ru.telvoro.ccinstallmentv2.presentation.navigation.Route.ValvoRix",
                        ValvoRixRoute.INSTANCE, new Annotation[0]);
            // Kinds 22, 23, 26 to 28 and the default return a new instance on every call.
            case 22:
                return new RefundResultInteractorImpl();
            case 23:
                return new FeatureFactoryB();
            case 24:
                return SelfEmployedStatusDto.getStatusSerializer();
            case 25:
                return SelfEmployedTypeStatusDto.createSerializer();
            case 26:
                return new StateBehaviorMapper();
            case 27:
                return new DealRequestMapper();
            case 28:
                return new LoanAppMapper();
            default:
                return new DeleteRequestUseCaseImpl();
        }
    }
}
