/*
 * Drives the qualification-sign screen by fetching sign info once, caching it in signInfo, then
 * polling the sign status until it is SENT, fails or runs past the polling time limit. A SENT
 * status starts a separate coroutine that reads the OTP result and either opens the success screen
 * with the redirect link or shows the error screen. Events in perform navigate, restart loading or
 * start confirmation. Each loader is paired with an onError handler that shows an error screen
 * carrying the event to retry.
 */
package app.qualification.status

import kotlinx.coroutines.delay
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.valratra.AppActions
import ru.telvoro.valratra.SuccessScreenActions
import ru.telvoro.valratra.domain.entity.QualificationSignInfoEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRulesEntity
import ru.telvoro.valratra.domain.repo.QualificationRepository
import ru.telvoro.valratra.presentation.model.sign.QualificationSignEvent
import ru.telvoro.valratra.presentation.model.sign.QualificationSignParams
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState
import ru.telvoro.valratra.presentation.navigation.Router
import kotlin.time.Duration.Companion.seconds

class QualificationSignViewModel(
    val params: QualificationSignParams,
    private val router: Router,
    val repository: QualificationRepository,
    val successScreenActions: SuccessScreenActions,
    private val resources: ResourceManager,
    val appActions: AppActions,
) : BaseViewModel<QualificationSignState, QualificationSignEvent>(QualificationSignState.Loading) {

    /**
     * Stays null until getSignInfo first succeeds. Retries then reuse it, and confirmQualification
     * reads its attempts and status rules.
     */
    var signInfo: QualificationSignInfoEntity? = null

    init {
        updateState(QualificationSignState.Loading)
        launchCoroutine(
            onError = { showGetSignInfoErrorScreen(retry = QualificationSignEvent.RetryClicked) },
            loader = { loadSignInfo() },
        )
    }

    override fun perform(viewEvent: QualificationSignEvent) {
        when (viewEvent) {
            QualificationSignEvent.BackClicked -> router.openSuccess()

            is QualificationSignEvent.PdfClicked -> {
                val document = viewEvent.document
                router.openWebPage(document.text, document.link)
            }

            QualificationSignEvent.QuitClicked -> router.openSuccess()

            // Retry reruns the whole load, but a cached signInfo means only the polling is
            // repeated.
            QualificationSignEvent.RetryClicked -> {
                updateState(QualificationSignState.Loading)
                launchCoroutine(
                    onError = { showGetSignInfoErrorScreen(retry = QualificationSignEvent.RetryClicked) },
                    loader = { loadSignInfo() }
                )
            }

            is QualificationSignEvent.LinkClicked -> {
                router.openError(viewEvent.link)
            }

            // The button shows loading before the request starts. On failure the error screen
            // retries with SignClicked, which repeats the confirmation.
            QualificationSignEvent.SignClicked -> {
                setButtonLoading(isLoading = true)
                launchCoroutine(
                    onError = { showErrorScreen(retry = QualificationSignEvent.SignClicked) },
                    loader = { confirmQualification() },
                )
            }
        }
    }

    private suspend fun loadSignInfo() {
        // Taken here so that each load or retry gets a fresh polling window.
        val startTime = System.currentTimeMillis()

        prepareSignIfNeeded()
        // signInfo is non-null here because prepareSignIfNeeded has just assigned it or an earlier
        // load set it.
        pollSignStatus(startTime, signInfo!!.statusRules)
    }

    private suspend fun prepareSignIfNeeded() {
        if(signInfo == null) {
            signInfo = repository.getSignInfo(params.packageId, params.formId)
        }
    }

    private suspend fun confirmQualification() {
        repository.confirmQualification(
            packageId = params.packageId,
            fingerprint = appActions.getFingerPrint(),
            bioAuthAvailable = appActions.isBioAuthAvailable(),
            pendingAttempts = signInfo?.attempts ?: NO_ATTEMPTS,
            pendingStatusRules = signInfo?.statusRules
        )
    }

    private suspend fun pollSignStatus(startTime: Long, rules: QualificationSignStatusRulesEntity) {
        val signStatus = repository.fetchQualificationResult(params.packageId)

        when (signStatus.status) {
            // SENT ends polling: OTP handling runs in its own coroutine, and the return skips the
            // recursive call below.
            QualificationSignStatusEntity.Status.SENT -> {
                // идём на проверку OTP
                launchCoroutine(
                    onError = { showErrorScreen(retry = QualificationSignEvent.SignClicked) },
                    loader = { handleOtpResult() }
                )
                return
            }

            QualificationSignStatusEntity.Status.NEW,
            QualificationSignStatusEntity.Status.IN_PROGRESS -> {
                // With pollingTtlSec 30 this gives 30000 ms. Once more than 30000 ms have passed
                // since startTime, polling stops with an exception instead of waiting again.
                val timeOut = rules.pollingTtlSec.seconds.inWholeMilliseconds
                if (System.currentTimeMillis() - startTime > timeOut) {
                    setButtonLoading(false)
                    throw IllegalStateException("Ошибка при подписании.")
                }

                // With pollIntervalSec 2, each NEW or IN_PROGRESS answer waits two seconds before
                // the next request.
                delay(rules.pollIntervalSec.seconds)
            }

            QualificationSignStatusEntity.Status.UNKNOWN,
            QualificationSignStatusEntity.Status.ERROR -> {
                setButtonLoading(false)
                throw IllegalStateException("Ошибка при подписании.")
            }
        }

        // Only NEW and IN_PROGRESS reach this point. Each recursion sends one more status request
        // with the same start time and rules.
        pollSignStatus(startTime, rules)
    }

    private suspend fun handleOtpResult() {
        val otpInfo = repository.fetchOtpResult(params.packageId)
        if (otpInfo.isCorrect) {
            successScreenActions.openSuccessScreen(redirectLink = otpInfo.redirectLink)
        } else {
            showErrorScreen(retry = QualificationSignEvent.SignClicked)
        }
    }

    /**
     * Replaces only the button's isLoading flag and keeps the rest of the content. The cast
     * requires the current state to be Content.
     */
    fun setButtonLoading(isLoading: Boolean) {
        val oldState = getStateData() as QualificationSignState.Content
        setStateData(
            oldState.copy(
                button = oldState.button.copy(isLoading = isLoading)
            )
        )
    }

    private companion object {
        const val NO_ATTEMPTS = 0
        val ONE_SECOND = 1.seconds
    }
}
