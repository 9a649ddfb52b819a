/*
 * Builds the display summary (name, icon, account type and card label) for one search result
 * picked by itemId. It first resolves an account, either directly or rebuilt from credit cards
 * linked to that id. From that account it derives a name with a masked-CBA fallback, an icon and a
 * label from the eligible cards. Resource strings come from the injected ResourceManager.
 */
package app.mapper.search

import app.connection.StringUtils
import app.welvitro.mapper.KindComparator
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.generateNameForMain
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.search.domain.entity.MainProductsEntity

class ProductSummaryBuilder(private val resourceManager: ResourceManager) {

    fun buildSummary(itemId: Long, mainProductsEntity: MainProductsEntity, cba: String): AccountDetailsMapperModel {
        // An account whose id equals itemId wins. Otherwise, credit and corporate credit cards
        // whose accountId equals itemId are gathered, and the first card's account is copied with
        // exactly those cards. If neither matches, account is null.
        val account = mainProductsEntity.accounts.firstOrNull { it.id == itemId }
            ?: mainProductsEntity.cards.filter { it.typeId == CardType.CREDIT || it.typeId == CardType.CORPORATE_CREDIT }
                .filter { it.accountId == itemId }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val firstCard = it.first()
                    val account = firstCard.account
                    account.copy(cards = it)
                }
        // With no account, the type falls back to CURRENT, so the icon still resolves.
        val accountTypeId = account?.typeId ?: AccountType.CURRENT

        val formedCba = Account.getMaskedCba(cba, START_SYMBOLS_COUNT)

        // A missing or blank generated name falls back to the masked CBA.
        val accountName = StringUtils.nullIfBlank(
            account
                ?.generateNameForMain(
                    resourceManager::getString,
                    { id, args -> resourceManager.getFormattedString(id, *args) },
                    formedCba
                )
        )
            ?: formedCba

        val accountIcon = Account.getMainIcon(accountTypeId, account?.lpc)

        // Only the four listed card types count, and only in a listed status or temporarily
        // blocked. A null account gives an empty list.
        val availableCards = account?.cards
            ?.filter {
                CARD_TYPES.contains(it.typeId)
                        && (CARD_STATUSES.contains(it.statusId) || it.isTemporaryBlocked)
            }
            ?.sortedWith(KindComparator(5))
            ?: listOf()

        // Zero cards give no label. One card uses its name, or its masked PAN if the name is
        // blank.
        val cardName: String? = when (availableCards.size) {
            0 -> null
            1 -> {
                val card = availableCards.first()
                val cardName = card.name
                if (cardName.isNotBlank()) cardName else card.maskedPan
            }

            // Several cards are listed by masked PAN, as Account lists them.
            else -> availableCards.joinToString(", ") { it.maskedPan }
        }

        return AccountDetailsMapperModel(
            accountName,
            accountIcon,
            accountTypeId,
            cardName
        )
    }
}

private val CARD_TYPES = setOf(
    CardType.DEBIT,
    CardType.CREDIT,
    CardType.CORPORATE_DEBIT,
    CardType.CORPORATE_CREDIT
)
private val CARD_STATUSES = setOf(
    CardStatus.READY_TO_ACTIVATE,
    CardStatus.ACTIVE_MAIN,
    CardStatus.ACTIVE_SUPP
)

/**
 * Passed to getMaskedCba as its symbol count.
 */
private const val START_SYMBOLS_COUNT = 4
