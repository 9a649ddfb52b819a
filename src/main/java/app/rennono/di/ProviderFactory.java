/*
 * A Function0 whose invoke builds or fetches one object chosen by the fixed index, which lets lazy
 * holders such as TeldaRa.serializerLazy defer the work. Index 0 and the three route branches
 * construct a new object on every call, while 3 to 28 return whatever a static accessor on an
 * entity class gives back. Each route branch pairs a fully qualified route name with that route's
 * singleton in a new a1_2.
 */
package app.rennono.di;

import creditcard.order.CreditCardOrderMapperImpl;

import app.teldara.navigation.TeldaRa;
import app.teldara.navigation.Upgrade;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import mainscreen.state.MainScreenStateSerializable;

import app.navigation14.a1_2;

import ru.telvoro.fennolia.domain.entity.Amount;
import ru.telvoro.fennolia.domain.entity.CalculatorParamsEntity;
import ru.telvoro.fennolia.domain.entity.CalculatorYieldEntity;
import ru.telvoro.fennolia.domain.entity.CalculatorYieldParamsEntity;
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity;
import ru.telvoro.ldpapplicationfacade.domain.entity.ClientEntity;
import ru.telvoro.ldpapplicationfacade.domain.entity.LoanProductDetailsEntity;
import ru.telvoro.ldpapplicationfacade.domain.entity.PersonalLoanConditionEntity;
import ru.telvoro.ldpapplicationfacade.domain.entity.WorkPlaceEntity;
import ru.telvoro.weltero.domain.entity.PhoneRecognizerStatusEntity;
import ru.telvoro.weltero.domain.entity.WhiteListNumbersEntity;

/**
 * Builds a different object depending on index. TeldaRa relies on case 1 and Upgrade on
 * case 2, so renumbering cases breaks those lazy serializers.
 */
public final class ProviderFactory implements Function0 {

    /**
     * Set once in the constructor and read on every invoke call to pick the branch.
     */
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, negatives included, falls to the default branch instead of
        // throwing. A wrong index therefore yields the ChangeLoginScreen entry with no error.
        switch (this.index) {
            case 0:
                // This is the only branch that returns a mapper rather than a serializer or a
                // route wrapper.
                return new CreditCardOrderMapperImpl();
            case 1: {
                // This name string must stay identical to the TeldaRa entry in
                // RouteSerializerFactory, so both serializers describe the route under one name.
                String baseUri = "ru.telvoro.teldara.presentation.navigation.Route.TeldaRa";
                TeldaRa route = TeldaRa.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                return new a1_2(baseUri, route, annotations);
            }
            case 2: {
                // Must stay identical to the Upgrade entry in RouteSerializerFactory, just as the
                // TeldaRa name in case 1 must.
                String baseUri2 = "ru.telvoro.teldara.presentation.navigation.Route.Upgrade";
                Upgrade route2 = Upgrade.INSTANCE;
                Annotation[] annotations2 = new Annotation[0];
                return new a1_2(baseUri2, route2, annotations2);
            }
            case 3:
                // Cases 3 to 28 only delegate; each accessor decides whether the serializer it
                // returns is new or shared.
                return Amount.bigDecimalSerializer();
            case 4:
                return CalculatorParamsEntity.bigDecimalSerializer();
            case 5:
                return CalculatorYieldEntity.bigDecimalSerializer();
            case 6:
                return CalculatorYieldParamsEntity.bigDecimalSerializer();
            case 7:
                return ApplicationRequestEntity.conditionsSerializer();
            case 8:
                return ApplicationRequestEntity.ndflDocumentIdsSerializer();
            case 9:
                return ApplicationRequestEntity.ConditionEntity.buildPolymorphicSerializer();
            case 10:
                return ApplicationRequestEntity.ProductDetailsEntity.productTypeSerializer();
            case 11:
                return ClientEntity.workPlaceListSerializer();
            case 12:
                return ClientEntity.bigDecimalSerializer();
            case 13:
                return LoanProductDetailsEntity.minAmountSerializer();
            case 14:
                return LoanProductDetailsEntity.rateSerializer();
            case 15:
                return LoanProductDetailsEntity.minPskSerializer();
            case 16:
                return LoanProductDetailsEntity.monthlyPaymentSerializer();
            case 17:
                return LoanProductDetailsEntity.amountSerializer();
            case 18:
                return LoanProductDetailsEntity.maxPskSerializer();
            case 19:
                return LoanProductDetailsEntity.maxAmountSerializer();
            case 20:
                // Accessor suffixes do not follow the indices: 20 calls bigDecimalSerializer2, 21
                // calls bigDecimalSerializer3 and 22 calls the unsuffixed one. When editing, check
                // the called name, not the position.
                return PersonalLoanConditionEntity.bigDecimalSerializer2();
            case 21:
                return PersonalLoanConditionEntity.bigDecimalSerializer3();
            case 22:
                return PersonalLoanConditionEntity.bigDecimalSerializer();
            case 23:
                return PersonalLoanConditionEntity.OverallLoanCostEntity.bigDecimalSerializer2();
            case 24:
                return PersonalLoanConditionEntity.OverallLoanCostEntity.bigDecimalSerializer();
            case 25:
                return WorkPlaceEntity.bigDecimalSerializer();
            case 26:
                return PhoneRecognizerStatusEntity.enumSerializer();
            case 27:
                return WhiteListNumbersEntity.phoneListSerializer();
            case 28:
                return WhiteListNumbersEntity.PhoneInfo.categoriesSerializer();
            default: {
                // A new index needs its own case above this branch; otherwise it silently lands
                // here.
                String baseUri3 = "ru.telvoro.selfemployed.presentation.navigation.Route.ChangeLoginScreen";
                MainScreenStateSerializable route3 = MainScreenStateSerializable.INSTANCE;
                Annotation[] annotations3 = new Annotation[0];
                return new a1_2(baseUri3, route3, annotations3);
            }
        }
    }
}
