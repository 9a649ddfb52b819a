/*
 * Turns each incoming cloud message into a posted notification. The message is copied into a
 * PushMessage, a strategy is chosen from its "type" data field, and the strategy's payload bundle
 * gets a deep link matched to the app's version. If a notification manager exists and the bundle's
 * channel is enabled, the notification is posted and crowded groups get summaries. Optional images
 * are then loaded asynchronously and a DISPLAYED status may be enqueued. Afterwards, bundles
 * carrying a non-empty message are saved as events, and new push tokens are forwarded separately.
 */
package ru.telvoro.taltanix.service.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager

import androidx.room.v0_2

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import common.IndexedPushStrategy

import eventmapping.toNotificationEvent

import fallback.CommonPushStrategy

import logging.Logger2

import app.config11.GlideBuilder
import notifier.NotificationNotifier
import notifier.TextStyle

import app.misc.DeepLinkListType
import pushhandling.ImageLoadListener
import pushhandling.ImageTarget

import app.push.DrawableIds
import app.push.PluralIds
import app.push.TaltaNixComponentHolder
import app.push.StringIds

import notifications2.VisibilityState

import pushwork.enqueuePushStatusWork

import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.taltanix.BuildConfigActions
import ru.telvoro.taltanix.ConfigActions
import ru.telvoro.taltanix.NetworkActions
import ru.telvoro.taltanix.NotificationPermissionActions
import ru.telvoro.taltanix.OtpActions
import ru.telvoro.taltanix.data.network.dto.DeepLinkPushDto
import ru.telvoro.taltanix.data.network.dto.DeepLinkVersionPushDto
import ru.telvoro.taltanix.data.repo.NotificationRepository
import ru.telvoro.taltanix.domain.entity.PushApplication
import ru.telvoro.taltanix.service.strategy.PushProceedStrategy

import app.push.strategy.CommunicationStrategy
import app.push.strategy.MarketingPushStrategy
import app.push.strategy.ServicePushStrategy
import app.push.strategy.TransactionsPushStrategy

import textcheck.hasContent

import threading.CallbackExecutors

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebasePushMessagingService : FirebaseMessagingService() {

    /**
     * Resolved when the service instance is created, from the component returned by
     * getOrCreateComponent; its one-letter members are cast to specific action types where they
     * are used.
     */
    @JvmField
    val dependencies = TaltaNixComponentHolder.getOrCreateComponent().dependencies()

    @JvmField
    val messageHelper = TaltaNixComponentHolder.getOrCreateComponent().messageHelper()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Only the internet-call strategy receives this flag.
        val isHighPriority = message.priority == RemoteMessage.PRIORITY_HIGH

        Logger2.logVerbose(message.data.toString())

        // Entries with null keys or values are dropped from the data map, so later lookups return
        // null only for absent keys.
        val pushMessage = PushMessage(
            message.from,
            message.notification?.let {
                PushMessage.Notification(
                    it.title,
                    it.body,
                )
            },
            message.data.filter { (key, value) -> key != null && value != null }
        )

        val config = dependencies.o as ConfigActions

        // Gets the correct strategy
        val communicationStrategy = CommunicationStrategy.entries.find {
            it.type == pushMessage.data["type"]
        }
        // A missing or unrecognised "type" value leaves communicationStrategy null, which falls to
        // the else branch and CommonPushStrategy(0).
        val strategy: PushProceedStrategy = when (communicationStrategy) {
            CommunicationStrategy.TRANSACTION_STRATEGY -> {
                TransactionsPushStrategy()
            }

            CommunicationStrategy.SERVICE_STRATEGY -> {
                ServicePushStrategy()
            }

            CommunicationStrategy.MARKETING_STRATEGY -> {
                MarketingPushStrategy()
            }

            CommunicationStrategy.CHAT_PLATFORM_STRATEGY -> {
                IndexedPushStrategy(15)
            }

            CommunicationStrategy.INTERNET_CALL_STRATEGY -> {
                v0_2(isHighPriority, 8)
            }

            CommunicationStrategy.OTP_STRATEGY -> {
                IndexedPushStrategy(16)
            }

            else -> {
                CommonPushStrategy(0)
            }
        }

        // A null bundle from the strategy ends handling here, so nothing is posted and no event is
        // saved.
        val notificationDataBundle = strategy.createPayloadBundle(this, pushMessage) ?: return

        // apply returns its receiver, so updatedBundle stays the same object as
        // notificationDataBundle and the keys written below are visible through both.
        var updatedBundle = notificationDataBundle

        val deepLink = pushMessage.data["deepLink"]
        if (!deepLink.isNullOrBlank()) {
            val deepLinkList: List<DeepLinkPushDto> =
                (dependencies.q as NetworkActions).moshi().fromJson(deepLink, DeepLinkListType().type)
            val versionNow = (dependencies.t as BuildConfigActions).versionCode()
            // The first entry whose inclusive version range contains the running version code
            // wins; a missing min counts as 0 and a missing max as Int.MAX_VALUE. Example: with
            // version code 120, an entry with min 130 is skipped and one with min 100 and no max
            // is chosen.
            val link = deepLinkList.firstOrNull {
                val deepLinkVersion = it.version ?: DeepLinkVersionPushDto()
                val min = deepLinkVersion.min ?: 0
                val max = deepLinkVersion.max ?: Int.MAX_VALUE
                min <= versionNow && versionNow <= max
            }?.url.orEmpty()

            // A blank link, from no matching entry or a null url, leaves the bundle without the
            // deep-link, token and message id keys.
            if (link.isNotBlank()) {
                Logger2.logVerbose("push notification has new deeplink url: $link")
                updatedBundle = updatedBundle.apply {
                    putString("ru.raiffeisennews.deepLink", link)
                    putString(
                        "ru.raiffeisennews.token",
                        pushMessage.data["token"].orEmpty()
                    )
                    // The camel-case messageId is preferred here, falling back to message_id and
                    // then to an empty string.
                    pushMessage.data["messageId"].let {
                        putString(
                            "ru.raiffeisennews.messageId",
                            it ?: pushMessage.data["message_id"].orEmpty()
                        )
                    }
                }
            }
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager

        if (notificationManager != null) {
            // Because of the empty default, a bundle without a channel is checked as an empty
            // channel id.
            val channelId = notificationDataBundle.getString("channel", "")
            if ((dependencies.r as NotificationPermissionActions).isChannelEnabled(channelId!!)) {
                val notification: Notification? = dependencies.y(
                    this,
                    notificationDataBundle,
                    null,
                    null,
                    strategy,
                    pushMessage
                )

                if (notification != null) {
                    // An absent or zero id is replaced by the current time in milliseconds modulo
                    // 100000, giving 0 to 99999; for example 123456789 ms gives 56789.
                    var id = notificationDataBundle.getInt("id", 0)
                    if (id == 0) {
                        id = (System.currentTimeMillis() % 100000).toInt()
                    }

                    val notifier = NotificationNotifier(this)
                    notifier.notify(id, notification)

                    // Summaries are considered only when more than one notification is active.
                    // Active notifications are grouped by group key, and each group with at least
                    // two members and a non-empty key gets one summary.
                    if (notificationManager.activeNotifications.size > 1) {
                        val existedGroups =
                            notificationManager.activeNotifications.groupBy { it.notification.group }

                        for ((group, groupNotifications) in existedGroups) {
                            if (groupNotifications.size > 1) {
                                val channelId1 =
                                    groupNotifications.first().notification.channelId

                                // A summary is only posted for notifications that belong to a named group
                                if (!group.isNullOrEmpty()) {
                                    // The label embeds a plural count; with three notifications in
                                    // the group, the quantity string is chosen for 3 and formatted
                                    // with 3.
                                    val titleGroup = this.getString(
                                        StringIds.notification_group_label,
                                        this.resources.getQuantityString(
                                            PluralIds.notifications_count,
                                            groupNotifications.size,
                                            groupNotifications.size
                                        )
                                    )

                                    // The scheme prefix depends on the configured app name; for
                                    // any other app the history screen key is used without a
                                    // prefix.
                                    val button = when (config.appName()) {
                                        PushApplication.RONLINE.appName -> "bankapp://"
                                        PushApplication.RINVEST.appName -> "investapp://"
                                        else -> ""
                                    }

                                    val showHistoryAction = dependencies.v(
                                        this,
                                        button + DeepLinkScreenType.NOTIFICATION_HISTORY.screenKey,
                                        "",
                                        ""
                                    )

                                    // The summary reuses the channel of the group's first active
                                    // notification.
                                    val groupNotificationBuilder = GlideBuilder(this, channelId1!!)
                                    groupNotificationBuilder.contentTitle =
                                        GlideBuilder.sanitize(config.appTitle())
                                    groupNotificationBuilder.contentText =
                                        GlideBuilder.sanitize(titleGroup)
                                    groupNotificationBuilder.notification.icon = DrawableIds.ic_status_notif
                                    val textStyle = TextStyle(0)
                                    textStyle.bigText = GlideBuilder.sanitize(titleGroup)
                                    groupNotificationBuilder.setStyle(textStyle)
                                    groupNotificationBuilder.setSubText(config.appTitle())
                                    groupNotificationBuilder.groupKey = group
                                    groupNotificationBuilder.isGroupSummary = true
                                    groupNotificationBuilder.setFlag(16, true)
                                    groupNotificationBuilder.contentIntent = showHistoryAction
                                    groupNotificationBuilder.setDefaults(7)
                                    val groupNotification = groupNotificationBuilder.build()

                                    // Using the group key's hash as the id means later messages in
                                    // the same group replace one summary rather than adding
                                    // another.
                                    notifier.notify(
                                        group.hashCode(),
                                        groupNotification
                                    )
                                }
                            }
                        }
                    }

                    // A merchant logo and an image link each start their own asynchronous Glide
                    // load, and both can run for one message. Each load hands its result to an
                    // ImageLoadListener holding the same notification id and manager.
                    val merchantLogo = pushMessage.data["merchant_logo"].orEmpty()
                    var imageAsUrl = pushMessage.data["imageLink"].orEmpty()
                    if (merchantLogo.isNotBlank()) {
                        // The trailing argument is 1 for this logo load and 0 for the image-link
                        // load below.
                        var target = ImageTarget(
                            dependencies,
                            this,
                            updatedBundle,
                            strategy,
                            pushMessage,
                            1
                        )

                        val requestBuilder = Glide.with(applicationContext)
                            .f()
                            .load(merchantLogo)
                        requestBuilder.into(
                            ImageLoadListener(target, notificationManager, id),
                            null,
                            requestBuilder,
                            CallbackExecutors.callbackExecutor
                        )
                    }

                    if (imageAsUrl.isNotBlank()) {
                        var target = ImageTarget(
                            dependencies,
                            this,
                            updatedBundle,
                            strategy,
                            pushMessage,
                            0
                        )

                        val requestBuilder = Glide.with(applicationContext)
                            .f()
                            .load(imageAsUrl)
                        requestBuilder.into(
                            ImageLoadListener(target, notificationManager, id),
                            null,
                            requestBuilder,
                            CallbackExecutors.callbackExecutor
                        )
                    }

                    // The feedback flag comes from the strategy's bundle. A DISPLAYED status is
                    // enqueued only when it is set and both a message id and a token are present.
                    val isFeedback = updatedBundle.getBoolean("feedback", false)
                    if (isFeedback) {
                        // Unlike the deep-link step, message_id is preferred over messageId here.
                        val messageId = pushMessage.data["message_id"]
                            ?: pushMessage.data["messageId"]

                        if (messageId != null) {
                            val token = pushMessage.data["token"]
                            if (token != null) {
                                enqueuePushStatusWork(
                                    messageId,
                                    token,
                                    VisibilityState.DISPLAYED
                                )
                            }
                        }
                    }
                }
            }
        }

        // Saving runs independently of posting. It also happens when the manager is null, the
        // channel is disabled or no notification was built, as long as the bundle's message has
        // content.
        val message = updatedBundle.getString("message", null)
        if (message.hasContent()) {
            (dependencies.s as NotificationRepository).saveEvent(
                updatedBundle.toNotificationEvent()
            )
        }
    }

    /**
     * Forwards every refreshed push token to the OtpActions dependency.
     */
    override fun onNewToken(newToken: String) {
        (dependencies.u as OtpActions).onNewPushToken(newToken)
    }
}
