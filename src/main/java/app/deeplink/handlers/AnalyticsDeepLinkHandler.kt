/*
 * Opens a screen for a deep-link target in one of three ways picked by an integer variant, and
 * handleTarget runs only after the base class's canNavigate state check lets it through. The
 * untyped payload is cast back by the branch that uses it: a DeeplinkAnalytics for the MAIN and
 * BANNER branches and a String for every other variant. The String constructor always pairs its
 * text with VARIANT_FAQ, while the analytics constructor takes the variant from its caller.
 */
package app.deeplink.handlers

import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.infrastructure.analytics.DeeplinkAnalytics
import strings.isValid

/**
 * Обработчик диплинков с аналитикой.
 *
 * Поведение зависит от варианта:
 * - MAIN: трекинг + openDetails
 * - BANNER: трекинг + openBannerScreen
 * - остальные: openReportScreen с переданной строкой
 */
class AnalyticsDeepLinkHandler private constructor(
    appActions: AppActions,
    private val variant: Int,
    private val payload: Any,
) : AuthorizedDeepLinkHandler(appActions) {
    /**
     * The variant is fixed to VARIANT_FAQ, so this text reaches openReportScreen through the else
     * branch.
     */
    constructor(appActions: AppActions, payload: String) : this(appActions, VARIANT_FAQ, payload)

    /**
     * The variant comes from the caller, and the analytics object becomes the payload that the
     * MAIN and BANNER branches cast back.
     */
    constructor(
        appActions: AppActions,
        analytics: DeeplinkAnalytics,
        variant: Int,
    ) : this(appActions, variant, analytics)

    override fun handleTarget(target: DeepLinkTarget): Boolean = when (variant) {
        VARIANT_MAIN -> {
            val analytics = payload as DeeplinkAnalytics
            analytics.trackDeeplinkOpened()
            // A missing deeplink_data becomes an empty string, so the screen key alone is opened;
            // for example, key "card/" with data "42" opens "card/42", and with no data it opens
            // "card/".
            val data = target.data["deeplink_data"] as String? ?: ""
            appActions.openDetails(target.screenKey + data)
            true
        }
        VARIANT_BANNER -> {
            val analytics = payload as DeeplinkAnalytics
            analytics.trackDeeplinkError()
            val rawData = target.data["deeplink_data"] as String?
            val data = if (isValid(rawData)) rawData else null
            // When isValid rejects the raw value, data is null, a warning is logged, and false is
            // returned without opening anything.
            val handled = if (data == null) {
                LoggerHolder.logWarn()
                false
            } else {
                appActions.openBannerScreen(data)
                true
            }
            handled
        }
        else -> {
            // Every variant other than MAIN and BANNER lands here and casts the payload to String.
            val text = payload as String
            appActions.openReportScreen(text)
            true
        }
    }

    companion object {
        private const val VARIANT_MAIN = 0
        private const val VARIANT_BANNER = 1
        private const val VARIANT_FAQ = 2
    }
}
