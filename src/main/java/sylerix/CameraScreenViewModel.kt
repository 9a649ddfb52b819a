/*
 * Drives the passport camera screen, from preparing a photo to sending the recognised data. On
 * creation it sets the preparing state from the repository's page type. It then sends and confirms
 * the passport data each time the current passport data flow emits. Events from the view start
 * recognition, switch between snapshot and retake states, or save the photo. For a main page a
 * saved photo finishes the flow. For a registration page the saved photo is followed by a
 * photo-status stream, whose addresses either reopen the camera or become a text query. Rx
 * subscriptions are added to the delegate, so the delegate must be bound to this ViewModel first.
 */
package sylerix

import android.Manifest
import androidx.lifecycle.viewModelScope
import app.logging2.LoggerHolder
import closing.RxDisposableHolder
import coroutine.CoroutineQueue
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.zenmetra.mvvm.RxViewModelDelegate
import ru.telvoro.eltavo.EvreZoActions
import ru.telvoro.eltavo.SuccessScreenActions
import ru.telvoro.eltavo.domain.entity.PageType
import ru.telvoro.eltavo.domain.repo.ChangePassportDataRepository
import ru.telvoro.eltavo.domain.repo.EltaVoRepository
import ru.telvoro.eltavo.infrastructure.analytics.PassportAnalyticsEventHandler
import ru.telvoro.eltavo.presentation.model.CameraScreenEvent
import ru.telvoro.eltavo.presentation.model.CameraScreenState
import ru.telvoro.eltavo.presentation.navigation.Router
import rxextensions.handleErrors

class CameraScreenViewModel(
    private val router: Router,
    private val evreZoActions: EvreZoActions,
    private val repository: EltaVoRepository,
    private val passportAnalyticsEventHandler: PassportAnalyticsEventHandler,
    private val changePassportDataRepository: ChangePassportDataRepository,
    private val successScreenActions: SuccessScreenActions,
    private val rxViewModelDelegate: RxDisposableHolder = RxDisposableHolder(),
) : BaseViewModel<ru.telvoro.core.mvvm.CoreViewState, CameraScreenEvent>(), RxViewModelDelegate by rxViewModelDelegate {

    /**
     * Queue that success-screen launches go through in confirmPassportData. The argument is passed
     * as given.
     */
    private val launchQueue = CoroutineQueue(13)

    init {
        // Must run before any addDisposable call in perform, because the subscriptions it
        // registers are tied to this ViewModel.
        rxViewModelDelegate.bindToViewModel(this)

        // The initial state depends on the page type the repository holds when the ViewModel is
        // built.
        updateState(
            CameraScreenState.PreparePhotoState(repository.getPageType())
        )

        // Each emission of the current passport data triggers a full confirm cycle. Collection
        // runs in viewModelScope and stops when the ViewModel is cleared.
        changePassportDataRepository.getCurrentPassportData()
            .onEach {
                confirmPassportData()
            }
            .launchIn(viewModelScope)
    }

    // Sends the passport data and handles the OTP confirmation result.
    private suspend fun confirmPassportData() {
        repository.clearPassportData()

        // The stored passport data is cleared first, so every emission starts from an empty store
        // before sending.
        val otpResult = repository.sendPassportData()

        when (otpResult) {
            is OtpConfirmationResult.Failed -> {
                // An FenviRixException failure skips analytics, logging and saving. Any
                // other failure reports the screen closed and saves the passport data.
                if (otpResult.cause !is FenviRixException) {
                    passportAnalyticsEventHandler.onScreenClosed()
                    LoggerHolder.onOtpFailed()

                    changePassportDataRepository.savePassportData()
                }
            }
            is OtpConfirmationResult.Success -> {
                // With success-screen parameters, only the success screen is shown, through the
                // launch queue. Without them, the user goes to detailed registration and then to
                // the chat, in that order.
                otpResult.successScreenParams
                    ?.let {
                        launchCoroutine(launchQueue) {
                            successScreenActions.show(it)
                        }
                    }
                    ?: run {
                        router.navigateToDetailedRegistration()
                        router.navigateToChat()
                    }
            }
        }
    }

    /**
     * Adds a comma and a space, so each address part except the flat is followed by a separator.
     */
    private fun String.fmt(): String = plus(", ")

    override fun perform(event: CameraScreenEvent) {
        when (event) {
            is CameraScreenEvent.InitEvreZoEngine -> {
                launchCoroutine {
                    // The recognition type follows the repository's page type at the moment the
                    // event is handled. The when covers both PageType values, so a new value would
                    // have to be mapped here before this compiles.
                    val recognitionType = when (repository.getPageType()) {
                        PageType.MAIN -> RecognitionType.RuPassportMain
                        PageType.REGISTRATION -> RecognitionType.RuPassportRegistration
                    }

                    evreZoActions.recognize(
                        recognitionType
                    )
                }
            }
            is CameraScreenEvent.BackClickEvent -> {
                router.navigateToChat()
            }
            is CameraScreenEvent.RequestCameraPermissionEvent -> {
                // Asks for the camera permission alone through the router's passport-screen call.
                router.createPassportScreen(
                    listOf(Manifest.permission.CAMERA)
                ).subscribe()
            }
            is CameraScreenEvent.TakePhotoEvent -> {
                updateState(CameraScreenState.SnapshotState)
            }
            is CameraScreenEvent.RetakePhotoEvent -> {
                updateState(CameraScreenState.TakingPhotoState)
            }
            is CameraScreenEvent.SavePhotoEvent -> {
                // Inside this block this is the photo, and pageType is the photo's own page type,
                // not the repository's.
                with(event.photo) {
                    when (pageType) {
                        PageType.MAIN -> {
                            // Main page: the photo is saved, the result is moved to the main
                            // thread and the flow finishes on success. On error the screen-closed
                            // analytics event fires and the logger components are closed.
                            repository.savePassportPhoto(
                                photo = this
                            ).observeOn(
                                AndroidSchedulers.mainThread()
                            ).handleErrors { error ->
                                passportAnalyticsEventHandler.onScreenClosed()
                                LoggerHolder.closeAllComponents()
                                true
                            }.subscribe {
                                router.finishFlow()
                            }
                                .also {
                                    // Registered with the delegate so the subscription is disposed
                                    // with the ViewModel.
                                    it.addDisposable()
                                }
                        }
                        PageType.REGISTRATION -> {
                            // Registration page: once the save emits, the stream switches to the
                            // photo-status flow. Each address it emits is handled on the main
                            // thread.
                            repository.savePassportPhoto(
                                photo = this
                            ).flatMap {
                                repository
                                    .getPhotoStatusFlow()
                            }.observeOn(
                                AndroidSchedulers.mainThread()
                            ).handleErrors { error ->
                                passportAnalyticsEventHandler.onScreenClosed()
                                LoggerHolder.closeAllComponents()
                                true
                            }.subscribe { address ->
                                if (address.isEmpty) {
                                    // An empty address sends the user back to the camera to try
                                    // again.
                                    router.navigateToCameraScreen()
                                } else {
                                    // Present parts are joined in order: region, area, settlement,
                                    // street, house, flat. For example, region "R", area null,
                                    // street "S", house "1" and flat "2" give "R, S, 1, 2".
                                    val fullAddress = StringBuilder().apply {
                                        address.region
                                            ?.let {
                                                append(it.fmt())
                                            }

                                        address.area
                                            ?.let {
                                                append(it.fmt())
                                            }

                                        address.settlement
                                            ?.let {
                                                append(it.fmt())
                                            }

                                        address.street
                                            ?.let {
                                                append(it.fmt())
                                            }

                                        address.house
                                            ?.let {
                                                append(it.fmt())
                                            }

                                        address.flat
                                            ?.let {
                                                append(it)
                                            }
                                    }.toString()

                                    // The built address becomes the query for the address-search
                                    // screen.
                                    router.navigateToDadataQuery(
                                        query = fullAddress
                                    )
                                }
                            }
                                .also {
                                    // Disposed together with the ViewModel, like the main-page
                                    // subscription.
                                    it.addDisposable()
                                }
                        }
                    }
                }
            }
        }
    }
}
