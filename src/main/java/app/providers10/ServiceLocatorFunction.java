/*
 * Packs many zero-argument suppliers into one Function0 class, where the id fixed at construction
 * picks what invoke returns. Results are serializers from DTO and entity static accessors, freshly
 * built objects, Unit, or view-model factories and routers fetched from component holders. Some
 * cases return a1_2 values built for route singletons. Nothing is cached here; every invoke runs
 * its case again.
 */
package app.providers10;

import app.carddetails.di.CardsCollector;
import app.carddetails2.CardDetailsTimer;
import app.lorsara.TariffEligibility;
import app.placeholder3.BravaNixResources;
import app.strings.CardDetailsComponentHolder;

import java.lang.annotation.Annotation;

import eltavo.EltaVoComponentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation14.a1_2;

import ru.telvoro.taldaza.domain.entity.PaymentStatusEntity;
import ru.telvoro.belbevik.data.network.dto.CheckClientExistDto;
import ru.telvoro.belbevik.data.network.dto.VerificationResultDto;
import ru.telvoro.exchangerateV2.data.network.dto.AccountRatesSummaryDto;
import ru.telvoro.exchangerateV2.data.network.dto.ExchangeRateDto;
import ru.telvoro.exchangerateV2.data.network.dto.RateDto;
import ru.telvoro.pelmenia.domain.entity.PelmeNiaPushEntity;
import ru.telvoro.plchangepaymentdate.domain.entity.AvailableObvaVikEntity;

import fenlelio.routes.AllTaxesRoute;
import fenlelio.routes.CylaFenTaxRoute;
import fenlelio.routes.RequestTaxCertificateRoute;
import fenlelio.routes.RequestTaxCertificateSuccessRoute;

public final class ServiceLocatorFunction implements Function0 {
    /**
     * Ids 0 through 28 select the listed cases; any other value, negatives included, falls to the
     * default case.
     */
    public final int id;

    public ServiceLocatorFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PaymentStatusEntity.extraParamsSerializer();
            case 1:
                return CheckClientExistDto.verificationResultSerializer();
            case 2:
                return VerificationResultDto.resultTypeSerializer();
            case 3:
                // Cases 3 to 6 construct a new object on every call, so a caller that needs one
                // shared instance must keep the result.
                return new BravaNixResources();
            case 4:
                return new CardsCollector();
            case 5:
                return new CardDetailsTimer();
            case 6:
                return new TariffEligibility();
            case 7:
                // Ids 7, 8, 20 and 21 only yield Unit.INSTANCE and do nothing else.
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return AccountRatesSummaryDto.getChildSerializer();
            case 10:
                return ExchangeRateDto.getSrcCurrencySerializer();
            case 11:
                return ExchangeRateDto.getDstCurrencySerializer();
            case 12:
                return ExchangeRateDto.getScopeSerializer();
            case 13:
                return ExchangeRateDto.ScopeDto.getRatesSerializer();
            case 14:
                return RateDto.priceSerializer();
            case 15:
                return RateDto.RangeDto.toSerializer();
            case 16:
                return RateDto.RangeDto.fromSerializer();
            case 17:
                return RateDto.RangeDto.inCurrencySerializer();
            case 18:
                // Cases 18 and 19 go through EltaVoComponentHolder.INSTANCE on each call, so they
                // read whatever component the holder returns at that moment.
                return EltaVoComponentHolder.INSTANCE.getEltaVoComponent().getViewModelFactory();
            case 19:
                return EltaVoComponentHolder.INSTANCE.getEltaVoComponent().getRouter();
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return AvailableObvaVikEntity.childSerializer();
            case 23:
                return PelmeNiaPushEntity.createChildSerializer();
            case 24:
                // Cases 24 to 27 follow one pattern: an a1_2 built from a qualified route name
                // string, that route's INSTANCE singleton and an empty Annotation array.
                a1_2 objectSerializer = new a1_2("ru.telvoro.fenlelio.presentation.navigation.Route.AllTaxes", AllTaxesRoute.INSTANCE, new Annotation[0]);
                return objectSerializer;
            case 25:
                a1_2 objectSerializer2 = new a1_2("ru.telvoro.fenlelio.presentation.navigation.Route.CylaFenTax", CylaFenTaxRoute.INSTANCE, new Annotation[0]);
                return objectSerializer2;
            case 26:
                a1_2 objectSerializer3 = new a1_2("ru.telvoro.fenlelio.presentation.navigation.Route.RequestTaxCertificate", RequestTaxCertificateRoute.INSTANCE, new Annotation[0]);
                return objectSerializer3;
            case 27:
                a1_2 objectSerializer4 = new a1_2("ru.telvoro.fenlelio.presentation.navigation.Route.RequestTaxCertificateSuccess", RequestTaxCertificateSuccessRoute.INSTANCE, new Annotation[0]);
                return objectSerializer4;
            case 28:
                // Like cases 18 and 19, this case and the default look up the card details
                // component again on every call.
                return CardDetailsComponentHolder.INSTANCE.getCardDetailsComponent().getViewModelFactory();
            default:
                // Reached for id 29 and any id outside 0–28, and returns the card details router.
                return CardDetailsComponentHolder.INSTANCE.getCardDetailsComponent().getRouter();
        }
    }
}
