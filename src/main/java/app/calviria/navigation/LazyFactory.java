/*
 * Implements Kotlin's no-argument Function0 so that one class can serve as many small suppliers,
 * each chosen by the int kind fixed at construction. Every invoke() call runs the switch afresh
 * and caches nothing, so the kinds that construct objects (0, 11, 20 and the default) return a new
 * instance each time, while the rest return whatever the called static accessor or component
 * getter returns. The result is typed Object, so the caller must pick a kind that matches the type
 * it casts to.
 */
package app.calviria.navigation;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.navigation14.a1_2;

import app.templates.mapping.TortaniaTransactionsMapper;
import app.brinolin.contacts.ContactBookItemToContactEntityMapperImpl;
import zalsavan.ZalsaVanDependencies2;
import app.navigation.keys.NavigationKeySerializer;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.businessmodel.account.AccountIssueType;
import ru.telvoro.businessmodel.account.AccountStatus;
import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity;
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity;
import ru.telvoro.zalvinix.domain.entity.UpdateEsiaStatusEntity;
import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel;
import ru.telvoro.privinia.domain.entity.LoanCalculationEntity;
import ru.telvoro.privinia.domain.entity.LoanCalculationOptionPack;
import ru.telvoro.dordelia.domain.entity.strategy.StrategyPartialEntity;

// Each kind lazily produces a different value.
public final class LazyFactory implements Function0 {
    /**
     * Fixed at construction and read by every invoke() call; no range check is made, so any int is
     * accepted.
     */
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 17 and 28 all return Unit.INSTANCE; kinds 2 to 10, 15, 16, 18, 19 and 21 to 27
        // return the result of a static method on an entity type.
        switch (kind) {
            case 0:
                // Builds a new object from Function0's KClass and an empty annotation array on
                // each call.
                KClass kClass = Reflection.getOrCreateKotlinClass(Function0.class);
                Annotation[] annotationArray = new Annotation[0];
                return new kq.b(kClass, annotationArray);
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Account.accountTypeSerializer();
            case 3:
                return Account.accountStatusSerializer();
            case 4:
                return Account.ratesSerializer();
            case 5:
                return Account.cardsSerializer();
            case 6:
                return Account.RateEntity.createSerializer();
            case 7:
                return AccountIssueType.buildSerializer();
            case 8:
                return AccountStatus.createAccountStatusSerializer();
            case 9:
                return AccountType.createAccountTypeSerializer();
            case 10:
                return UserDetailsEntity.DetailsEntity.emailVerificationStatusSerializer();
            case 11:
                // A new TortaniaTransactionsMapper is constructed on each call, so a caller
                // wanting one shared mapper must keep the first result.
                return new TortaniaTransactionsMapper();
            case 12:
                // Kinds 12 to 14 read ZalsaVanDependencies2.INSTANCE at call time. Its component must
                // be available before these kinds are invoked.
                return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getRouter();
            case 13:
                return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getInteractor();
            case 14:
                return ZalsaVanDependencies2.INSTANCE.getZalsaVanComponent2().getResourceProvider();
            case 15:
                return CommonErrorModel.ButtonModel.actionSerializer();
            case 16:
                return CommonErrorModel.ButtonModel.ButtonAction.enumSerializer();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return StrategyPartialEntity.strategyTypeSerializer();
            case 19:
                return StrategyPartialEntity.bigDecimalSerializer();
            case 20:
                NavigationKeySerializer serializer = NavigationKeySerializer.INSTANCE;
                Annotation[] transactionAnnotations = new Annotation[0];
                // The first argument is a fully qualified route name written as a literal, not
                // derived from any class, so it does not follow a rename of that type.
                return new a1_2("ru.telvoro.talnenor.presentation.navigation.Route.TalneNor", serializer, transactionAnnotations);
            case 21:
                return BraviTroAccountStatusChangeEntity.createSerializer();
            case 22:
                return UpdateEsiaStatusEntity.statusSerializer();
            case 23:
                return UpdateEsiaStatusEntity.Status.enumSerializer();
            case 24:
                return LoanCalculationEntity.bigDecimalSerializer();
            case 25:
                return LoanCalculationOptionPack.amountSerializer();
            case 26:
                return LoanCalculationOptionPack.monthlyPaymentSerializer();
            case 27:
                return LoanCalculationOptionPack.benefitSerializer();
            case 28:
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, negatives included, returns a new
            // ContactBookItemToContactEntityMapperImpl instead of failing.
            default:
                return new ContactBookItemToContactEntityMapperImpl();
        }
    }
}
