/*
 * Implements TaltaNixApi by forwarding each call to a push collaborator fetched when the call is
 * made. The repository, interactor, channel initializer and notification repository are function
 * types invoked on every call, so none is resolved before a method needs it. initPushSdk hands its
 * work to applicationScope on ioDispatcher. The other methods run on the caller's thread.
 * sendPushStatus sends the request through the status repository by way of a one-off event
 * subject.
 */
package app.push

import androidx.room.n0_2
import events.EventSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.AppLog
import repo.PushStatusRepository
import ru.telvoro.businessmodel.push.NotificationChannelEntity
import ru.telvoro.businessmodel.push.PushStatusRequest
import ru.telvoro.taltanix.NotificationPermissionActions
import ru.telvoro.taltanix.TaltaNixApi
import ru.telvoro.taltanix.data.repo.NotificationRepository
import ru.telvoro.taltanix.domain.interactor.PushSdkInteractor
import ru.telvoro.taltanix.infrastructure.notification.NotificationChannelsInitializer
import rxutils.withErrorHandling

class TaltaNixApiImpl(
    private val repository: () -> PushStatusRepository,
    private val applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val pushSdkInteractor: () -> PushSdkInteractor,
    private val notificationChannelsInitializer: () -> NotificationChannelsInitializer,
    private val notificationPermissionActions: n0_2<NotificationPermissionActions>,
    private val notificationRepository: () -> NotificationRepository
) : TaltaNixApi {

    override fun getServiceChannelId(): String {
        return NotificationChannelEntity.ServiceChannel.id
    }

    override fun initChannels(channels: List<NotificationChannelEntity>) {
        notificationChannelsInitializer.invoke().createChannels(channels)
    }

    override fun stopPush() {
        pushSdkInteractor.invoke().stop()
    }

    override fun initPushSdk() {
        // The launch returns at once, so initPushSdk does not wait for init to finish, and init is
        // bound to applicationScope's lifetime.
        applicationScope.launch(ioDispatcher) {
            pushSdkInteractor.invoke().init()
        }
    }

    override fun isChannelEnabled(channelId: String): Boolean {
        return notificationPermissionActions.invoke().isChannelEnabled(channelId)
    }

    override fun observeNotifications(): Flow<*> {
        return notificationRepository.invoke().getEvents()
    }

    override fun enablePush() {
        pushSdkInteractor.invoke().setPushEnabled(true)
    }

    /**
     * A fresh subject is made per call, and the repository chain subscribes before onNext emits,
     * so the request reaches postPushStatus. Failures go to withErrorHandling with an empty
     * handler, and the request text is logged at debug level before emission.
     */
    override fun sendPushStatus(request: PushStatusRequest) {
        val subject = EventSubject.create<PushStatusRequest>()
        subject.flatMapCompletable(repository.invoke()::postPushStatus)
            .withErrorHandling(true) { }
            .subscribe()
        AppLog.debug(request.toString())
        subject.onNext(request)
    }
}
