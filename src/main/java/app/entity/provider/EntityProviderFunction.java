/*
 * A zero-argument function whose result is picked by an index fixed at construction, so one class
 * serves as many separate providers. Indexes 0, 1, 2 and 4 return Unit, and index 3 returns the
 * address component's view-model factory. Index 8 builds a route descriptor, and the rest return
 * serializers through static accessors on domain entity and DTO classes. invoke does no caching of
 * its own, so each call runs the selected branch again.
 */
package app.entity.provider;

import amountinput.route.SerializableModel;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import address.AddressComponentHolder;

import app.navigation14.a1_2;

import ru.telvoro.addressv2.presentation.ui.activity.MapActivity;
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity;
import ru.telvoro.quasatia.domain.entity.QuasaTiaInitialDataEntity;
import ru.telvoro.melrinex.domain.entity.Advantage;
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesResponseEntity;
import ru.telvoro.melrinex.domain.entity.CashbackEntity;
import ru.telvoro.melrinex.domain.entity.CategoryOffersEntity;
import ru.telvoro.melrinex.domain.entity.MilesEntity;
import ru.telvoro.melrinex.domain.entity.OfferEntity;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.tm.withdrawal.partial.WithdrawPaymentsEntity;
import ru.telvoro.transfersv2.data.network.dto.PaymentCategoriesDto;

public final class EntityProviderFunction implements Function0 {
    // Selects which value this provider returns.
    public final int index;

    public EntityProviderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 28, including a negative one, falls to default and yields the
        // gold-amount serializer rather than failing.
        switch (index) {
            case 0:
                // Indexes 0, 1, 2 and 4 share the Unit result, but each is a separate case, so
                // editing one leaves the others unchanged.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                int state = MapActivity.DEFAULT_STATE;
                // The factory is read through the AddressComponentHolder singleton at call time,
                // not when the provider is constructed.
                return AddressComponentHolder.INSTANCE.getAddressV2Component().getViewModelFactory();
            case 4:
                return Unit.INSTANCE;
            // The index numbers are a positional contract with the code that constructs these
            // providers, so renumbering any case changes what existing callers receive.
            case 5:
                return BraviTroReplenishResponseEntity.createCodeSerializer();
            case 6:
                return QuasaTiaInitialDataEntity.accountListSerializer();
            case 7:
                return WithdrawPaymentsEntity.PaymentEntity.bigDecimalSerializer();
            case 8:
                // Builds a new descriptor on every call from the Route.Start qualified name, the
                // SerializableModel singleton and an empty annotation array.
                return new a1_2("ru.telvoro.zaldemex.presentation.navigation.Route.Start", SerializableModel.INSTANCE, new Annotation[0]);
            case 9:
                return PaymentCategoriesDto.getCategoriesSerializer();
            case 10:
                return Advantage.createChildSerializers();
            case 11:
                return CashbackAdvantagesResponseEntity.advantagesSerializer();
            case 12:
                return CashbackAdvantagesResponseEntity.conditionsAccrualSerializer();
            case 13:
                return CashbackAdvantagesResponseEntity.conditionsLoyaltySerializer();
            case 14:
                return CashbackEntity.totalSumSerializer();
            case 15:
                return CashbackEntity.periodItemSerializer();
            case 16:
                return CashbackEntity.PeriodItem.cashbackAmountSerializer();
            case 17:
                return CashbackEntity.PeriodItem.statusSerializer();
            case 18:
                return CashbackEntity.PeriodItem.nonPaymentReasonSerializer();
            case 19:
                return CategoryOffersEntity.offersSerializer();
            case 20:
                return CategoryOffersEntity.CategoryOfferEntity.offerValueSerializer();
            case 21:
                return CategoryOffersEntity.CategoryOfferEntity.offerTypeSerializer();
            case 22:
                return MilesEntity.amountOfYearSerializer();
            case 23:
                return MilesEntity.milesAmountSerializer();
            case 24:
                return MilesEntity.cashbackPercentSerializer();
            case 25:
                return MilesEntity.maxMilesPerYearSerializer();
            case 26:
                return MilesEntity.periodSerializer();
            case 27:
                return OfferEntity.premiumAmountSerializer();
            case 28:
                return OfferEntity.standartAmountSerializer();
            default:
                return OfferEntity.goldAmountSerializer();
        }
    }
}
