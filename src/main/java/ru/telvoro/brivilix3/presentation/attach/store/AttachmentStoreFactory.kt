/*
 * Builds an MVIKotlin store that collects chosen file URIs, records camera permission and the chat
 * attachment source, and uploads the collected files on request. Intents run in a coroutine
 * executor on the main dispatcher, which dispatches Msg values to reduce and publishes
 * FeatureNews. The source held in state picks which indicator and send news variant goes out. An
 * upload reads the accumulated list, and on both success and failure clears it, drops uploadActive
 * and hides the indicator.
 */
package ru.telvoro.brivilix3.presentation.attach.store

import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.repository.FileRepository
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.domain.tools.NetworkStateChecker
import ru.telvoro.brivilix3.domain.type.ChatAttachmentSource
import ru.telvoro.brivilix3.domain.type.ChatPermissionState
import ru.telvoro.brivilix3.framework.exception.CameraPermissionException
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore.Intent
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore.State

/**
 * The factory keeps no state of its own; all mutable data lives in the stores it creates.
 */
@SessionScope
class AttachmentStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val repository: FileRepository,
    private val networkStateChecker: NetworkStateChecker,
    private val dispatchers: DispatchersProvider
) {

    /**
     * Each call builds a new store, and the anonymous object gets its Store behaviour by
     * delegating to storeFactory.create.
     */
    fun create(): AttachmentStore =
        object : AttachmentStore, Store<Intent, State, FeatureNews> by storeFactory.create<Intent, Action, Msg, State, FeatureNews>(
            name = "AttachmentStore",
            initialState = State(),
            executorFactory = coroutineExecutorFactory(dispatchers.main) {
                onIntent<Intent.HandleOpenScreenSource> {
                    dispatch(Msg.OpenScreenSourceSet(it.source))
                }
                onIntent<Intent.HandleChosenFile> {
                    dispatch(Msg.FileChosen(it.uri))
                }
                onIntent<Intent.HandleCameraPermissionsGranted> {
                    dispatch(Msg.CameraPermissionChanged(ChatPermissionState.GRANTED))
                }
                onIntent<Intent.HandleCameraPermissionsDenied> {
                    dispatch(Msg.CameraPermissionChanged(ChatPermissionState.DENIED))
                    // A denial both records DENIED in state and publishes a
                    // CameraPermissionException as a common error.
                    publish(FeatureNews.Common.HandleError(CameraPermissionException()))
                }
                onIntent<Intent.HandleSendRequest> {
                    // The helper reads state at call time, so multiple reflects the list at that
                    // moment: with three URIs chosen it is true.
                    fun publishIndicatorNews(visible: Boolean) {
                        val multiple = state().uploads.size > 1
                        when (state().source) {
                            ChatAttachmentSource.SUPPORT -> publish(FeatureNews.Attachment.ShowUploadIndicator(visible, multiple))
                            ChatAttachmentSource.PREMIUM -> publish(FeatureNews.Attachment.ShowPremiumUploadIndicator(visible, multiple))
                            ChatAttachmentSource.DELIVERY -> publish(FeatureNews.Attachment.ShowDeliveryUploadIndicator(visible, multiple))
                        }
                    }

                    // Dispatched synchronously so uploadActive is already true before the
                    // coroutine starts. UploadStarted then sets the same flag again.
                    dispatch(Msg.UploadRequested)
                    launch {
                        dispatch(Msg.UploadStarted)
                        dispatch(Msg.UploadIndicatorVisible(true))
                        publishIndicatorNews(true)
                        try {
                            // The list is read from state once, and this copy is what gets
                            // uploaded.
                            val uploads = state().uploads
                            val uploaded = repository.uploadFiles(uploads)
                            // UploadCompleted empties uploads before the hide news is built, so
                            // publishIndicatorNews(false) always reports multiple as false.
                            dispatch(Msg.UploadCompleted)
                            dispatch(Msg.UploadIndicatorVisible(false))
                            publishIndicatorNews(false)
                            when (state().source) {
                                ChatAttachmentSource.SUPPORT -> publish(FeatureNews.Attachment.SendFiles(uploaded))
                                ChatAttachmentSource.PREMIUM -> publish(FeatureNews.Attachment.SendPremiumFiles(uploaded))
                                ChatAttachmentSource.DELIVERY -> publish(FeatureNews.Attachment.SendDeliveryFiles(uploaded))
                            }
                        } catch (e: Throwable) {
                            // The failure path mirrors the success path: state is reset and the
                            // indicator is hidden before any error is reported.
                            dispatch(Msg.UploadFailed)
                            dispatch(Msg.UploadIndicatorVisible(false))
                            publishIndicatorNews(false)
                            // The error is surfaced only while the device reports a connection.
                            // When offline, the failure only resets state.
                            if (networkStateChecker.isConnected()) publish(FeatureNews.Common.HandleError(e))
                        }
                    }
                }
            },
            reducer = ::reduce
        ) {
        }

    /**
     * Internal state changes produced by the executor, each handled by exactly one branch of
     * reduce.
     */
    sealed interface Msg {
        class FileChosen(val uri: Uri) : Msg
        class CameraPermissionChanged(val status: ChatPermissionState) : Msg
        data object UploadRequested : Msg
        data object UploadStarted : Msg
        data object UploadCompleted : Msg
        data object UploadFailed : Msg
        class UploadIndicatorVisible(val visible: Boolean) : Msg
        class OpenScreenSourceSet(val source: ChatAttachmentSource) : Msg
    }

    /**
     * FileChosen appends to the list, so choosing the same URI twice keeps both entries.
     * UploadFailed and UploadCompleted produce identical state.
     */
    private fun reduce(state: State, msg: Msg): State = when (msg) {
        is Msg.OpenScreenSourceSet -> state.copy(source = msg.source)
        is Msg.FileChosen -> state.copy(uploads = state.uploads + msg.uri)
        is Msg.CameraPermissionChanged -> state.copy(cameraPermission = msg.status)
        is Msg.UploadRequested -> state.copy(uploadActive = true)
        is Msg.UploadStarted -> state.copy(uploadActive = true)
        is Msg.UploadFailed -> state.copy(uploads = emptyList(), uploadActive = false)
        is Msg.UploadCompleted -> state.copy(uploads = emptyList(), uploadActive = false)
        is Msg.UploadIndicatorVisible -> state.copy(indicatorVisible = msg.visible)
    }

    /**
     * Declared with no subtypes, it only fills the Action type parameter of storeFactory.create.
     */
    sealed interface Action
}
