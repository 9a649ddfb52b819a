/*
 * Shows every given card for cashback selection and, on a card click, leaves this screen and opens
 * that card's operation screen. The full state (a title with the current month's name plus one
 * mapped item per card) is built once in the constructor and never updated afterwards.
 */
package melrinex.cashback

import app.cashback.state.CardItem
import app.cashback.state.CashbackAllCardsState
import app.date2.MonthLabel
import app.personinfo.mapping.ScreenModelMapper
import cashback.events.OnCardClick
import melrinex.ui.StringIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melrinex.presentation.navigation.Router

/**
 * The mapped state is handed to BaseViewModel before the body runs; a mapper result that is not a
 * CardItem throws ClassCastException during construction.
 */
class CardSelectionViewModel(
    val cards: List<Card>,
    val entryPoint: String,
    val router: Router,
    val resourceManager: ResourceManager,
    dateFormatter: MonthLabel
) : BaseViewModel(
    CashbackAllCardsState(
        resourceManager.getFormattedString(
            StringIds.melrinex_cashback_cashback_title,
            dateFormatter.currentMonthName()
        ),
        ScreenModelMapper(2, resourceManager).let { cardMapper ->
            cards.map { cardMapper.map(it) as CardItem }
        }
    )
) {

    fun onCardClicked(viewEvent: OnCardClick) {
        when (viewEvent) {
            is OnCardClick -> {
                // The screen is closed before the card lookup, so a failed lookup below still
                // leaves it closed.
                router.closeScreen()
                // first throws NoSuchElementException when no card's cardIdV2 equals the clicked
                // id; with duplicate ids the earliest card in the list wins.
                cards.first {
                    it.cardIdV2 == viewEvent.cardId
                }.let { card ->
                    router.openCardOperation(
                        card,
                        null,
                        entryPoint
                    )
                }
            }
        }
    }

    // Any event other than OnCardClick throws ClassCastException.
    override fun perform(action: CoreViewEvent) = onCardClicked(action as OnCardClick)

}
