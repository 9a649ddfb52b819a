/*
 * Builds the screen's whole model once in init from the validation entity and the account, then
 * turns screen events into router calls or a close request. The consequence list always starts
 * with one person-service item, followed by items chosen by priority: cards first, then delayed
 * closing, then a default. CloseAccountClick shows the progress bar, calls closeAccount and reacts
 * to its OTP result. On success it closes the cards in a nested coroutine. Outer failures go to
 * closeErrorHandler and nested ones to saveErrorHandler, and both hide the progress bar.
 */
package sydetia.presentation.viewmodel

import accountclose.StringIds

import app.resources4.ResourceManagerHolder
import helpers.AppHelpers

import app.resources8.ViennaIconIds

import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.domain.interactor.ImportantConsiderInteractor
import ru.telvoro.sydetia.infrastructure.analytics.SydeTiaAnalyticsEventHandler
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderEvent
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderModel
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderModel.ImportantConsiderInfoItem
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class ImportantConsiderViewModel(
    internal val router: Router,
    mapper: ResourceManagerHolder,
    internal val importantConsiderInteractor: ImportantConsiderInteractor,
    internal val resourceManager: ResourceManager,
    internal val validateEntity: ValidateAccountEntity,
    internal val account: Account,
    internal val crashlytics: Crashlytics,
    internal val analyticsEventHandler: SydeTiaAnalyticsEventHandler,
) : BaseViewModel() {

    /**
     * Both handlers only store this and use it when consume runs, so creating them before init
     * finishes reads nothing unset. The true flag shows the form error or a resolved string. The
     * false flag shows the raw id, records to Crashlytics and tracks analytics.
     */
    private val closeErrorHandler = CloseErrorHandler(this, true)
    private val saveErrorHandler = CloseErrorHandler(this, false)

    init {
        // An empty validated card list counts as having no cards.
        val hasCards = validateEntity.validatedCardInfoEntityList.isNotEmpty()
        val hasBrokerageAccounts = validateEntity.hasBrokerageAccounts
        val allowDelayedClosing = validateEntity.allowDelayedClosing

        val consequences: MutableList<ImportantConsiderInfoItem> = mutableListOf()

        // Within this block, getFormattedString resolves on the holder's resource manager, not on
        // the resourceManager constructor property.
        with(mapper.resourceManager) {
            consequences.add(ImportantConsiderInfoItem(
                icon = ViennaIconIds.vienna_icon_person_service,
                title = getFormattedString(StringIds.sydetia_important_consider_info)
            ))

            // Only the first true branch runs. If both hasCards and allowDelayedClosing are true,
            // only the card items are added. The list ends with 3 items for cards or delayed
            // closing and 2 otherwise.
            when {
                hasCards -> {
                    // Both card items are formatted with the same default expiry date.
                    consequences.addAll(listOf(
                        ImportantConsiderInfoItem(
                            icon = ViennaIconIds.vienna_icon_calendar,
                            title = getFormattedString(
                                StringIds.sydetia_important_consider_info_has_cards_2,
                                AppHelpers.getDefaultExpiryDate()
                            )
                        ),
                        ImportantConsiderInfoItem(
                            icon = ViennaIconIds.vienna_icon_money,
                            title = getFormattedString(
                                StringIds.sydetia_important_consider_info_has_cards_3,
                                AppHelpers.getDefaultExpiryDate()
                            )
                        )
                    ))
                }
                allowDelayedClosing -> {
                    consequences.addAll(listOf(
                        ImportantConsiderInfoItem(
                            icon = ViennaIconIds.vienna_icon_doc_error,
                            title = getFormattedString(StringIds.sydetia_important_consider_info_delayed_closing_1)
                        ),
                        ImportantConsiderInfoItem(
                            icon = ViennaIconIds.vienna_icon_money,
                            title = getFormattedString(StringIds.sydetia_important_consider_info_delayed_closing_2)
                        )
                    ))
                }
                else -> {
                    consequences.add(ImportantConsiderInfoItem(
                        icon = ViennaIconIds.vienna_icon_doc_error,
                        title = getFormattedString(StringIds.sydetia_important_consider_info_close_now)
                    ))
                }
            }

            val model = ImportantConsiderModel(
                hasBrokerageAccounts = hasBrokerageAccounts,
                importantConsiderInfoList = consequences,
                buttonSaveAccountName = if (hasCards) getFormattedString(StringIds.sydetia_important_consider_button_save_account_with_card)
                else getFormattedString(StringIds.sydetia_important_consider_button_save_account),
                buttonCloseAccountEnabled = validateEntity.hasValidBalance &&
                        (account.balance ?: 0.0) > 0.0 && (account.balance ?: 0.0) < 10.0
            )

            // This is the initial state that every later updateState copy in this class and in
            // CloseErrorHandler builds on.
            updateState(ImportantConsiderState(model = model, progressBarVisible = false))
        }
    }

    internal fun handleEvent(viewEvent: ImportantConsiderEvent) {
        when (viewEvent) {
            ImportantConsiderEvent.BackClick -> router.navigateBack()
            // Saving the account only closes the screen and makes no interactor call.
            ImportantConsiderEvent.SaveAccountClick -> router.closeScreen()
            ImportantConsiderEvent.CloseAccountClick -> {
                // hasValidBalance is checked again at click time. When it is false, no close
                // request is made and the user is sent to documents instead.
                if (validateEntity.hasValidBalance) {
                    // The bar is shown before launching, so either error handler has a visible bar
                    // to hide on failure.
                    updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = true) }
                    launchCoroutine(closeErrorHandler) {
                        val response = importantConsiderInteractor.closeAccount(account)
                        val otpConfirmationResult = response.otpConfirmationResult

                        // The three result checks are separate ifs on the same value. After
                        // Success the bar is left visible while the card closing starts.
                        if (otpConfirmationResult is OtpConfirmationResult.Success) {
                            updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = true) }
                            val validatedCardInfoEntityList = response.validatedCardInfoEntityList
                            // A failure in closeCards goes to saveErrorHandler, not
                            // closeErrorHandler.
                            launchCoroutine(saveErrorHandler) {
                                importantConsiderInteractor.closeCards(validatedCardInfoEntityList)
                            }
                        }

                        if (otpConfirmationResult is OtpConfirmationResult.Cancelled) {
                            updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = false) }
                        }

                        if (otpConfirmationResult is OtpConfirmationResult.Failed) {
                            router.showErrorMessage(otpConfirmationResult.cause.message.toString())
                            updateState { state: ImportantConsiderState -> state.copy(progressBarVisible = false) }
                        }
                    }
                } else {
                    router.openDocuments()
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException for any CoreViewEvent that is not an
     * ImportantConsiderEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as ImportantConsiderEvent)
}
