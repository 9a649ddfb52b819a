/*
 * Publishes a client's profile as analytics user properties, reading each value from
 * PelvaLinStorage and writing it through AmplitudeActions. reportUserProfile calls
 * reportClientInfo on both branches, adds broker-only fields when the stored account flag is true,
 * and then clears several other property names. Nullable values go out as empty strings through
 * booleanToText or an elvis fallback, so they overwrite a property instead of skipping it.
 */
package app.broker.profile

import ru.telvoro.pelvalin.AmplitudeActions
import ru.telvoro.pelvalin.ConfigActions
import ru.telvoro.pelvalin.infrastructure.analytics.PelvaLinAnalytics
import ru.telvoro.pelvalin.infrastructure.storage.PelvaLinStorage
import ru.telvoro.core.model.client.Client

class PelvaLinReporter(
    val appAmplitudeActions: AmplitudeActions,
    val configActions: ConfigActions,
    val userProfileSettings: PelvaLinStorage,
) : PelvaLinAnalytics {

    /**
     * Sets a fixed pair of properties marking the client-info screen with a missing-IIC error;
     * nothing is read from storage.
     */
    override fun reportMissingIic() {
        appAmplitudeActions.setUserProperties(
            properties = mapOf(
                "screen" to "client_info",
                "error" to "iic_missing"
            )
        )
    }

    override fun reportUserProfile() {
        // Comparing with true sends a null answer to the else branch, the same as false.
        if (userProfileSettings.hasBrokerAccount() == true) {
            reportClientInfo()
            appAmplitudeActions.setUserProperty(
                "broker_is_qualified",
                userProfileSettings.isQualified().booleanToText()
            )
            appAmplitudeActions.setUserProperty(
                "broker_tariff_name",
                userProfileSettings.tariffName() ?: ""
            )
            appAmplitudeActions.setUserProperty(
                "broker_has_mobile_quik",
                userProfileSettings.hasMobileQuik().booleanToText()
            )
            appAmplitudeActions.setUserProperty(
                "broker_has_desktop_quik",
                userProfileSettings.hasDesktopQuik().booleanToText()
            )
            appAmplitudeActions.setUserProperty(
                "broker_is_usa_stocks",
                userProfileSettings.isUsaStocks().booleanToText()
            )
            // "notifications" is cleared only for broker accounts, while the three unsets after
            // the if/else run for every client.
            appAmplitudeActions.unsetUserProperty("notifications")
            appAmplitudeActions.setUserProperty(
                "broker_onboarding_test",
                userProfileSettings.onboardingTest().booleanToText()
            )

        } else {
            reportClientInfo()
        }

        appAmplitudeActions.unsetUserProperty("is_quick_trading")
        appAmplitudeActions.unsetUserProperty("tariff")
        appAmplitudeActions.unsetUserProperty("is_highrisk")

    }

    fun reportClientInfo() {
        // PREMIUM maps to "premium", PREMIUM_DIRECT to "premium direct", and any other value falls
        // to "PI".
        val clientCategory = when (userProfileSettings.segment) {
            Client.Segment.PREMIUM -> "premium"
            Client.Segment.PREMIUM_DIRECT -> "premium direct"
            else -> "PI"
        }

        appAmplitudeActions.setUserProperty("broker_client_category", clientCategory)
        appAmplitudeActions.setUserProperty(
            "broker_is_employee",
            userProfileSettings.isEmployee().booleanToText()
        )
        // The membership test always yields a Boolean, so this property is "true" or "false" and
        // never empty; for example id 83 gives "true" and id 82 gives "false".
        appAmplitudeActions.setUserProperty(
            "broker_payroll",
            userProfileSettings.clientCategoryId().let {
                PAYROLL_CATEGORY_IDS.contains(it)
            }.booleanToText()
        )

        // A missing id is sent as an empty string rather than leaving the earlier value in place.
        appAmplitudeActions.setUserProperty(
            "client_category_id",
            userProfileSettings.clientCategoryId()?.toString() ?: ""
        )
        // Category matching the stored id, or UNKNOWN when none matches
        val categoryId = userProfileSettings.clientCategoryId()
        // The first ClientCategory whose category equals the stored id supplies the name; an id
        // with no matching entry, or no id, reports UNKNOWN's name.
        appAmplitudeActions.setUserProperty(
            "segment",
            (ClientCategory.entries.firstOrNull { it.category == categoryId } ?: ClientCategory.UNKNOWN).categoryName
        )
        appAmplitudeActions.setUserProperty(
            "broker_has_iia",
            userProfileSettings.hasIia().booleanToText()
        )
        appAmplitudeActions.setUserProperty(
            "uif_count",
            userProfileSettings.uifCount()?.toString() ?: ""
        )
        // A null flag becomes an empty string here, while reportUserProfile treats the same null
        // as no account.
        appAmplitudeActions.setUserProperty(
            "has_broker_account",
            userProfileSettings.hasBrokerAccount().booleanToText()
        )
        appAmplitudeActions.setUserProperty(
            "push_allowed",
            userProfileSettings.isPushAllowed().booleanToText()
        )

    }

    companion object {
        /**
         * Category ids reported as payroll; only membership is checked, so order and duplicates do
         * not matter.
         */
        val PAYROLL_CATEGORY_IDS = listOf(81, 83, 85, 50)
    }
}

/**
 * true gives "true", false gives "false" and null gives an empty string.
 */
fun Boolean?.booleanToText() = this?.toString() ?: ""
