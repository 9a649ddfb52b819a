/*
 * Drives the ESIA account-unblocking screen by publishing BraviTroEsiaState values. On creation it
 * asks the interactor for a URL and publishes it as UrlState, and the screen then reports its
 * events through perform, which hands them to handleEvent. Redirect URLs are parsed by host into
 * an EsiaAuthResult. Permission results go to handleAuthResult, which picks an error status, a
 * confirmation-required status or navigation to support. Each launchCoroutine call passes a first
 * lambda that calls showStatus, which builds the shared failed-auth StatusState with a try-again
 * button.
 */
package bravitro.auth

import app.brametro.ZalviNixStrings
import app.resources8.ViennaIconIds
import redirect.RedirectUrlParser
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.domain.entity.EsiaRequestCertificateCodeEntity
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountUnblockingInteractor
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaEvent
import ru.telvoro.zalvinix.presentation.model.esia.BraviTroEsiaState
import ru.telvoro.zalvinix.presentation.model.esia.EsiaAuthResult
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

/**
 * redirectUrlParser is kept as a field but is not read anywhere in this class. URL parsing is done
 * inline in handleEvent.
 */
class BraviTroEsiaViewModel(
    private val redirectUrlParser: RedirectUrlParser,
    private val interactor: BraviTroAccountUnblockingInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router
) : BaseViewModel() {

    init {
        // The first lambda shows EsiaPermissionError without loading. The second lambda carries
        // the normal flow.
        launchCoroutine({
            showStatus(
                type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                isLoading = false
            )
        }) {
            // LoadingState is published before the suspending call so that the screen shows
            // progress while confirmUnblocking runs.
            updateState(newState = BraviTroEsiaState.LoadingState)
            val result = interactor.confirmUnblocking()

            updateState(newState = BraviTroEsiaState.UrlState(url = result))
        }
    }

    private fun handleEvent(event: BraviTroEsiaEvent) {
        when (event) {
            is BraviTroEsiaEvent.RedirectUrlEvent -> {
                val uri = event.uri
                // The redirect host tells which ESIA flow has returned
                val eventResult: EsiaAuthResult? = when (uri.host) {
                    "online.bank.example" -> {
                        // A null path gives isSuccess false, which leads to AUTH_FAILED.
                        val isSuccess = uri.path?.s("rdr-hub/success") ?: false
                        // A missing request_id or oid becomes an empty string, so
                        // EsiaPermissionAuthResult always gets non-null ids.
                        val requestId = uri.getQueryParameter("request_id") ?: ""
                        val oid = uri.getQueryParameter("oid") ?: ""
                        val isTrusted = uri.getBooleanQueryParameter("trusted", false)
                        val isAccessAllowed = uri.getBooleanQueryParameter("access_allowed", false)
                        // Branch order matters. A non-success path gives AUTH_FAILED whatever the
                        // flags. Success with trusted absent gives CONFIRMATION_REQUIRED even when
                        // access_allowed=true. Success with trusted=true and access_allowed=false
                        // gives ACCESS_REJECTED.
                        val status = when {
                            !isSuccess -> EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED
                            !isTrusted -> EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED
                            isAccessAllowed -> EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_ALLOWED
                            else -> EsiaAuthResult.EsiaPermissionAuthResult.Status.ACCESS_REJECTED
                        }
                        EsiaAuthResult.EsiaPermissionAuthResult(requestId, oid, status)
                    }
                    "bank.example" -> EsiaAuthResult.EsiaRequestCertificateCodeResult(
                        EsiaRequestCertificateCodeEntity(
                            uri.getQueryParameter("state") ?: "",
                            uri.getQueryParameter("code"),
                            uri.getQueryParameter("error"),
                            uri.getQueryParameter("errorDescription")
                        )
                    )
                    else -> null
                }

                // Unknown hosts give null, so the redirect is ignored and the state is left
                // unchanged.
                eventResult
                    ?.let {
                        when (it) {
                            is EsiaAuthResult.EsiaPermissionAuthResult -> {
                                handleAuthResult(
                                    isRetry = false,
                                    esiaAuthResult = it
                                )
                            }
                            is EsiaAuthResult.EsiaRequestCertificateCodeResult -> {
                                // A certificate-code result is not processed further here. The
                                // screen only shows the failed-auth status.
                                showStatus(
                                    type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                                    isLoading = false
                                )
                            }
                        }
                    }
            }
            is BraviTroEsiaEvent.BackClickEvent -> router.openHome()
            is BraviTroEsiaEvent.FinishClickEvent -> showStatus(
                type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                isLoading = false
            )
            is BraviTroEsiaEvent.InitRegistrationResultEvent -> {
                // A null registration result navigates home, and any non-null result shows the
                // failed-auth status.
                if (event.result == null) {
                    router.openHome()
                } else {
                    showStatus(
                        type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                        isLoading = false
                    )
                }
            }
            is BraviTroEsiaEvent.EsiaValidateInfoClickEvent -> router.openEsiaValidateInfo()
            is BraviTroEsiaEvent.ToMainScreenClickEvent -> router.openMainScreen()
            is BraviTroEsiaEvent.TryAgainClickEvent -> {
                // The retry action depends on the status type carried by the error state the
                // screen was showing.
                when (val errorState = event.errorType) {
                    is BraviTroEsiaState.StatusState.StatusType.UpdateStatusError -> {
                        // UpdateStatusError holds the original permission result, so the retry
                        // reruns handleAuthResult with the same data and with isRetry true.
                        val esiaPermissionResult = errorState.esiaPermissionResult
                        handleAuthResult(
                            isRetry = true,
                            esiaAuthResult = esiaPermissionResult
                        )
                    }
                    BraviTroEsiaState.StatusState.StatusType.GetInitialRegistrationError -> {
                        showStatus(
                            type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                            isLoading = false
                        )
                    }
                    BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError -> {
                        // This repeats the init flow. The only difference is that the status
                        // screen stays visible with isLoading true instead of switching to
                        // LoadingState.
                        launchCoroutine({
                            showStatus(
                                type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                                isLoading = false
                            )
                        }) {
                            showStatus(
                                type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                                isLoading = true
                            )
                            val result = interactor.confirmUnblocking()

                            updateState(newState = BraviTroEsiaState.UrlState(url = result))
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a permission status to the next screen. AUTH_FAILED shows the failed-auth status.
     * CONFIRMATION_REQUIRED shows a warning with a contact-support button and no try-again button.
     * ACCESS_ALLOWED and ACCESS_REJECTED both open home and then contact support.
     */
    private fun handleAuthResult(
        isRetry: Boolean,
        esiaAuthResult: EsiaAuthResult.EsiaPermissionAuthResult
    ) {
        // Wrapping the result in the status type lets a later try-again click rerun this method
        // with the same result.
        val errorState = BraviTroEsiaState.StatusState.StatusType.UpdateStatusError(
            esiaPermissionResult = esiaAuthResult
        )
        launchCoroutine({
            showStatus(type = errorState, isLoading = false)
        }) {
            // A retry keeps the error status on screen while loading instead of the loading state
            if (!isRetry) {
                updateState(newState = BraviTroEsiaState.LoadingState)
            } else {
                showStatus(
                    type = BraviTroEsiaState.StatusState.StatusType.UpdateStatusError(esiaPermissionResult = esiaAuthResult),
                    isLoading = true
                )
            }
            // Stored as the status of the confirmation-required state, so that state also carries
            // the original permission result.
            val otherError = BraviTroEsiaState.StatusState.StatusType.UpdateStatusError(
                esiaPermissionResult = esiaAuthResult
            )
            when (esiaAuthResult.status) {
                EsiaAuthResult.EsiaPermissionAuthResult.Status.AUTH_FAILED -> {
                    showStatus(
                        type = BraviTroEsiaState.StatusState.StatusType.EsiaPermissionError,
                        isLoading = false
                    )
                }
                EsiaAuthResult.EsiaPermissionAuthResult.Status.CONFIRMATION_REQUIRED -> {
                    updateState(
                        newState = BraviTroEsiaState.StatusState(
                            iconName = ViennaIconIds.vienna_icon_warning_tr,
                            title = resourceManager.getString(resId = ZalviNixStrings.zalvinix_esia_validate_title),
                            description = resourceManager.getString(resId = ZalviNixStrings.zalvinix_esia_validate_description),
                            isTryAgainButtonVisible = false,
                            isOpenContactSupportButton = true,
                            status = otherError
                        )
                    )
                }
                else -> {
                    // openHome is called before openContactSupport, and the calls go in that
                    // order.
                    router.openHome()
                    router.openContactSupport()
                }
            }
        }
    }

    /**
     * Every status built here uses the heart-broken icon and the failed-auth title and
     * description, shows the try-again button and hides contact support. Only the status type and
     * isLoading vary.
     */
    private fun showStatus(
        type: BraviTroEsiaState.StatusState.StatusType,
        isLoading: Boolean
    ) {
        updateState(
            newState = BraviTroEsiaState.StatusState(
                iconName = ViennaIconIds.vienna_icon_heart_broken,
                title = resourceManager.getString(resId = ZalviNixStrings.zalvinix_esia_auth_failed_title),
                description = resourceManager.getString(resId = ZalviNixStrings.zalvinix_esia_auth_failed_description),
                isTryAgainButtonVisible = true,
                isOpenContactSupportButton = false,
                status = type,
                isLoading = isLoading
            )
        )
    }

    /**
     * Only BraviTroEsiaEvent is accepted. Any other CoreViewEvent fails the cast with
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event = event as BraviTroEsiaEvent)
    }
}
