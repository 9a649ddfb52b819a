/*
 * Loads one mortgage request's details for RequestDetailsViewModel and then either navigates away
 * or builds a status card. execute suspends while it reads the details through the owner's
 * repository, then branches on the status code. Draft, revision and elaboration requests become
 * navigation commands on the owner's command channel. Every other status becomes a StatusItem that
 * is stored with the owner's updateState. All texts come from the owner's resource manager, and
 * the job keeps no state beyond the owner and the request id.
 */
package mortgage.viewmodel

import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import sybeza.resources.SybeZaStringIds
import sybeza.resources.SybeZaStyles
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestCommands
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestState

class LoadRequestDetailsJob(
    private val owner: RequestDetailsViewModel,
    private val requestId: String
) {

    suspend fun execute() {
        val resourceManager = owner.resourceManager
        // Details come from the repository's cancelRequest call with this id. Nothing here catches
        // an exception from it, so a failure propagates out of execute.
        val details = owner.requestRepository.cancelRequest(requestId)

        when (details.status.code) {
            RequestStatusEntity.Code.Revision,
            RequestStatusEntity.Code.Draft -> {
                // Revision and Draft both open the summary, and this flag tells it which of the
                // two it was.
                val isRevision = details.status.code == RequestStatusEntity.Code.Revision
                owner.commands.send(
                    MortgageRequestCommands.OpenDraftInSummary(
                        requestId = requestId,
                        isRevision = isRevision
                    )
                )
            }
            // Elaboration passes the loaded details along with the id instead of building a card
            // here.
            RequestStatusEntity.Code.Elaboration -> {
                owner.commands.send(
                    MortgageRequestCommands.OpenElaborationScreen(
                        requestId = requestId,
                        details = details
                    )
                )
            }
            else -> {
                // All remaining statuses stay on this screen, and the code picks one of four
                // cards: approved-like, canceled, in progress, or denied. Denied is the catch-all
                // for any code not listed.
                val statusItem = when (details.status.code) {
                    RequestStatusEntity.Code.ApplicationApproved,
                    RequestStatusEntity.Code.PledgeSelection,
                    RequestStatusEntity.Code.InsuranceSelection,
                    RequestStatusEntity.Code.PledgeApproved,
                    RequestStatusEntity.Code.PreparingDeal -> {
                        // Semicolon-separated comment parts are shown on separate lines
                        val commentText = details.comment?.let { "\n\n" + it.replace(";", "\n") } ?: ""
                        // Only ApplicationApproved gets the revise button text and
                        // APPROVED_ACTION. The other four approved-group statuses show the same
                        // card with no button and no action.
                        val isApproved = details.status.code == RequestStatusEntity.Code.ApplicationApproved
                        // For a comment of "a;b", the description argument becomes "\n\na\nb".
                        // With no comment, the argument is an empty string.
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_entertainment_1,
                            ViennaStyles.ViennaSquircleMiami,
                            SybeZaStringIds.sybeza_status_approved_title,
                            resourceManager.getFormattedString(
                                SybeZaStringIds.sybeza_status_approved_description,
                                commentText
                            ),
                            if (isApproved) {
                                resourceManager.getString(SybeZaStringIds.sybeza_status_approved_revise_button)
                            } else {
                                null
                            },
                            if (isApproved) MortgageRequestState.StateData.ActionType.APPROVED_ACTION else null
                        )
                    }

                    // The canceled and in-progress cards pass only icon, style, title and
                    // description, with no button text or action.
                    RequestStatusEntity.Code.Canceled ->
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_closecancelx,
                            ViennaStyles.ViennaSquircleNice,
                            SybeZaStringIds.sybeza_status_canceled_title,
                            resourceManager.getString(SybeZaStringIds.sybeza_status_canceled_description)
                        )

                    // These eleven in-flight codes all share one in-progress card with the history
                    // icon.
                    RequestStatusEntity.Code.SentToBank,
                    RequestStatusEntity.Code.ProcessingByBank,
                    RequestStatusEntity.Code.PledgeVerification,
                    RequestStatusEntity.Code.AppRequestSent,
                    RequestStatusEntity.Code.PreProcessingByBank,
                    RequestStatusEntity.Code.DocumentsSent,
                    RequestStatusEntity.Code.DocumentResponseReceived,
                    RequestStatusEntity.Code.CreateTicketSent,
                    RequestStatusEntity.Code.ElaborationSendingDocuments,
                    RequestStatusEntity.Code.ElaborationDocumentsSent,
                    RequestStatusEntity.Code.ElaborationDocumentsResponseReceived ->
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_history,
                            SybeZaStyles.MortgageViennaSquircleSeattle,
                            SybeZaStringIds.sybeza_status_in_progress_title,
                            resourceManager.getString(SybeZaStringIds.sybeza_status_in_progress_description)
                        )

                    else ->
                        MortgageRequestState.StateData.StatusItem(
                            ViennaIconIds.vienna_icon_closecancelx,
                            ViennaStyles.ViennaSquircleNice,
                            SybeZaStringIds.sybeza_status_denied_title,
                            resourceManager.getString(SybeZaStringIds.sybeza_status_denied_description),
                            resourceManager.getString(SybeZaStringIds.sybeza_status_denied_button_text),
                            MortgageRequestState.StateData.ActionType.DENIED_ACTION
                        )
                }
                // The state stores the request id and the details' ableToRevise flag next to the
                // chosen card.
                owner.updateState(MortgageRequestState.StateData(requestId, details.ableToRevise, statusItem))
            }
        }
    }

}
