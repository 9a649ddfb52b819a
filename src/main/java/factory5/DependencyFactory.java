/*
 * Builds or returns many unrelated objects through one Kotlin Function0, with the int kind fixed
 * at construction deciding what invoke produces. The cases return objects from static serializer
 * methods on DTO and model types, new mapper, store, cache and parser instances, or Unit. Any kind
 * outside 0–28 yields a new IdTokenParser. A second constructor taking the authentication
 * component fixes kind to 27. Cases that use new create a fresh object on every invoke, so a
 * caller that needs one shared instance must keep the first result.
 */
package factory5;

import app.allproducts.ProductStatsMapper;
import app.authentication.analytics.NoOpAnalyticsManager;
import app.authsession.AuthSessionStore;
import app.chain.ChainErrorMapper;
import app.chain.ChainResponseMapper;
import app.bridge3.ServiceLocator2;
import kotlinx.serialization.json.Json;
import app.logging.DomainMapper;
import app.navigation14.IntElementSerializer;
import app.navigation14.ElementListSerializer;
import app.navigation14.SingletonObjectSerializer;
import app.navigation17.SurveyRoute;
import app.operationpath.OperationPathCache;
import app.placeholder3.Placeholder;
import app.usertype.IdTokenParser;
import app.util.ext.GeneralUtils;

import auth.di.AuthenticationScopeComponentImpl;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewEvent;
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState;
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.brilavik.data.network.dto.C2CInfoDto;
import ru.telvoro.brilavik.data.network.dto.RecipientDto;
import ru.telvoro.brilavik.data.network.dto.RecipientTypeDto;
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams;
import ru.telvoro.lanroria.presentation.ui.tariff.TariffFragment;
import ru.telvoro.sybeza.domain.entity.personaldata.PassportDataEntity;
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.refill.frombroker.BrokerTaxData;

import tariff.TariffFragmentCompanion;
import tariff.adapter.TariffDelegate;

public final class DependencyFactory implements Function0 {
    /**
     * Set once by a constructor, so one factory instance always produces the same kind of object.
     */
    public final int kind;

    public DependencyFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaymentProviderUnavailability.detailListSerializer();
            case 1:
                // Reading this static field makes sure TariffFragment's class initialization has
                // run before the adapter is created.
                TariffFragmentCompanion companion = TariffFragment.companion;
                // The composite adapter is given exactly one delegate.
                DelegateAdapter[] adapters = {new TariffDelegate()};
                return new CompositeAdapter(adapters);
            case 2:
                return C2CInfoDto.createAmountSerializer();
            case 3:
                return RecipientDto.getTypeSerializer();
            case 4:
                return RecipientTypeDto.createSerializer();
            case 5:
                SurveyRoute surveyRoute = SurveyRoute.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                // Pairs the route's fully qualified serial name with the SurveyRoute singleton and
                // an empty annotation array.
                return new SingletonObjectSerializer("ru.telvoro.valratra.presentation.navigation.Route.Survey", surveyRoute, annotations);
            case 6:
                return BraviTroStatusScreenParams.screenTypeSerializer();
            case 7:
                return BraviTroStatusScreenParams.exitButtonStyleSerializer();
            case 8:
                ProductStatsMapper productStatsMapper = new ProductStatsMapper(2);
                return productStatsMapper;
            case 9:
                Placeholder placeholder = new Placeholder();
                return placeholder;
            case 10:
                OperationPathCache operationPathCache = new OperationPathCache();
                // cachedPath is set to an empty string right after construction, before the cache
                // is returned.
                operationPathCache.cachedPath = "";
                return operationPathCache;
            case 11:
                return PassportDataEntity.passportTypeSerializer();
            case 12:
                // Cases 12, 13 and 17 create nothing and only return Unit.
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // Cases 14–16 return three separate BigDecimal serializers, and the method
                // suffixes do not follow case order: 16 returns the "One" variant and 14 the
                // "Two".
                return BrokerTaxData.bigDecimalSerializerTwo();
            case 15:
                return BrokerTaxData.bigDecimalSerializerThree();
            case 16:
                return BrokerTaxData.bigDecimalSerializerOne();
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Cases 18–20 return whatever the amount-input event and tooltip types' doNothing
                // and noop methods give.
                return AmountInputViewEvent.ShowHelperTextTooltip.doNothing();
            case 19:
                return AmountInputViewState.AmountInputTooltip.AmountTooltip.noop();
            case 20:
                return AmountInputViewState.AmountInputTooltip.HelperTextTooltip.noop();
            case 21:
                // Cases 21 and 22 are identical, and each call builds a new list serializer over
                // the shared IntElementSerializer.
                IntElementSerializer intSerializer = IntElementSerializer.INSTANCE;
                ElementListSerializer listSerializer = new ElementListSerializer(intSerializer);
                return listSerializer;
            case 22:
                IntElementSerializer intSerializer2 = IntElementSerializer.INSTANCE;
                ElementListSerializer listSerializer2 = new ElementListSerializer(intSerializer2);
                return listSerializer2;
            case 23:
                NoOpAnalyticsManager noOpAnalyticsManager = new NoOpAnalyticsManager();
                return noOpAnalyticsManager;
            case 24:
                // Cases 24 and 25 differ only in the int passed to DomainMapper, 9 versus 8.
                DomainMapper domainMapper = new DomainMapper(9);
                return domainMapper;
            case 25:
                DomainMapper domainMapper2 = new DomainMapper(8);
                return domainMapper2;
            case 26:
                AuthSessionStore authSessionStore = new AuthSessionStore();
                return authSessionStore;
            case 27:
                // The Json is looked up through ServiceLocator2.jsonEntry on each call rather than
                // held by the factory.
                Json jsonFormat = GeneralUtils.getTracker(ServiceLocator2.jsonEntry);
                ChainErrorMapper chainErrorMapper = new ChainErrorMapper(jsonFormat);
                return chainErrorMapper;
            case 28:
                ChainResponseMapper chainResponseMapper = new ChainResponseMapper();
                return chainResponseMapper;
            default:
                // Reached by every kind other than 0–28, not only by 29.
                IdTokenParser idTokenParser = new IdTokenParser();
                return idTokenParser;
        }
    }

    /**
     * The component argument is not read. This constructor only pins kind to 27, so invoke builds
     * a ChainErrorMapper.
     */
    public DependencyFactory(AuthenticationScopeComponentImpl authenticationScopeComponentImpl) {
        this.kind = 27;
    }
}
