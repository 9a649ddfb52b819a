/*
 * Each instance is a no-argument Kotlin function whose invoke() returns the result of one of 29
 * static factory calls on card, OTP, delivery-tracking and block-reason entity classes. Which call
 * runs is chosen by the int passed to the constructor. Nothing is computed when the object is
 * built; the chosen static method is called again on every invoke(), and the class keeps no result
 * of its own.
 */
package ru.telvoro.businessmodel.card;

import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.otp.OtpInitDetailsParamType;
import ru.telvoro.carddeliverytracking.domain.entity.ButtonType;
import ru.telvoro.carddeliverytracking.domain.entity.CompletionStatus;
import ru.telvoro.carddeliverytracking.domain.entity.DeliveryType;
import ru.telvoro.carddeliverytracking.domain.entity.FooterButtonType;
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity;
import ru.telvoro.carddeliverytracking.domain.entity.PointType;
import ru.telvoro.carddeliverytracking.domain.entity.StatusType;
import ru.telvoro.tortezo.domain.entity.BlockReasonsEntity;
import ru.telvoro.tortezo.domain.entity.DeliveryGroupEntity;
import ru.telvoro.tortezo.domain.entity.DeliveryOptionEntity;
import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;

// Shared provider; the index picks which value invoke() returns.
public final class CardLookupFunction implements Function0 {

    /**
     * Fixed at construction and read only by invoke(); cases 0 through 28 map to named factories,
     * and every other value reaches the default branch.
     */
    public final int index;

    /**
     * No range check is done here, so an unsupported index is accepted and only shows its effect
     * when invoke() runs.
     */
    public CardLookupFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case numbers are the contract between creator and provider: renumbering or
        // reordering a case changes what every instance built with that number returns. For
        // example, new CardLookupFunction(3).invoke() returns
        // CardNotificationSubscription.stateSerializer(), and index 21 returns
        // OrderStatusesEntity.Tracking.pointTypeSerializer().
        switch (this.index) {
            case 0:
                return Card.procurationsSerializer();
            case 1:
                return Card.cardRestrictionsSerializer();
            case 2:
                return CardIssueType.createSerializer();
            case 3:
                return CardNotificationSubscription.stateSerializer();
            case 4:
                return CardNotificationSubscription.phoneSerializer();
            case 5:
                return CardNotificationSubscription.strategySerializer();
            case 6:
                return CardNotificationSubscription.Price.currencyNameSerializer();
            case 7:
                return CardNotificationSubscription.Strategies.strategyListSerializer();
            case 8:
                return CardNotificationSubscription.Strategy.cardNotificationStrategySerializer();
            case 9:
                return OtpInitDetailsParamType.createSerializer();
            case 10:
                return ButtonType.createSerializer();
            case 11:
                return CompletionStatus.createSerializer();
            case 12:
                return DeliveryType.createSerializer();
            case 13:
                return FooterButtonType.createSerializer();
            case 14:
                return OrderStatusesEntity.completionStatusSerializer();
            case 15:
                return OrderStatusesEntity.trackingSerializer();
            case 16:
                return OrderStatusesEntity.feedbackEntityTypeSerializer();
            case 17:
                return OrderStatusesEntity.FeedbackEntityType.createSerializer();
            case 18:
                return OrderStatusesEntity.FooterButton.footerButtonTypeSerializer();
            case 19:
                return OrderStatusesEntity.Status.statusTypeSerializer();
            case 20:
                return OrderStatusesEntity.Tracking.buttonTypeSerializer();
            case 21:
                return OrderStatusesEntity.Tracking.pointTypeSerializer();
            case 22:
                return OrderStatusesEntity.Tracking.statusTypeSerializer();
            case 23:
                return PointType.createSerializer();
            case 24:
                return StatusType.createSerializer();
            case 25:
                return BlockReasonsEntity.childSerializer();
            case 26:
                return DeliveryGroupEntity.deliveryOptionSerializer();
            case 27:
                return DeliveryOptionEntity.deliveryMethodSerializer();
            case 28:
                return DeliveryOptionEntity.chipSerializer();
            // Any index outside 0 to 28, such as -1 or 29, lands here and returns the result of
            // doNothingBare() rather than throwing.
            default:
                return ChatScreenRootKt.doNothingBare();
        }
    }
}
