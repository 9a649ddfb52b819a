/*
 * Supplies the string resource ids for a screen that asks the user to allow notifications. Each
 * variant holds a title, subtitle and primary button for the allowed state, and a matching set for
 * the disabled state. Variants differ only in which ids they pass to the shared constructor, and
 * Ntb also carries a next step. Parcelize lets any variant be written into a Parcel and restored.
 */
package ru.telvoro.sso.presentation.model

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import app.auth4.SsoStrings
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
sealed class RequestNotificationsScreenType(
    @StringRes open val titleRes: Int,
    @StringRes open val notificationsDisabledTitleRes: Int = SsoStrings.sso_request_notifications_prohibited_title,
    @StringRes val subtitleRes: Int,
    @StringRes val notificationsDisabledSubtitleRes: Int,
    @StringRes val primaryButtonRes: Int = SsoStrings.sso_request_notifications_allowed_primary_title,
    @StringRes val notificationsDisabledPrimaryButtonRes: Int = SsoStrings.sso_request_notifications_prohibited_primary_title,
) : Parcelable {
    @StabilityInferred(parameters = 8)
    @Parcelize
    data object ROCustomer : RequestNotificationsScreenType(
        titleRes = SsoStrings.sso_request_notifications_allowed_title,
        subtitleRes = SsoStrings.sso_request_notifications_allowed_subtitle,
        notificationsDisabledSubtitleRes = SsoStrings.sso_request_notifications_prohibited_subtitle,
    )

    @StabilityInferred(parameters = 8)
    @Parcelize
    data object InvestCustomer : RequestNotificationsScreenType(
        titleRes = SsoStrings.sso_request_notifications_allowed_title,
        subtitleRes = SsoStrings.sso_request_notifications_subtitle_ri,
        notificationsDisabledSubtitleRes = SsoStrings.sso_request_notifications_subtitle_ri,
    )

    @StabilityInferred(parameters = 8)
    @Parcelize
    data object User : RequestNotificationsScreenType(
        titleRes = SsoStrings.sso_request_notifications_ntb_allowed_title,
        notificationsDisabledTitleRes = SsoStrings.sso_request_notifications_ntb_prohibited_title,
        subtitleRes = SsoStrings.sso_request_notifications_ntb_allowed_subtitle,
        notificationsDisabledSubtitleRes = SsoStrings.sso_request_notifications_ntb_prohibited_subtitle,
    )

    @StabilityInferred(parameters = 8)
    @Parcelize
    data class Ntb(
        val nextNtbStep: NextNtbStep,
    ) : RequestNotificationsScreenType(
        titleRes = SsoStrings.sso_request_notifications_ntb_allowed_title,
        subtitleRes = SsoStrings.sso_request_notifications_ntb_allowed_subtitle,
        notificationsDisabledTitleRes = SsoStrings.sso_request_notifications_ntb_prohibited_title,
        notificationsDisabledSubtitleRes = SsoStrings.sso_request_notifications_ntb_prohibited_subtitle,
    ) {
        enum class NextNtbStep {
            PROCURATION_CARD_CHECK,
            ALREADY_HAS_APPLICATION,
            CARD_ORDER,
            WE_NEVER_MET,
        }
    }
}
