/*
 * Drives the close-form confirmation bottom sheet. It fills the sheet's texts from string
 * resources, tracks the user's choice with the form's shared analytics parameters, and either
 * leaves the whole form or only dismisses the sheet.
 */
package loanform

import app.paf.res.LoanFormResourceIds
import app.employer.AcceptEvent
import app.employer.CloseConfirmEvent
import app.employer.ShowCloseSheetEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldedex.domain.interactor.BrireDorInteractor
import ru.telvoro.teldedex.infrastructure.analytics.BrireDorAnalyticsEventHandler
import ru.telvoro.teldedex.presentation.BrireDorBottomSheetViewEvent
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState
import ru.telvoro.teldedex.presentation.navigation.Router

class BrireDorViewModel(
    private val router: Router,
    private val formHelper: FormHelper,
    private val resourceManager: ResourceManager,
    private val interactor: BrireDorInteractor,
    private val analyticsEventHandler: BrireDorAnalyticsEventHandler
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a BrireDorBottomSheetViewEvent, so only this
        // sheet's events may be routed here.
        handleEvent(event as BrireDorBottomSheetViewEvent)
    }

    internal fun handleEvent(event: BrireDorBottomSheetViewEvent) {
        when (event) {
            ShowCloseSheetEvent -> {
                // All four texts are resolved each time the sheet is shown, so a locale change
                // between showings is picked up.
                setStateData(
                    BrireDorBottomSheetState(
                        title = resourceManager.getString(
                            LoanFormResourceIds.paf_loan_close_form_bottom_sheet_title
                        ),
                        description = resourceManager.getString(
                            LoanFormResourceIds.paf_loan_close_form_bottom_sheet_main_text
                        ),
                        firstButtonText = resourceManager.getString(
                            LoanFormResourceIds.paf_loan_close_form_bottom_sheet_continue_button
                        ),
                        closeButtonText = resourceManager.getString(
                            LoanFormResourceIds.paf_loan_close_form_bottom_sheet_close_button
                        )
                    )
                )
            }
            CloseConfirmEvent -> {
                // The event key carries literal double quotes inside the string, so the tracked
                // key is the quoted word and not the bare one.
                analyticsEventHandler.trackEvent(
                    eventKey = "\"close_confirm\"",
                    formHelper.amplitudeParams
                )

                // The sheet is dismissed first, then the form screen is closed, and only after
                // that is the interactor's data cleared.
                router.closeBottomSheet()
                router.close()
                interactor.clear()
            }
            // Accepting the prompt to stay is tracked as a cancelled close and only dismisses the
            // sheet, so the form and its data stay as they were.
            AcceptEvent -> {
                analyticsEventHandler.trackEvent(
                    eventKey = "\"close_cancel\"",
                    formHelper.amplitudeParams
                )

                router.closeBottomSheet()
            }
        }

    }
}
