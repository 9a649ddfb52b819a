/*
 * Turns incoming deep links into a stored DeepLinkTarget and later hands it to a navigator.
 * handleIntent or handleWithParams parse a URL with parseDeepLink and keep the result in target,
 * and handleUrl records a source screen. handleStoredTarget then adds a source_screen entry for
 * some screens, asks the navigator, and clears target on success. The navigator arrives lazily
 * through setLazyTarget; without it, a stored target is discarded on the next handling attempt.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.connection.StringUtils
import app.logging2.LoggerHolder
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.deeplink.DeepLinkHandler
import ru.telvoro.deeplink.DeepLinkNavigator

internal class DeepLinkHandlerImpl : DeepLinkHandler {

    /**
     * Holds at most one pending link, and each new parse overwrites it; isHandled checks only this
     * field.
     */
    override var target: DeepLinkTarget? = null
    private var navigator: Lazy<DeepLinkNavigator>? = null
    /**
     * Set by handleUrl and read when the target is enriched. Only the certificate, PIN and
     * cardless branch clears it, so for other screens it carries over to later links.
     */
    private var sourceScreen: String? = null

    private companion object {

        const val RONLINE_PREFIX = "ronline://"
        const val RONLINE_ADCAMPAIGN_PREFIX = "ronline-adcampaign://"
        const val BANK_HTTP_URI_PREFIX = "http://bank.example/"
        const val BANK_HTTPS_URI_PREFIX = "https://bank.example/"
        const val NSPK_URI_PREFIX = "https://qr.nspk.ru/"
        const val NSPK_URI_PREFIX_2 = "bank100000000007"
        const val NSPK_URI_PREFIX_3 = "https://sub.nspk.ru/"
        const val TEL_PREFIX = "tel"
        const val CBRPAY_URI_PREFIX = "https://c2g.cbrpay.ru/"

        const val EXTRA_DEEP_LINK = "ru.raiffeisennews.deepLink"
        const val EXTRA_MESSAGE_ID = "ru.raiffeisennews.messageId"
        const val EXTRA_TOKEN = "ru.raiffeisennews.token"

        // Prefixes accepted from ACTION_VIEW intent data
        val ALLOWED_PREFIXES = setOf(
            RONLINE_PREFIX,
            RONLINE_ADCAMPAIGN_PREFIX,
            BANK_HTTP_URI_PREFIX,
            BANK_HTTPS_URI_PREFIX,
            NSPK_URI_PREFIX,
            NSPK_URI_PREFIX_2,
            NSPK_URI_PREFIX_3,
            TEL_PREFIX,
            CBRPAY_URI_PREFIX
        )

        /**
         * Branch order matters. Any URL starting with "http", including the bank, QR and cbrpay
         * hosts, takes the first branch and keeps the whole URL as the screen key with empty data.
         * Unmatched input returns null.
         */
        fun parseDeepLink(url: String): DeepLinkTarget? {
            return when {
                url.startsWith("http") -> DeepLinkTarget(url, emptyMap())
                url.startsWith(NSPK_URI_PREFIX_2) -> {
                    val parsedUri = Uri.parse(url)
                    when (parsedUri.host) {
                        "me2mepull.nspk.ru" -> {
                            // The id query parameter loses a leading "bank", so id=bank123 gives
                            // "123", and a missing id gives "".
                            DeepLinkTarget(
                                screenKey = url,
                                data = mapOf(
                                    "id" to (parsedUri.getQueryParameter("id")
                                        ?.removePrefix("bank")
                                        ?: "")
                                )
                            )
                        }
                        else -> {
                            // The last path segment is split off as data: a URL ending in /pay/ABC
                            // gives a screen key ending in /pay/ and deeplink_data ABC.
                            val param = parsedUri.lastPathSegment ?: ""
                            DeepLinkTarget(
                                screenKey = url.removeSuffix(parsedUri.lastPathSegment ?: ""),
                                data = mapOf("deeplink_data" to param)
                            )
                        }
                    }
                }
                url.startsWith(RONLINE_PREFIX) -> parseQueryDeepLink(url.substring(RONLINE_PREFIX.length))
                url.startsWith(RONLINE_ADCAMPAIGN_PREFIX) -> parseQueryDeepLink(url.substring(RONLINE_ADCAMPAIGN_PREFIX.length))
                // If the number cannot be normalized, the return exits parseDeepLink with null.
                // Any exception thrown while parsing is also turned into null by getOrNull.
                url.startsWith(TEL_PREFIX) -> runCatching {
                    val uri = Uri.parse(url)
                    val tel = StringUtils.normalizePhone(uri.schemeSpecificPart)
                    DeepLinkTarget(
                        screenKey = url,
                        data = mapOf("extra_phone_number" to (tel ?: return null))
                    )
                }.getOrNull()
                else -> null
            }
        }

        // Splits "screen?key=value&key2=value2" into a screen key and its parameters
        fun parseQueryDeepLink(query: String): DeepLinkTarget? {
            val arrFull = query.split("?")
            val screenKey: String = arrFull[0]
            val dataMap = HashMap<String, String>()

            if (arrFull.size > 1) {
                // Only the text between the first and second "?" is read as parameters, and a
                // repeated key keeps its last value.
                val arr = arrFull[1].split("&")
                arr.forEach { pair ->
                    val values = pair.split("=")
                    dataMap[values[0]] = values[1]
                }
            }
            return DeepLinkTarget(screenKey, dataMap)
        }
    }

    override fun isHandled(): Boolean {
        return target != null
    }

    override fun handleStoredTarget(
        checkConditions: Boolean,
        rethrowIllegalDeeplinkException: Boolean
    ): Boolean {
        LoggerHolder.logDebug("Trying to process: $target")
        // Works on a local copy, so the added source_screen never changes target, which still
        // carries the messageId and token used below.
        var storedTarget: DeepLinkTarget = target ?: return false
        // This screen defaults to "push" when no screen was recorded, while the other branches
        // default to "deeplink".
        if (storedTarget.screenKey == DeepLinkScreenType.ME_2_ME_TRANSFER.screenKey) {
            val newData = storedTarget.data.toMutableMap()
            newData["source_screen"] = sourceScreen ?: "push"
            storedTarget = storedTarget.copy(data = newData)
        } else if (storedTarget.screenKey == DeepLinkScreenType.CERTIFICATE_CREATE.screenKey ||
            storedTarget.screenKey == DeepLinkScreenType.CHANGE_CARD_PIN.screenKey ||
            storedTarget.screenKey == DeepLinkScreenType.CARDLESS.screenKey
        ) {
            val newData = storedTarget.data.toMutableMap()
            newData["source_screen"] = sourceScreen ?: "deeplink"
            sourceScreen = null
            storedTarget = storedTarget.copy(data = newData)
        } else if (storedTarget.screenKey == DeepLinkScreenType.CYLAFEN_TM_STRATEGIES.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.CYLAFEN_FUNDS.screenKey
        ) {
          // These two screens ignore sourceScreen and keep any source_screen already in the link's
          // data.
          val newData = storedTarget.data.toMutableMap()
          if (!newData.containsKey("source_screen")) {
            newData["source_screen"] = "deeplink"
          }
          storedTarget = storedTarget.copy(data = newData)
        } else if(storedTarget.screenKey == DeepLinkScreenType.BROKER_INVEST_BOX.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.OPEN_SAVING.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.OPEN_CONCRETE_INSURANCE.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.CYLAFEN_FUND.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.CYLAFEN_TM_STRATEGY.screenKey ||
          storedTarget.screenKey == DeepLinkScreenType.CYLAFEN_TM_STRATEGY_FIRST_BUY.screenKey
          ) {
            val newData = storedTarget.data.toMutableMap()
            newData["source_screen"] = sourceScreen ?: "deeplink"
            storedTarget = storedTarget.copy(data = newData)
        }
        // When checkConditions is true, navigate must succeed first, and canNavigate must then
        // return true. A RaifIllegalDeeplinkException from canNavigate either clears target and
        // propagates, or counts as success when rethrowing is off.
        return if (navigator?.value?.let { nav ->
                (!checkConditions || nav.navigate(storedTarget)) && try {
                    nav.canNavigate(storedTarget)
                } catch (ex: RaifIllegalDeeplinkException) {
                    if (rethrowIllegalDeeplinkException) {
                        target = null
                        throw ex
                    } else {
                        true
                    }
                }
            } == true) {
            LoggerHolder.logVerbose("Successfully handled $storedTarget")

            // Reads target rather than storedTarget, since both hold the same messageId and token.
            // These are forwarded only when neither is blank.
            target?.let {
                if (!it.messageId.isNullOrBlank() && !it.token.isNullOrBlank()) {
                    navigator?.value?.let { nav -> nav.navigateTo(it.messageId, it.token) }
                }
            }

            target = null
            true
        } else {
            // Without a navigator the stored target is dropped
            if (navigator?.value == null) {
                LoggerHolder.logVerbose("Navigator is not set")
                target = null
            }
            false
        }
    }

    override fun handleTarget(target: DeepLinkTarget) {
        this.target = target
    }

    override fun handleUrl(screen: String) {
        sourceScreen = screen
    }

    override fun handleIntent(intent: Intent) {
        // The extra takes priority, and intent data is used only when the extra is blank.
        var deepLinkUrl = intent.extras?.getString(EXTRA_DEEP_LINK) ?: ""
        LoggerHolder.logDebug("Trying to get url from intent.getStringExtra: $intent")
        if (deepLinkUrl.isBlank()) {
            LoggerHolder.logDebug("Trying to get url from intent.getData: $intent")
            // ACTION_VIEW data must start with one of ALLOWED_PREFIXES; otherwise the URL stays
            // empty and nothing is stored.
            if (intent.action == Intent.ACTION_VIEW && ALLOWED_PREFIXES.any { prefix ->
                    intent.data?.toString()?.startsWith(prefix) == true
                }) {
                deepLinkUrl = intent.data.toString()
            } else deepLinkUrl = ""
        }

        if (deepLinkUrl.isNotBlank()) {
            LoggerHolder.logVerbose("Deeplink resolved: $deepLinkUrl")
            val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID) ?: ""
            val token = intent.getStringExtra(EXTRA_TOKEN) ?: ""

            handleWithParams(deepLinkUrl, messageId, token)
            // Clearing data and extras means the same Intent passed in again, as on resume, yields
            // no URL and does not overwrite a newer target.
            intent.data = null
            intent.removeExtra(EXTRA_MESSAGE_ID)
            intent.removeExtra(EXTRA_DEEP_LINK)
            intent.removeExtra(EXTRA_TOKEN)
        }
    }

    override fun setLazyTarget(navigator: Lazy<DeepLinkNavigator>) {
        this.navigator = navigator
    }

    override fun handleWithParams(deepLinkUrl: String, messageId: String, token: String, rethrowIllegalDeeplinkException: Boolean) {

        // An unparsable URL sets target to null, dropping any link stored earlier.
        target = parseDeepLink(deepLinkUrl)
            ?.copy(
                messageId = messageId,
                token = token
            )

        if (target == null && rethrowIllegalDeeplinkException) {
            throw RaifIllegalDeeplinkException(deepLinkUrl)
        }
        LoggerHolder.logVerbose("Target resolved: $target")
    }

    override fun canHandle(deepLinkUrl: String): Boolean {
        return parseDeepLink(deepLinkUrl) != null
    }
}
