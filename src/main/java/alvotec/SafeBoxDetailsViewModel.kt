/*
 * Drives a safe-box details screen. At creation, and again on each retry event, it shows a loading
 * state, fetches the box through repository.renewSafeBox, and then shows a data state, or an error
 * state if the coroutine fails. The fetched entity is kept in currentDetails, where the PDF and
 * renew events read it later.
 */
package alvotec

import app.renrera.resources.RenreRaStringIds

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.renrera.PdfActions
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity
import ru.telvoro.renrera.domain.repo.RenreRaRepository
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsEvent
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsState
import ru.telvoro.renrera.presentation.navigation.Router

class SafeBoxDetailsViewModel(
    private val repository: RenreRaRepository,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val safeBoxId: Int,
    private val pdfActions: PdfActions,
) : BaseViewModel() {

    /**
     * Null until a load succeeds. A failed retry leaves the earlier value in place, because the
     * assignment happens only after the repository call returns.
     */
    private var currentDetails: SafeBoxDetailsEntity? = null

    init {
        updateState(SafeBoxDetailsState.LoadingState)
        launchCoroutine({ updateState(SafeBoxDetailsState.ErrorState) }) {
            currentDetails = repository.renewSafeBox(safeBoxId = safeBoxId)
            // requireNotNull throws if the repository returned null, so a data state is never
            // built from a null entity.
            updateState(SafeBoxDetailsState.DataState(requireNotNull(currentDetails)))
        }
    }

    override fun perform(event: CoreViewEvent) {
        when (event as SafeBoxDetailsEvent) {

            SafeBoxDetailsEvent.OnBackClick -> router.navigateBack()
            SafeBoxDetailsEvent.OnRepeatClick -> {
                updateState(SafeBoxDetailsState.LoadingState)
                launchCoroutine({ updateState(SafeBoxDetailsState.ErrorState) }) {
                    currentDetails = repository.renewSafeBox(safeBoxId = safeBoxId)
                    updateState(SafeBoxDetailsState.DataState(requireNotNull(currentDetails)))
                }
            }

            SafeBoxDetailsEvent.OnPdfClick -> {
                // If nothing has loaded yet or the tariff has no document, the click does nothing.
                val tariffUrl = currentDetails?.details?.tariff?.document
                if (tariffUrl != null) {
                    val pdfName = resourceManager.getString(RenreRaStringIds.renrera_tariff_pdf_title)
                    pdfActions.openPdf(pdfName, tariffUrl)
                }
            }

            SafeBoxDetailsEvent.OnRenewClick -> {
                val prolongation = currentDetails?.rent?.prolongation
                // Without loaded prolongation data, the chat still opens, with an empty source and
                // an empty message rather than being skipped.
                router.openChat(
                    chatSource = prolongation?.title?.orEmpty().orEmpty(),
                    message = prolongation?.message?.orEmpty().orEmpty(),
                    isRenewal = true,
                )
            }
        }
    }
}
