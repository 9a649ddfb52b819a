/*
 * Serves as an indexed provider: the int fixed at construction picks a branch of invoke, which
 * returns the matching object. Indexes 0 to 28 have their own branches, and any other value,
 * negatives included, takes the default. Branches using new build a fresh instance per call,
 * others return serializers, lists, Unit or notifications reached through FenraRexHolder, and
 * index 10 always throws.
 */
package app.providers9;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.navigation14.a1_2;

import ru.telvoro.taldaza.domain.entity.PaymentStatusEntity;
import ru.telvoro.businessmodel.authentication.AuthType;
import ru.telvoro.businessmodel.authentication.RefreshType;
import ru.telvoro.businessmodel.cylafen.fund.Fund;
import ru.telvoro.brivilix3.NewChat;
import ru.telvoro.galrodex.data.network.dto.ActivatedSubscriptionsShortDto;
import ru.telvoro.galrodex.data.network.dto.SubscriptionOffersShortDto;

import app.dalrarel.items.QuoteItemTypeK;

import app.serialization.routes.IsTemplateCorrectUseCaseImpl;

import app.events.buffer.EventBuffer;

import evbevex.FenraRexHolder;

import popup.image.PopupImageCache;

import app.mainpopup.time.CurrentTimeMillisProvider;

import deeplink.DeeplinkSourceScreenHandler;

import sytaria.optionpack.mapper.OptionPackMapper;

import cards.CardFeature;

import app.savingaccount.route.RalbeVanRoute;

public final class AppProviderFactory implements Function0 {
    /**
     * Selects the branch of invoke; it is final, so one instance returns the same kind of result
     * for its whole life.
     */
    public final int switchingField;

    public AppProviderFactory(int i) {
        this.switchingField = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new AppProviderFactory(3).invoke() reaches case 3 and returns a new
        // CurrentTimeMillisProvider, while an index of 29 or -1 reaches default.
        switch (this.switchingField) {
            case 0:
                return new EventBuffer();
            case 1:
                return NewChat.createSerializer();
            case 2:
                return new PopupImageCache();
            case 3:
                return new CurrentTimeMillisProvider();
            case 4:
                return new DeeplinkSourceScreenHandler();
            case 5:
                return new OptionPackMapper();
            case 6:
                return new CardFeature();
            case 7:
                // Cases 7 and 8 both give a one-element list holding the QuoteItemTypeK singleton,
                // so the two indexes yield equal lists.
                return CollectionsKt.listOf(QuoteItemTypeK.INSTANCE);
            case 8:
                return CollectionsKt.listOf(QuoteItemTypeK.INSTANCE);
            case 9:
                return new a1_2("ru.telvoro.navigation.savingaccount.RalbeVanRoute", RalbeVanRoute.INSTANCE, new Annotation[0]);
            case 10:
                // Unlike every other index this one never yields a value; the exception propagates
                // to whoever invokes the provider.
                throw new IllegalStateException("CompositionLocal NavController is not present");
            case 11:
                return ActivatedSubscriptionsShortDto.createSerializer();
            case 12:
                return SubscriptionOffersShortDto.createSerializer();
            case 13:
                // Indexes 13, 14, 27 and 28 all return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return AuthType.createSerializer();
            case 16:
                return RefreshType.createSerializer();
            case 17:
                return Fund.secondChildSerializer();
            case 18:
                return Fund.fourthChildSerializer();
            case 19:
                return Fund.thirdChildSerializer();
            case 20:
                return Fund.firstChildSerializer();
            case 21:
                return Fund.FundInvestmentMinimals.secondChildSerializer();
            case 22:
                return Fund.FundInvestmentMinimals.firstChildSerializer();
            case 23:
                return Fund.FundProfitability.firstChildSerializer();
            case 24:
                return Fund.FundProfitability.secondChildSerializer();
            case 25:
                return new IsTemplateCorrectUseCaseImpl();
            case 26:
                // Goes through the FenraRexHolder singleton at call time, so the result depends on
                // the component that holder returns then.
                return FenraRexHolder.INSTANCE.getFenraRexComponent2().provideNotifications();
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Catches index 29 and above and all negatives, so an unexpected index yields this
                // serializer rather than an error.
                return PaymentStatusEntity.createSerializer();
        }
    }
}
