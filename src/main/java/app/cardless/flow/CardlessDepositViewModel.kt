/*
 * Builds the cardless-deposit account picker and runs the deposit submission. On creation it
 * requests deposit accounts and per-account cards at the same time, joins them by account number
 * into product-cell containers, and publishes one loaded state. If no account comes back, it opens
 * an empty-accounts error screen instead. Later user events arrive through perform and
 * handleEvent: a selection is forwarded to the account interactor, and back reloads accounts
 * before leaving. The deposit button wraps submitDeposit between two StateUpdate pushes and, on
 * OTP success, shows a rebuilt success screen.
 */
package app.cardless.flow

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import accountcell.TopUpAccountCellMapper
import allproducts.StateUpdate
import app.card.mapping2.CardListItemMapper
import app.cardcomponent.CardComponentModel
import app.cardcomponent.CardSectionModel
import app.cardless.errorhandler.CardlessAccountsErrorHandlerImpl
import app.cardless.errorhandler.CardlessDepositErrorHandlerImpl
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import cardless.impl.CardlessStrings
import app.analytics6.ErrorConsumerAdapter
import restructuring.ErrorConsumer
import errorhandling.ConsumerExceptionHandler
import app.logging2.LogBroadcaster
import app.logging2.LoggerHolder
import productcell.model.ProductCellContainerModel
import productcell.model.ProductCellModel
import productcell.model.RadioButtonModel

import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.cardless.OtpScreenActions
import ru.telvoro.cardless.SuccessScreenActions
import ru.telvoro.cardless.domain.interactor.CardlessAccountInteractor
import ru.telvoro.cardless.domain.interactor.CardlessDepositInteractor
import ru.telvoro.cardless.infrastructure.analytics.CardlessDepositAnalyticsEventHandler
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositEvent
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositState
import ru.telvoro.cardless.presentation.model.deposit.DepositProductCellId
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The initial state is replaced in init by one whose first and fifth flags are false and which
 * carries the title, the first account and the built cells; when the account list is empty it is
 * left as it is and the error screen opens.
 */
class CardlessDepositViewModel(
    private val router: Router,
    private val resourceManager: ResourceManager,
    internal val accountInteractor: CardlessAccountInteractor,
    private val depositInteractor: CardlessDepositInteractor,
    private val successActions: SuccessScreenActions,
    private val otpScreenActions: OtpScreenActions,
    private val accountProductCellUiMapper: TopUpAccountCellMapper,
    private val cardsInAccountUiMapper: CardListItemMapper,
    internal val accountsErrorHandler: CardlessAccountsErrorHandlerImpl,
    internal val depositErrorHandler: CardlessDepositErrorHandlerImpl,
    private val analyticsEventHandler: CardlessDepositAnalyticsEventHandler,
) : BaseViewModel<CardlessDepositState, CoreViewEvent>(CardlessDepositState(true, "", null, emptyList(), true, null)) {
    private val errorConsumer = ErrorConsumer(LoggerHolder.logger, 2)

    init {
        launchCoroutine {
            coroutineScope {
                val accountsDef =
                    async(ConsumerExceptionHandler(ConsumerForAll(accountsErrorHandler::handle))) {
                        accountInteractor.getDepositAccounts()
                    }

                // Both async blocks start before either await, so the account and card loads run
                // concurrently inside the same coroutineScope.
                val cardsDef = async {
                    loadCards()
                }

                // Both results are awaited before any cell is built, so the list appears once,
                // with cards already attached.
                val accounts = accountsDef.await()
                val cards = cardsDef.await()

                if (accounts.accounts.isNotEmpty()) {
                    // The first account returned is preselected, and the same account is stored as
                    // the state's selected account further down.
                    val defaultSelectedId = DepositProductCellId(accounts.accounts.first().number)
                    val accountItems =
                        accounts.accounts.map { account ->
                            val cardsForAccount = cards.getOrDefault(account.number, emptyList())
                            // The same for every account: two or more accounts means every cell
                            // gets a radio button, and a single account means none does.
                            val isMultiAccountList = accounts.accounts.size > 1
                            val cellId = DepositProductCellId(account.number)
                            val iconRes =
                                when (account.type) {
                                    AccountType.CURRENT                             -> ViennaIconIds.vienna_icon_wallet_2
                                    AccountType.SALARY, AccountType.SALARY_ACCOUNT -> ViennaIconIds.vienna_icon_card
                                    AccountType.SAVING                              -> ViennaIconIds.vienna_icon_money_bag
                                    else                                            -> ViennaIconIds.vienna_icon_wallet_2
                                }
                            // The radio button is only shown when there is more than one account to choose from
                            val radioButton =
                                if (isMultiAccountList) {
                                    // The first argument is true only for the preselected cell,
                                    // e.g. with accounts A, B and C the radios come out checked,
                                    // unchecked, unchecked.
                                    RadioButtonModel(cellId == defaultSelectedId, true)
                                } else {
                                    null
                                }
                            val cell =
                                ProductCellModel(
                                    iconRes,
                                    account.title,
                                    account.subtitle,
                                    account.subtitle,
                                    null,
                                    null,
                                    radioButton,
                                )
                            val cardSection =
                                if (cardsForAccount.isNotEmpty()) {
                                    // Each card is copied via copyWithDefaults with 495 as its
                                    // second argument; an account with no cards yields null so no
                                    // section is shown.
                                    CardSectionModel(cardsForAccount.map { CardComponentModel.copyWithDefaults(it, 495) })
                                } else {
                                    null
                                }
                            // The container id is built from the account number, the same kind of
                            // id that AccountSelected carries back into selectAccount.
                            ProductCellContainerModel(cellId, cell, cardSection)
                        }
                    updateState(
                        CardlessDepositState(
                            false,
                            accounts.title,
                            accounts.accounts.firstOrNull(),
                            accountItems,
                            false,
                            null,
                        ),
                    )
                    // Passes the number of accounts shown, e.g. 3 when three accounts were loaded.
                    analyticsEventHandler.trackDepositAmount(accounts.accounts.size)
                } else {
                    router.showErrorScreen(CardlessErrorScreenType.DepositAccountsEmpty)
                }
            }
        }
    }

    /**
     * Turns the deposit details map into UI cards per map key, the keys being looked up as account
     * numbers in init; each card's accessibility text is the cardless_deposit_card_semantics
     * string formatted with its semanticsPan.
     */
    private suspend fun loadCards(): Map<String, List<CardComponentModel>> {
        val details = depositInteractor.getDepositDetails()
        return details.mapValues { entry ->
            entry.value.map { card ->
                cardsInAccountUiMapper.toCardListItem(
                    card,
                    resourceManager.getFormattedString(
                        CardlessStrings.cardless_deposit_card_semantics,
                        card.semanticsPan,
                    ),
                    null,
                )
            }
        }
    }

    fun handleEvent(viewEvent: CardlessDepositEvent) {
        when (viewEvent) {
            is CardlessDepositEvent.BackButtonClick -> {
                // Accounts are reloaded through the interactor before navigating back.
                accountInteractor.loadAccounts()
                router.goBack()
            }
            is CardlessDepositEvent.AccountSelected -> {
                // Only the interactor is told about the selection; the radio models in the current
                // state are not rebuilt here.
                accountInteractor.selectAccount(viewEvent.productCellId)
            }
            is CardlessDepositEvent.DepositButtonClick -> {
                // This StateUpdate is pushed before the coroutine starts and reverted with
                // StateUpdate(false, 3) after the submit result has been handled.
                updateState(StateUpdate(true, 3))
                // Errors thrown inside this coroutine are routed to an ErrorConsumerAdapter built
                // on this view model.
                launchCoroutine(ErrorConsumerAdapter(this, 8)) {
                    val otpResult = depositInteractor.submitDeposit()
                    if (otpResult is OtpConfirmationResult.Success) {
                        // A Success with null successScreenParams shows no screen and records no
                        // opened event. Otherwise the message becomes the amount, or the title
                        // when the amount is null: e.g. amount null and title "Done" gives both
                        // message and title "Done". Button, icon, animation and back behaviour are
                        // replaced so that leaving the screen opens the main screen.
                        otpResult.successScreenParams?.let { params ->
                            successActions.showSuccessScreen(
                                params.copy(
                                    content = params.content.copy(
                                        message = params.content.amount ?: params.content.title,
                                        mainButton =
                                            SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(
                                                text = CardlessStrings.cardless_success_screen_button_text,
                                            ),
                                        title = params.content.title,
                                        contentIcon =
                                            SuccessScreenParams.ContentIcon.IconResContentIcon(
                                                iconRes = ViennaIconIds.vienna_icon_atm_cash_1,
                                                backgroundColorRes = ViennaColorIds.vienna_background_tertiary,
                                                iconTintRes = ViennaColorIds.vienna_text_and_icons_primary,
                                            ),
                                    ),
                                    visualContent =
                                        SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                                            SuccessScreenParams.ViennaSuccessAnimation.ATM_TOP_UP,
                                        ),
                                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN,
                                ),
                            )
                            analyticsEventHandler.trackDepositOpened()
                        }
                    }

                    // Only a Failed result calls LogBroadcaster.finishAll; results that are
                    // neither Success nor Failed just reach the state reset below.
                    if (otpResult is OtpConfirmationResult.Failed) {
                        LogBroadcaster.finishAll()
                    }

                    updateState(StateUpdate(false, 3))
                }
            }
        }
    }

    /**
     * Each event is cast to CardlessDepositEvent, so any other CoreViewEvent makes the cast throw
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as CardlessDepositEvent)
}
