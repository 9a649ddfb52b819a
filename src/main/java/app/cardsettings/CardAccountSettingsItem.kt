package app.cardsettings

import app.strings.StringIds
import ru.telvoro.ccdetails.domain.entity.CardActionEntity
import app.resources8.ViennaIconIds

/**
 * Настройка
 * [Информация о счёте]
 * @property [subTitle] текущий счёт по карте
 */
internal class CardAccountSettingsItem(
    override val subTitle: String,
) : CardSettingsItem(
    ViennaIconIds.vienna_icon_rouble_currency,
    title = StringIds.ccdetails_card_account_settings_item_title,
    subTitle = subTitle,
    id = CardActionEntity.OpenCardAccount,
)
