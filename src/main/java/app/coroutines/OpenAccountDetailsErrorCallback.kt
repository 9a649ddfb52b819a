/*
 * Handles errors from FenroVikDetailsViewModel's coroutines, reading and updating that view
 * model's state and collaborators. A load error swaps the screen to Error. An open-account error
 * first clears the busy flag on the current Data. If the error is a validation exception, it then
 * reports the error code, shows a bottom sheet built from the error's title and message, and
 * closes the flow. Any other exception opens a document with a generic error text.
 */
package app.coroutines

import fenrovik.impl.ChooseAccountStringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.fenrovik.domain.entity.widget.AccountRoute
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetEntity
import ru.telvoro.fenrovik.domain.entity.widget.AccountWidgetType
import ru.telvoro.fenrovik.infrastructure.exception.FenroVikValidationExceptionV2
import ru.telvoro.fenrovik.presentation.model.CommonBottomSheetState
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewState

// kind 0: error while loading details; any other kind: error while opening the account
class OpenAccountDetailsErrorCallback(
    private val viewModel: FenroVikDetailsViewModel,
    private val kind: Int
) : ConsumerForAll {
    override fun consume(throwable: RmException) {
        when (kind) {
            0 -> viewModel.updateState(
                FenroVikDetailsViewState.Error
            )

            else -> {
                val router = viewModel.router
                with(viewModel) {
                    // The cast expects the Data state, which is met for submit errors because
                    // pressing the open-account button already required Data.
                    val data = stateData as FenroVikDetailsViewState.Data
                    updateState(
                        data.copy(isLoading = false)
                    )
                }
                if (throwable is FenroVikValidationExceptionV2) {
                    val errorInfo = throwable.errorInfo
                    // A missing error code is passed on as an empty string. A missing title or
                    // message likewise becomes empty text in the sheet.
                    viewModel.amplitudeAnalyticsEventHandler.trackCurrencySelected(errorInfo.errorCode.orEmpty())

                    val mapper = viewModel.accountValidationErrorParamsMapper
                    val title = errorInfo.title.orEmpty()
                    val subtitle = errorInfo.message.orEmpty()

                    // The sheet lists the message as a description with id 0 and a close button
                    // with id 1 routed to CloseBottomSheet. The button text comes from the
                    // holder's resource manager, not from the view model's resources.
                    val bottomSheetState = CommonBottomSheetState(
                        title = title,
                        elementList = listOf(
                            AccountWidgetEntity.Description(
                                id = 0,
                                text = subtitle,
                            ),
                            AccountWidgetEntity.Action(
                                id = 1,
                                type = AccountWidgetType.Button,
                                route = AccountRoute("CloseBottomSheet"),
                                title = mapper.resourceManager.getString(ChooseAccountStringIds.open_current_account_close)
                            )
                        ),
                        modals = null
                    )
                    viewModel.widgetRouterDelegate.showBottomSheet(bottomSheetState)
                    // The flow is closed right after the sheet is requested, so both calls run for
                    // every validation error.
                    router.closeFlow()

                } else {
                    router.openDocument(
                        viewModel.resources.getString(ChooseAccountStringIds.open_current_account_opening_error_message)
                    )
                }
            }
        }
    }
}
