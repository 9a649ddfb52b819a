/*
 * Drives the certificate main screen: on creation it sets a loading state, launches two coroutines
 * and calls reload() each time notificationActions emits. View events arrive through perform,
 * which casts them to BaseViewEvent and passes them to handleViewEvent. There, most branches route
 * to a Router destination and a few start new coroutines. Selecting a certificate order first
 * launches a coroutine if the certificate is unread, then picks a destination from its status.
 * RetryEvent repeats the init sequence and adds a reload, while BackEvent may open a picker
 * screen, depending on a cached download result, before reloading.
 */
package certificate.viewmodel

import androidx.lifecycle.viewModelScope
import session.memory.SessionMemoryHolder
import app.events3.BackEvent
import app.events3.BaseViewEvent
import app.events3.CertificateMainState
import app.events3.CertificateValue
import app.events3.ConfirmEvent2
import app.events3.CreateCertificateEvent
import app.events3.DeliveryValue
import app.events3.DismissEvent
import app.events3.ReloadEvent2
import app.events3.RetryEvent
import app.events3.SelectCategoryEvent
import app.events3.SelectOrder
import app.carddelivery4.ErrorHandlerByCode
import paging2.PagingHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.certificate.CertificateCategoryMapper
import app.certificate.DeliveryOrderMapper
import app.certificate.OrderedCertificateMapper
import app.multistep.MultiStepLambda
import resources.R
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.businessmodel.filedownloader.DownloadResult
import ru.telvoro.brarivia.FeedbackActions
import ru.telvoro.brarivia.NotificationActions
import ru.telvoro.brarivia.domain.interactor.CertificateInteractor
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import java.util.Locale

class CertificateViewModel(
    val interactor: CertificateInteractor,
    val categoryMapper: CertificateCategoryMapper,
    val router: Router,
    val certificateOrderedModelMapper: OrderedCertificateMapper,
    val orderToDisplayMapper: DeliveryOrderMapper,
    val notificationActions: NotificationActions,
    val resourceManager: ResourceManager,
    val feedbackActions: FeedbackActions,
    val downloadResultCache: SessionMemoryHolder,
    val iconMapper: PagingHelper
) : BaseViewModel() {

    companion object {
        val DEEP_LINK = "ronline://" + DeepLinkScreenType.CERTIFICATE.screenKey
    }

    init {
        // The loading state is set first, before any coroutine is launched, so the screen starts
        // in loading mode.
        showLoading()
        launchCoroutine(ErrorConsumer(this, 2), LoadCategoriesLambda(this, null))
        launchCoroutine(ErrorConsumer(this, 1), LoadCertificatesLambda(this, null, 2))
        // Every emission from notifications triggers reload(); the collection is bound to
        // viewModelScope, so it stops when the view model is cleared.
        notificationActions.notifications
            .onEach { reload() }
            .launchIn(viewModelScope)
    }

    fun reload() {
        launchCoroutine(ErrorConsumer(this, 0), ReloadLambda(this, null, 0))
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a BaseViewEvent.
        handleViewEvent(viewEvent as BaseViewEvent)
    }

    fun handleViewEvent(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is DismissEvent -> router.openCertificateList()
            is SelectOrder -> when (val order = viewEvent.order) {
                is CertificateValue -> {
                    val certificate = order.certificate
                    // The read flag only decides whether this extra coroutine is launched; the
                    // status-based navigation below runs either way.
                    if (!certificate.isRead) {
                        launchCoroutine(ErrorHandlerByCode(12), MultiStepLambda(this, certificate, null, 27))
                    }
                    // CREATED and IN_PROGRESS open a web page, SUCCESS opens the attached files,
                    // and REJECTED and UNKNOWN open a URL.
                    when (certificate.status) {
                        CertificateStatusEnum.CREATED, CertificateStatusEnum.IN_PROGRESS -> {
                            router.openWebPage(certificate.durationDetail, certificate.durationDetailDescription)
                        }

                        CertificateStatusEnum.SUCCESS -> {
                            router.openAttachFiles(certificate.attachFile)
                        }

                        CertificateStatusEnum.REJECTED,
                        CertificateStatusEnum.UNKNOWN -> {
                            // With an English default locale the URL comes from a fixed string
                            // resource; any other language, for example "ru", uses the
                            // certificate's own declineReason.
                            val url = if (Locale.getDefault().language == "en") {
                                resourceManager.getString(R.string.brarivia_rejection_description)
                            } else {
                                certificate.declineReason
                            }
                            router.openUrl(url)
                        }
                    }
                }

                is DeliveryValue -> {
                    router.openDeliveryDocuments(order.delivery)
                }
            }

            is SelectCategoryEvent -> router.openLoanAnalytics(
                viewEvent.categoryId,
                null,
                CertificateEntryPointType.CERTIFICATE_SCREEN,
                null
            )
            is CreateCertificateEvent -> {
                router.openCertificateWithEntryPoint(
                    viewEvent.categoryId,
                    viewEvent.certificateId,
                    null,
                    CertificateEntryPointType.CERTIFICATE_SCREEN_QUICK_ACCESS
                )
            }

            is RetryEvent -> {
                // Same sequence as init, plus reload(), so every load is started again after an
                // error.
                showLoading()
                launchCoroutine(ErrorConsumer(this, 2), LoadCategoriesLambda(this, null))
                launchCoroutine(ErrorConsumer(this, 1), LoadCertificatesLambda(this, null, 2))
                reload()
            }

            is BackEvent -> {
                // The picker screen opens only when the feedback widget check passes and session
                // memory holds a DownloadResult with isSuccess set.
                if (feedbackActions.isWidgetShown(FeedbackWidgetType.STATEMENTS_SCREEN_AFTER_DOC_VIEW)) {
                    // The key is the class's toString(), which has the form "class " plus the
                    // fully qualified name; a missing entry gives null and skips the picker.
                    val result = downloadResultCache.sessionMemory[DownloadResult::class.java.toString()] as DownloadResult?
                    if (result != null && result.isSuccess) {
                        router.openPickerScreen()
                    }
                }
                // reload() runs on every back event, whether or not the picker screen was opened.
                reload()
            }
            is ReloadEvent2 -> {
                reload()
            }
            is ConfirmEvent2 -> {
                router.onConfirm()
            }
        }
    }

    fun showLoading() {
        // Resets the state to loading: three true flags, one false flag, a null fifth argument and
        // four empty lists.
        updateState(
            CertificateMainState(
                true,
                true,
                true,
                false,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList()
            )
        )
    }
}
