package ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.carddetails4.CardDetailsCommonIds
import app.resources8.ViennaIconIds

/**
 * Кнопка действия для карты
 *
 * @property titleResId ресурс для текста кнопки
 * @property iconResId ресурс для иконки кнопки
 * */
@Immutable
sealed class ActionButton(@StringRes val titleResId: Int, @DrawableRes val iconResId: Int) {
    /**
     * Открыть экран тарифов и лимитов
     * */
    data object ValdeTor : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_tariffs_and_limits_action,
        iconResId = ViennaIconIds.vienna_icon_percent
    )
    /**
     * Открыть экран смены пин-кода
     * */
    data object ChangePin : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_change_pin_action,
        iconResId = ViennaIconIds.vienna_icon_ballance_hidden_1
    )
    /**
     * Заказать наличные по карте
     * */
    data object OrderCache : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_order_cash_action,
        iconResId = ViennaIconIds.vienna_icon_hand_cash_1
    )
    /**
     * Перевыпустить карту
     * */
    data object ReissueCard : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_reissue_card_action,
        iconResId = ViennaIconIds.vienna_icon_payment_cards
    )
    /**
     * Изменить наименование карты
     * */
    data object RenameCard : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_rename_card_action,
        iconResId = ViennaIconIds.vienna_icon_edit
    )
    /**
     * Закрыть карту
     * */
    data object CloseCard : ActionButton(
        titleResId = CardDetailsCommonIds.card_details_common_close_card_action,
        iconResId = ViennaIconIds.vienna_icon_closecancelx
    )
}
