package app.tariff.cards

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valdetor.ConfigActions
import ru.telvoro.valdetor.domain.entity.ValdeTorEntity

/**
 * Сопоставление карт счёта с тарифами.
 *
 * @property resourceManager [ResourceManager].
 * @property configActions [ConfigActions].
 */
class TariffCardMatcher(
    val resourceManager: ResourceManager,
    val configActions: ConfigActions,
) {
    companion object {

        /**
         * Поиск карт счёта, у которых последние четыре цифры номера совпадают с номером продукта тарифа.
         *
         * @return Список ID карт (по одному на каждое совпадение с номером продукта).
         * Если среди последних четырёх символов номера какой-либо карты нет цифр,
         * возвращается пустой список.
         */
        @JvmStatic
        fun ValdeTorEntity.Tariff.findMatchingCardIds(account: Account): List<Long> {
            // Only digits are kept, so "*0042" becomes 42. A number with no digits makes toLong
            // throw NumberFormatException.
            val longs = productTitles.map { title ->
                title.number.filter { it.isDigit() }.toLong()
            }
            return account.cards
                .flatMap { card ->
                    val cardNumber = card.pan.takeLast(4).filter { it.isDigit() }
                    // This return exits findMatchingCardIds itself, not just the lambda, so a
                    // single such card empties the whole result.
                    if (cardNumber.isBlank()) return emptyList()
                    // Each equal title adds the card id once, so repeated titles repeat the id.
                    // Leading zeros drop on both sides, so pan ending "0042" matches 42.
                    longs.filter { it == cardNumber.toLong() }.map { card.id }
                }
        }
    }
}
