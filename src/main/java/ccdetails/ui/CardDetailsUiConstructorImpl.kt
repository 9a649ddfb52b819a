/*
 * Assembles the item lists for a card details screen: buildCardItems derives card-specific entries
 * from three use cases, and each of the other builders takes an existing list, adds or drops one
 * fixed entry, and returns it. Every builder removes duplicates through toSet before sorting with
 * a SortingComparator built from its own number, so an entry already present is kept once and the
 * final order comes from the comparator, not from insertion. The builders keep no state between
 * calls. buildItems can only remove the close entry, never add it, so it depends on that entry
 * already being in the list it is given, such as the one buildCardItems returns.
 */
package ccdetails.ui

import app.cardsettings.CardAccountSettingsItem
import app.cardsettings.ChangeNameItem
import app.cardsettings.ChangePinItem
import app.cardsettings.CloseCardItem
import app.cardsettings.OrderAddCardItem
import app.cardsettings.OrderAddCardViaDeliveryItem
import app.cardsettings.ReissueCardItem
import app.cardsettings.RestructuringItem
import app.cardsettings.TariffsItem
import app.delegate.SortingComparator
import app.screens.UnblockValidateModel
import app.strings.StringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.domain.usecase.CloseCardAvailabilityUseCase
import ru.telvoro.ccdetails.domain.usecase.GetCardAccountCbaUseCase
import ru.telvoro.ccdetails.domain.usecase.RestructuringAvailabilityUseCase
import ru.telvoro.ccdetails.presentation.ui.card.constructor.CardDetailsUiConstructor

class CardDetailsUiConstructorImpl(
    private val cardAccountCbaUseCase: GetCardAccountCbaUseCase,
    private val closeCardAvailabilityUseCase: CloseCardAvailabilityUseCase,
    private val restructuringAvailabilityUseCase: RestructuringAvailabilityUseCase
) : CardDetailsUiConstructor {
    /**
     * Works on a copy, so the caller's list is never changed. If unblockValidateModel is null,
     * both flags below are null, the comparisons with false and true both fail, and the close
     * entry is removed; for example, a list holding the close entry and the change-name entry
     * comes back with only the change-name entry.
     */
    override fun buildItems(
        unblockValidateModel: UnblockValidateModel?,
        currentItems: List<Any>
    ): List<Any> {
        val items = currentItems.toMutableList()
        val isUnblockInProgress = unblockValidateModel?.isUnblockInProcess
        val isUnblockPossible = unblockValidateModel?.isUnblockPossible
        val closeCardItem = CloseCardItem
        // Closing stays available only while no unblock is in progress and an unblock is possible
        val isCloseCardAvailable = currentItems.contains(closeCardItem) &&
                (isUnblockInProgress == false && isUnblockPossible == true)
        if (!isCloseCardAvailable) items.remove(closeCardItem)
        return items.toSet().sortedWith(SortingComparator(8))
    }

    override fun buildHeader(currentItems: List<Any>): List<Any> {
        val items = currentItems.toMutableList()
        items.add(ChangePinItem)
        return items.toSet().sortedWith(SortingComparator(11))
    }

    override fun buildBanners(currentItems: List<Any>): List<Any> {
        val items = currentItems.toMutableList()
        items.add(TariffsItem)
        return items.toSet().sortedWith(SortingComparator(9))
    }

    /**
     * Chooses between the delivery and non-delivery order entries by isCardDelivery; both carry
     * the same title string, so only the item type differs.
     */
    override fun buildSection(currentItems: List<Any>, isCardDelivery: Boolean): List<Any> {
        val items = currentItems.toMutableList()
        val orderCardItem = if (isCardDelivery) {
            OrderAddCardViaDeliveryItem(
                StringIds.ccdetails_order_plastic_card_button_title
            )
        } else {
            OrderAddCardItem(
                StringIds.ccdetails_order_plastic_card_button_title
            )
        }
        items.add(orderCardItem)
        val itemsSorted = items.toSet().sortedWith(SortingComparator(10))
        return itemsSorted
    }

    override fun buildFooter(currentItems: List<Any>): List<Any> {
        val items = currentItems.toMutableList()
        items.add(ReissueCardItem)
        return items.toSet().sortedWith(SortingComparator(12))
    }

    /**
     * Starts from an empty list, so the result holds only what the checks below add: the account
     * settings entry when the use case returns a model, the change-name entry unless card.alien is
     * true, and the restructuring and close entries when their use cases allow them.
     */
    override fun buildCardItems(card: Card): List<Any> {
        val items = mutableListOf<Any>()
        val accountCbaModel = cardAccountCbaUseCase.getAccountCba(card)
        accountCbaModel?.let {
            items.add(CardAccountSettingsItem(it))
        }
        if (!card.alien) {
            items.add(ChangeNameItem)
        }
        if (restructuringAvailabilityUseCase.isRestructuringAvailable(card)) {
            items.add(RestructuringItem)
        }
        if (closeCardAvailabilityUseCase.canCloseCard(card)) {
            items.add(CloseCardItem)
        }
        return items
            .toSet()
            .sortedWith(SortingComparator(7))
    }
}
