/*
 * Drives the form review step. It shows the PDF at the given path and refuses signing until the
 * user has scrolled to its end. A sign click runs the repository's signing call in a coroutine,
 * and its result moves the state to finished, error or idle. Successful signing ends the flow
 * through one of two router methods, chosen by a feature check, with signFlag passed through
 * unchanged. Edit and toolbar back events both step back, and clearing the view model deletes the
 * cached form files.
 */
package app.actions4

import app.analytics.Analytics
import app.brinenor.DispatchHolder
import app.zalnelix.ErrorConsumer
import evvolix.signing.CacheFileCleaner
import app.notifications.core.showErrorTopDefault
import ru.telvoro.lansaria.domain.repo.LansaRiaRepository
import lansaria.resources.LansaRiaResources
import java.io.File
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.lansaria.ConfigsActions
import ru.telvoro.lansaria.infrastructure.analytics.LansaRiaAnalytics
import ru.telvoro.lansaria.presentation.model.PdfReviewMainContentModel
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent
import ru.telvoro.lansaria.presentation.model.state.FormReviewState
import ru.telvoro.lansaria.presentation.navigation.Router

class FormReviewViewModel(
    filePath: String,
    private val signFlag: Boolean,
    internal val resourceManager: ResourceManager,
    private val repository: DispatchHolder,
    private val router: Router,
    private val analytics: Analytics,
    internal val notificationInteractor: NotificationInteractor,
    private val configsActions: ConfigsActions,
) : BaseViewModel() {

    init {
        updateState(
            FormReviewState(PdfReviewMainContentModel.Pdf(File(filePath)), false, false))

        LansaRiaAnalytics.sendEmptyEvent(
            analytics = analytics,
            eventName = "NTB_PAPERLESS_Sign"
        )
    }

    fun handleFormReviewEvent(
        viewEvent: FormReviewEvent
    ) {
        when (viewEvent) {

            is FormReviewEvent.EditBtnClicked -> {
                router.stepBack()
            }

            is FormReviewEvent.SignBtnClicked -> {
                // While isPdfReviewed is false, the click only shows the scroll-to-end error and
                // returns, so no progress state, coroutine or analytics event follows.
                with(stateData as FormReviewState) {
                    if (!isPdfReviewed) {
                        val errorText = resourceManager.getString(
                            LansaRiaResources.paperless_form_review_screen_scroll_to_end_error_text
                        )
                        notificationInteractor.showErrorTopDefault(
                            message = errorText
                        )
                        return
                    }
                }
                // Progress is set before the coroutine is launched, so the screen shows the
                // pending request before any result arrives.
                updateState(
                    reduce {
                        progress()
                    }
                )
                launchCoroutine(ErrorConsumer(this, 22)) {
                    // The repository's primary member is cast to LansaRiaRepository, so any other
                    // implementation makes this line throw.
                    val result = (repository.primary as LansaRiaRepository).signApplicationForm()
                    // The three results are checked one by one, and a result that matches none of
                    // them leaves the state as progress() left it.
                    if (result is OtpConfirmationResult.Success) {
                        updateState(
                            reduce {
                                finished()
                            }
                        )
                        // Both branches end the flow with the same signFlag, and only the router
                        // method differs with the feature check.
                        if (configsActions.isFeatureUEnabled()) {
                            router.finishFlowEhtU(signFlag)
                        } else {
                            router.finishFlow(signFlag)
                        }
                    }
                    if (result is OtpConfirmationResult.Failed) {
                        updateState(
                            reduce {
                                error()
                            }
                        )
                        val errorText = resourceManager.getString(
                            LansaRiaResources.paperless_form_review_screen_unable_to_sign_error_text
                        )
                        notificationInteractor.showErrorTopDefault(
                            message = errorText
                        )
                    }
                    // Cancelling returns to idle without showing any error.
                    if (result is OtpConfirmationResult.Cancelled) {
                        updateState(
                            reduce {
                                idle()
                            }
                        )
                    }
                }
                // This event is sent once signing has been launched, whatever the signing result
                // turns out to be.
                LansaRiaAnalytics.sendEmptyEvent(
                    analytics = analytics,
                    eventName = "NTB_PAPERLESS_Sign_Code"
                )
            }

            is FormReviewEvent.ToolbarNavBtnClicked -> {
                router.stepBack()
            }

            is FormReviewEvent.CurrentDisplayedPdfPage -> {
                val positionOffset = viewEvent.positionOffset
                with(stateData as FormReviewState) {
                    // Only an offset of exactly 1f calls availableToSign(), so 0.99f leaves the
                    // state as it is. The isPdfReviewed check skips the reduce once that flag is
                    // already set.
                    if (!isPdfReviewed && positionOffset == 1f) {
                        updateState(
                            reduce {
                                availableToSign()
                            }
                        )
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onCleared() {
        // Removes the cached form files
        (repository.tertiary as CacheFileCleaner).deleteCacheFilesWithPrefix(
            prefix = "bank_product_form"
        )
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        handleFormReviewEvent(event as FormReviewEvent)
    }
}
