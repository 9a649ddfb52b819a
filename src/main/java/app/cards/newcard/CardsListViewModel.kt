/*
 * Builds the card-picker list state from the cards held by the interactor and handles picking and
 * removing a card. On construction it reads the cards, maps each debit, credit or new card to a
 * CardModel and publishes the list, then opens a cached deeplink if one is pending. Selecting a
 * card stores the choice and then closes the flow. Deleting asks for confirmation through a dialog
 * and, once confirmed, removes the card and rebuilds the list with the same mapping used at start.
 * Events arrive through perform, which forwards them to handleEvent.
 */
package app.cards.newcard

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.text.buildSpannedString
import c2c.Strings
import ru.telvoro.c2cv2.domain.interactor.cards.CardsInteractor
import ru.telvoro.c2cv2.presentation.mapper.cards.CardEntitiesToModelsMapper
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase
import ru.telvoro.c2cv2.presentation.model.cardslist.CardModel
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListEvent
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListState
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.uiext.NumberFormats
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

/**
 * The new-card rows read strings and colors through the mapper's resourceManager, while the
 * deeplink text goes through the resourceManager passed in here.
 */
class CardsListViewModel(
    private val modelsMapper: CardEntitiesToModelsMapper,
    private val router: Router,
    private val selectedCardUseCase: SelectedCardUseCase,
    private val interactor: CardsInteractor,
    private val resourceManager: ResourceManager,
) : BaseViewModel() {

    init {
        // Runs during construction and outside a coroutine, so the first state is set before any
        // event can reach handleEvent.
        val cardEntities = interactor.getCardsUseCase.execute()
        // Debit and credit rows differ only in the isCreditCard flag, while new cards get a styled
        // title and set no lowerTitle, icon or payment system.
        updateState(
            CardsListState(
                items = cardEntities.cards.map { cardEntity ->
                    when (cardEntity) {
                        is CardEntity.TelvoroCard.DebitCard -> {
                            // Stored cards are masked from their raw number by Card.getMaskedPan,
                            // whereas new cards carry a ready masked value.
                            val maskedPan = Card.getMaskedPan(cardEntity.number)
                            // The raw balance is first converted by toAmount and then formatted,
                            // and lowerTitle appends the currency symbol after a space.
                            val amount = NumberFormats.formatAmount(NumberFormats.toAmount(cardEntity.balance))
                            CardModel(
                                id = cardEntity.cardId,
                                upperTitle = "${cardEntity.name.value.trim()} $maskedPan",
                                lowerTitle = "$amount ${cardEntity.currency.symbol}",
                                textIcon = cardEntity.name.firstLetterOrEmpty(),
                                icon = ViennaIconIds.vienna_icon_logo,
                                paymentSystem = cardEntity.paymentSystem,
                            )
                        }
                        is CardEntity.NewCard -> {
                            val cardName = cardEntity.name.value
                            val maskedPan = cardEntity.number.maskedPan
                            CardModel(
                                id = cardEntity.cardId,
                                upperTitle = buildSpannedString {
                                    // Trimming before ifEmpty means a name of only spaces, for
                                    // example three blanks, becomes empty and is replaced by the
                                    // localized new-card title.
                                    append(cardName.trim().ifEmpty { modelsMapper.resourceManager.getString(Strings.c2c_v2_new_card) })
                                    // The tertiary text color is read as an integer and applied
                                    // only to the number part, so the name keeps the default
                                    // color.
                                    val color = modelsMapper.resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_tertiary)
                                    val span = ForegroundColorSpan(color)
                                    // The start index is taken before the space is appended, so
                                    // the colored range begins at the separating space.
                                    val spanIndex = length
                                    append(" ")
                                    append(maskedPan)
                                    // Worked example: a 6-character name followed by a space and a
                                    // 7-character masked number gives a total length of 14, so the
                                    // span covers indices 6 to 14; with INCLUSIVE_EXCLUSIVE, text
                                    // later inserted at index 6 would take the color, text added
                                    // at the end would not.
                                    setSpan(span, spanIndex, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                },
                                isNew = true,
                            )
                        }
                        is CardEntity.TelvoroCard.CreditCard -> {
                            val maskedPan = Card.getMaskedPan(cardEntity.number)
                            val amount = NumberFormats.formatAmount(NumberFormats.toAmount(cardEntity.balance))
                            CardModel(
                                id = cardEntity.cardId,
                                upperTitle = "${cardEntity.name.value.trim()} $maskedPan",
                                lowerTitle = "$amount ${cardEntity.currency.symbol}",
                                textIcon = cardEntity.name.firstLetterOrEmpty(),
                                icon = ViennaIconIds.vienna_icon_logo,
                                paymentSystem = cardEntity.paymentSystem,
                                isCreditCard = true,
                            )
                        }
                    }
                },
            )
        )
        // The cached message is shown only once, so it is cleared before navigating
        interactor.initialDataCache.flatVersion?.let {
            interactor.initialDataCache.flatVersion = null
            // The cached value is resolved through resourceManager.getString and the resulting
            // text is opened as a deeplink by the router.
            router.openDeeplink(resourceManager.getString(it))
        }
    }

    /**
     * Handles CardSelected and DeleteCard; since the when is used as a statement, an event of any
     * other subtype would be ignored.
     */
    fun handleEvent(viewEvent: CardsListEvent) {
        when (viewEvent) {
            is CardsListEvent.CardSelected -> launchCoroutine {
                // Closing the flow waits until selectCard returns, so the chosen card id is
                // recorded before the flow ends.
                selectedCardUseCase.selectCard(viewEvent.cardId)
                router.closeFlow()
            }
            is CardsListEvent.DeleteCard -> {
                // Removal is deferred to the dialog: only the positive-button listener calls
                // onConfirm, so choosing leave does not remove the card here.
                router.openScreen(CardRemoveDialogAction(
                    onConfirm = {
                        launchCoroutine {
                            // The card is removed first and the list re-read afterwards in the
                            // same coroutine, so the re-read reflects the removal.
                            interactor.removeCard(viewEvent.cardId)
                            val cardEntities = interactor.getCardsUseCase.execute()
                            // The whole state is replaced rather than the removed row filtered
                            // out; this mapping must stay in step with the one in init, or rows
                            // would look different after a delete.
                            updateState(
                                CardsListState(
                                    items = cardEntities.cards.map { cardEntity ->
                                        when (cardEntity) {
                                            is CardEntity.TelvoroCard.DebitCard -> {
                                                val maskedPan = Card.getMaskedPan(cardEntity.number)
                                                val amount = NumberFormats.formatAmount(
                                                    NumberFormats.toAmount(cardEntity.balance)
                                                )
                                                CardModel(
                                                    id = cardEntity.cardId,
                                                    upperTitle = "${cardEntity.name.value.trim()} $maskedPan",
                                                    lowerTitle = "$amount ${cardEntity.currency.symbol}",
                                                    textIcon = cardEntity.name.firstLetterOrEmpty(),
                                                    icon = ViennaIconIds.vienna_icon_logo,
                                                    paymentSystem = cardEntity.paymentSystem,
                                                )
                                            }
                                            is CardEntity.NewCard -> {
                                                val cardName = cardEntity.name.value
                                                val maskedPan = cardEntity.number.maskedPan
                                                CardModel(
                                                    id = cardEntity.cardId,
                                                    upperTitle = buildSpannedString {
                                                        append(cardName.trim().ifEmpty {
                                                            modelsMapper.resourceManager.getString(
                                                                Strings.c2c_v2_new_card
                                                            )
                                                        })
                                                        val color = modelsMapper.resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_tertiary)
                                                        val span = ForegroundColorSpan(color)
                                                        val spanIndex = length
                                                        append(" ")
                                                        append(maskedPan)
                                                        setSpan(
                                                            span,
                                                            spanIndex,
                                                            length,
                                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                                        )
                                                    },
                                                    isNew = true,
                                                )
                                            }
                                            is CardEntity.TelvoroCard.CreditCard -> {
                                                val maskedPan = Card.getMaskedPan(cardEntity.number)
                                                val amount = NumberFormats.formatAmount(
                                                    NumberFormats.toAmount(cardEntity.balance)
                                                )
                                                CardModel(
                                                    id = cardEntity.cardId,
                                                    upperTitle = "${cardEntity.name.value.trim()} $maskedPan",
                                                    lowerTitle = "$amount ${cardEntity.currency.symbol}",
                                                    textIcon = cardEntity.name.firstLetterOrEmpty(),
                                                    icon = ViennaIconIds.vienna_icon_logo,
                                                    paymentSystem = cardEntity.paymentSystem,
                                                    isCreditCard = true,
                                                )
                                            }
                                        }
                                    },
                                )
                            )
                        }
                    }
                ))
            }
        }
    }

    /**
     * The unchecked cast throws ClassCastException if a CoreViewEvent that is not a CardsListEvent
     * reaches this view model.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as CardsListEvent)
    }

}
