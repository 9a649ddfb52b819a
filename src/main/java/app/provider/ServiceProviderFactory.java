/*
 * Acts as a single Function0 whose output is chosen by an integer id fixed at construction, so
 * many lazy providers can share one class. Most ids from 0 to 20 return serializers taken from
 * refill, strategy, commission, premium offer, privilege and scoring entities. Id 12 calls k_2.k,
 * and ids 13 and 14 gather service-loader implementations. Ids 21 to 27 create new helper and
 * mapper objects, and 28 and every other id build route descriptors with a1_2. Nothing is cached
 * here: each invoke runs the chosen branch again.
 */
package app.provider;

import androidx.compose.runtime.k_2;

import app.defender.ValidateBrisaFenUseCaseImpl;
import app.flows2.WhoCallsSdkFacade;
import app.navigation.routes.DefaultRoute;
import app.navigation.routes.FallbackRoute;
import app.operations2.UserModelMapper;

import analytics3.RefinAmplitudeDetails;

import coil3.util.DecoderServiceLoaderTarget;
import coil3.util.FetcherServiceLoaderTarget;

import app.navigation14.a1_2;

import lansaria.resources.DecisionMapper;
import lansaria.resources.LoanAmountRangeFinder;
import lansaria.resources.PlaceholderHolder;

import refin.timer.RequestTimerImpl;

import java.lang.annotation.Annotation;
import java.util.ServiceLoader;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import ru.telvoro.prirelix.domain.entity.CommissionInfoEntity;
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity;
import ru.telvoro.prirelix.domain.entity.PrivilegesEntity;
import ru.telvoro.prirelix.domain.entity.ScoringEntity;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillInfoEntityV4;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.RefillableStrategyEntity;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity;
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.StrategyLimitsEntity;

public final class ServiceProviderFactory implements Function0 {
    /**
     * Selects the branch in invoke. It is final, so one instance always yields the same kind of
     * value.
     */
    public final int id;

    public ServiceProviderFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is not checked against a range. Any value outside 0 to 28 falls through to
        // default instead of failing.
        switch (this.id) {
            case 0:
                return RefillInfoEntityV4.ProductInfoEntity.featuresSerializer();
            case 1:
                return RefillInfoEntityV4.ProductInfoEntity.feesSerializer();
            case 2:
                return RefillInfoEntityV4.ProductInfoEntity.footerSerializer();
            case 3:
                return RefillableStrategyEntity.typeSerializer();
            case 4:
                return RefillableStrategyEntity.costSerializer();
            case 5:
                return RefillableStrategyEntity.purchaseFeeSerializer();
            case 6:
                return SignScreenEntity.bottomTextSerializer();
            case 7:
                return SignScreenEntity.documentsSerializer();
            case 8:
                return StrategyLimitsEntity.bigDecimalSerializerBase();
            case 9:
                return StrategyLimitsEntity.bigDecimalSerializerZero();
            case 10:
                return StrategyLimitsEntity.bigDecimalSerializerOne();
            case 11:
                return StrategyLimitsEntity.bigDecimalSerializerTwo();
            case 12:
                // Calls k_2.k with 0.0f each time invoke runs for id 12.
                return k_2.k(0.0f);
            case 13:
                // Loads every FetcherServiceLoaderTarget implementation visible to that
                // interface's class loader, drains the iterator into a list, and passes the list
                // to WhoCallsSdkFacade.copyUnmodifiableList. The classpath scan repeats on every
                // call.
                return WhoCallsSdkFacade.copyUnmodifiableList(SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(FetcherServiceLoaderTarget.class, FetcherServiceLoaderTarget.class.getClassLoader()).iterator())));
            case 14:
                // Works the same way as case 13, but for DecoderServiceLoaderTarget
                // implementations.
                return WhoCallsSdkFacade.copyUnmodifiableList(SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(DecoderServiceLoaderTarget.class, DecoderServiceLoaderTarget.class.getClassLoader()).iterator())));
            case 15:
                return CommissionInfoEntity.Description.createPointsSerializer();
            case 16:
                return PremiumGhostOfferEntity.privilegesSerializer();
            case 17:
                return PremiumGhostOfferEntity.conditionsSerializer();
            case 18:
                return PremiumGhostOfferEntity.PrivilegeEntity.typeSerializer();
            case 19:
                return PrivilegesEntity.privilegeListSerializer();
            case 20:
                return ScoringEntity.scoringStatusSerializer();
            case 21:
                // Cases 21 to 27 construct a new object on every call. A caller that needs one
                // shared instance must keep the result itself.
                return new UserModelMapper();
            case 22:
                return new ValidateBrisaFenUseCaseImpl();
            case 23:
                return new PlaceholderHolder();
            case 24:
                return new RefinAmplitudeDetails();
            case 25:
                return new RequestTimerImpl();
            case 26:
                return new DecisionMapper();
            case 27:
                return new LoanAmountRangeFinder();
            case 28:
                // Passes a fully qualified route name to a1_2 together with DefaultRoute and an
                // empty annotation array.
                return new a1_2("ru.telvoro.authsettings.presentation.navigation.Route.AuthSettings", DefaultRoute.INSTANCE, new Annotation[0]);
            default:
                // Reached for id 29 and for any other unmatched value, including negatives. It
                // pairs the authorized devices route name with FallbackRoute.
                return new a1_2("ru.telvoro.authsettings.presentation.navigation.Route.AuthorizedDevices", FallbackRoute.INSTANCE, new Annotation[0]);
        }
    }
}
