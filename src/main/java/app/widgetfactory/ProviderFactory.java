/*
 * Implements a no-argument callback whose invoke result depends on the id given at construction.
 * Most ids return a serializer for a network, domain or navigation model, two return objects from
 * the A2D component, and one returns Unit. The id is final and is read only in invoke, so one
 * instance always yields the same kind of value. Ids 0 to 28 each have their own branch, and any
 * other id, including negative ones, takes the default branch.
 */
package app.widgetfactory;

import app.a2d.A2DComponentProvider;

import app.a2dinput.AmountInputCompanion;

import app.keyboard2.ActivatedState;

import app.keyboard2.OfferState2;

import app.navigation14.SingletonSerializer;

import app.pool.CacheValidityAuditor2;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment;
import ru.telvoro.sydetia.domain.entity.subscription.SubscriptionBenefitDetailsEntity;
import ru.telvoro.sydetia.domain.entity.subscription.SubscriptionsOffersEntity;
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardPaymentSystem;
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardStatus;
import ru.telvoro.brivilix3.data.network.model.widget.RemoteCardType;
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataAccount;
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataCard;
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataPayload;
import ru.telvoro.quickactions.data.network.dto.QuickActionSlotDto;
import ru.telvoro.quickactions.data.network.dto.QuickActionsDto;
import ru.telvoro.quickactions.data.network.dto.SlotTypeDto;
import ru.telvoro.rcapitalcommon.domain.entity.hint.HintTextEntity;
import ru.telvoro.torravan.domain.entity.chart.ChartEntity;
import ru.telvoro.stories.domain.entity.PageEntity;
import ru.telvoro.stories.domain.entity.StoryEntity;
import ru.telvoro.stories.domain.entity.StoryFeedbackEntity;

// Shared body of several providers; id selects which one runs.
public final class ProviderFactory implements Function0 {

    public final int id;

    /**
     * There is no range check here, so an id outside 0 to 28 is accepted and later served by the
     * default branch.
     */
    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.id) {
            // Ids 0 to 2 each call a static serializer factory on one of the remote card model
            // types.
            case 0:
                result = RemoteCardPaymentSystem.createSerializer();
                break;
            case 1:
                result = RemoteCardStatus.createSerializer();
                break;
            case 2:
                result = RemoteCardType.createSerializer();
                break;
            // Ids 3 to 8 return serializers taken from the widget account, card and payload
            // models, which cover their status, type, payment system and list fields.
            case 3:
                result = WidgetDataAccount.childSerializer();
                break;
            case 4:
                result = WidgetDataCard.getStatusSerializer();
                break;
            case 5:
                result = WidgetDataCard.getTypeSerializer();
                break;
            case 6:
                result = WidgetDataCard.getPaymentSystemSerializer();
                break;
            case 7:
                result = WidgetDataPayload.getAccountsSerializer();
                break;
            case 8:
                result = WidgetDataPayload.getCardsSerializer();
                break;
            // Builds a new CacheValidityAuditor2 on every call instead of reusing one, passing the
            // fixed argument 20.
            case 9:
                result = new CacheValidityAuditor2(20);
                break;
            // Ids 10 and 11 fetch the A2D component from A2DComponentProvider at call time, so it
            // must be obtainable when invoke runs, not when this object is built.
            case 10:
                {
                    AmountInputCompanion companion = A2DAmountInputFragment.Companion;
                    result = A2DComponentProvider.INSTANCE.getA2DComponent().viewModelFactory();
                    break;
                }
            case 11:
                {
                    AmountInputCompanion companion = A2DAmountInputFragment.Companion;
                    result = A2DComponentProvider.INSTANCE.getA2DComponent().router();
                    break;
                }
            // Id 12 returns Unit and does no other work.
            case 12:
                result = Unit.INSTANCE;
                break;
            // Ids 13 to 18 return serializers for fields of the story models PageEntity,
            // StoryEntity and StoryFeedbackEntity.
            case 13:
                result = PageEntity.pageTypeSerializer();
                break;
            case 14:
                result = PageEntity.votesSerializer();
                break;
            case 15:
                result = PageEntity.pageThemeSerializer();
                break;
            case 16:
                result = StoryEntity.previewTypeSerializer();
                break;
            case 17:
                result = StoryEntity.previewThemeSerializer();
                break;
            case 18:
                result = StoryFeedbackEntity.feedbackSerializer();
                break;
            // Ids 19 to 21 cover the quick action data transfer types.
            case 19:
                result = QuickActionSlotDto.getSlotIdSerializer();
                break;
            case 20:
                result = QuickActionsDto.getSlotsSerializer();
                break;
            case 21:
                result = SlotTypeDto.createEnumSerializer();
                break;
            // Ids 22 and 23 build a fresh SingletonSerializer on each call. Each pairs a fully
            // qualified route name with its single state instance and an empty annotation array.
            case 22:
                result = new SingletonSerializer("ru.telvoro.galrodex.presentation.navigation.Route.Activated",
                        ActivatedState.INSTANCE, new Annotation[0]);
                break;
            case 23:
                result = new SingletonSerializer("ru.telvoro.galrodex.presentation.navigation.Route.Offer",
                        OfferState2.INSTANCE, new Annotation[0]);
                break;
            // Ids 24 to 26 return serializers from the subscription and hint entities.
            case 24:
                result = SubscriptionBenefitDetailsEntity.itemsSerializer();
                break;
            case 25:
                result = SubscriptionsOffersEntity.childSerializer();
                break;
            case 26:
                result = HintTextEntity.rowListSerializer();
                break;
            // Ids 27 and 28 and the default branch all come from ChartEntity, so ids from 29
            // upward and negative ids return the profit money serializer.
            case 27:
                result = ChartEntity.maxSerializer();
                break;
            case 28:
                result = ChartEntity.minSerializer();
                break;
            default:
                result = ChartEntity.profitMoneySerializer();
                break;
        }
        // The result is returned as Object, so each caller must cast it to the type its own id
        // produces.
        return result;
    }
}
