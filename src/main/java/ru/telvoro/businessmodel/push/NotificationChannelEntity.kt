/*
 * Declares four fixed notification channels as singleton subclasses of a sealed class. Each one
 * pairs a channel id string with Android string resource ids for its name and description. Because
 * the class is sealed, a `when` over it can cover all four cases without an else branch.
 */
package ru.telvoro.businessmodel.push

private const val TRANSACTIONS_CHANNEL_ID = "transaction_notification_channel_2"
private const val SERVICE_NOTIFICATIONS_CHANNEL_ID = "service_notification_channel_2"
private const val MARKETING_CHANNEL_ID = "marketing_notification_channel_2"
private const val OTP_CHANNEL_ID = "otp_notification_channel"

sealed class NotificationChannelEntity {

    /**
     * Every subclass must supply its own id, and the four ids declared here are all distinct.
     */
    abstract val id: String
    /**
     * This holds a generated R resource id, not the text itself, so it must be resolved through a
     * Context to be shown.
     */
    abstract val nameRes: Int
    abstract val descriptionRes: Int

    /**
     * As a data object, it gets a readable toString and equality based on its type.
     */
    data object TransactionsChannel : NotificationChannelEntity() {
        override val id = TRANSACTIONS_CHANNEL_ID
        override val nameRes = R.string.businessmodel_push_notification_channel_transact_title
        override val descriptionRes = R.string.businessmodel_push_notification_channel_transact_desc
    }

    data object ServiceChannel : NotificationChannelEntity() {
        override val id = SERVICE_NOTIFICATIONS_CHANNEL_ID
        override val nameRes = R.string.businessmodel_push_notification_channel_service_title
        override val descriptionRes = R.string.businessmodel_push_notification_channel_service_desc
    }

    data object MarketingChannel : NotificationChannelEntity() {
        override val id = MARKETING_CHANNEL_ID
        override val nameRes = R.string.businessmodel_push_notification_channel_marketing_title
        override val descriptionRes = R.string.businessmodel_push_notification_channel_marketing_desc
    }

    data object OtpChannel : NotificationChannelEntity() {
        override val id = OTP_CHANNEL_ID
        override val nameRes = R.string.businessmodel_push_notification_channel_otp_title
        override val descriptionRes = R.string.businessmodel_push_notification_channel_otp_desc
    }
}
