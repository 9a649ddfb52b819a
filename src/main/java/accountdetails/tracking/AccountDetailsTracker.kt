/*
 * Builds analytics events for the account details screen and sends them to Amplitude; two methods
 * also send to MyTracker. trackActionClick records the current account and fills the shared
 * commonParams map. Every other method except trackOnRefreshError merges that map under its own
 * event values. Until trackActionClick runs, those events carry no account keys and the currency
 * checks receive a null id. commonParams and detailParams never lose keys: putAll only replaces
 * the values of repeated keys.
 */
package accountdetails.tracking

import accountfeatures.getCurrentCashbacks
import accountfeatures.getMiles
import java.util.Locale
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.businessmodel.creditcard.details.CreditCardAccountInfoEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.brimemex.AmplitudeActions
import ru.telvoro.brimemex.MyTrackerActions
import ru.telvoro.brimemex.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.brimemex.infrastructure.analytics.Trackable

/**
 * Трекер Аналитики для экрана деталей счета.
 */
class AccountDetailsTracker(
    private val amplitude: AmplitudeActions,
    private val myTracker: MyTrackerActions
) : AccountDetailsAnalyticsTracker {
    /**
     * Account keys shared by later events, kept in insertion order. Only trackActionClick and
     * getParamsWithSavingsName write to it.
     */
    private val commonParams = linkedMapOf<String, Any>()
    /**
     * Keys sent only with the account view event. It keeps keys from earlier trackActionClick
     * calls.
     */
    private val detailParams = linkedMapOf<String, Any>()
    /**
     * The last account passed to trackActionClick, read by the currency and saving-type checks. It
     * is null before the first call.
     */
    private var currentAccount: Account? = null

    override fun trackScreenView(type: String?) {
        // The type key is added only when type is non-null. The plus builds a new map, so
        // commonParams itself is not changed.
        val params = commonParams + listOfNotNull(
            type?.let { "type" to it }
        )
        amplitude.sendEvent(EVENT_ACCOUNT_ERROR, params)
    }

    override fun trackUpdateData() {
        amplitude.sendEvent(
            EVENT_ACCOUNT_RENAME_SAVE,
            getParamsWithSavingsName()
        )
    }

    override fun trackTooltipClose() {
        amplitude.sendEvent(
            EVENT_DEPOSIT_AGREEMENT_CLOSE,
            getParamsWithSavingsName()
        )
    }

    override fun trackBackClick() {
        amplitude.sendEvent(
            EVENT_ACCOUNT_INFO_STATEMENTS,
            getParamsWithSavingsName()
        )
    }

    override fun trackInstallmentItemClick() {
        val eventToSend: String
        val eventParams: Map<String, Any> = buildMap {
            // A ruble account sends the payment event with only the common keys. Otherwise the
            // event becomes a transfer start with type and entry_point added, and these override
            // same-named common keys because the right-hand map wins in plus.
            if (Currency.isRub(currentAccount?.currency?.id)) {
                eventToSend = EVENT_PAY_INSTALLMENT
            } else {
                eventToSend = EVENT_CC_TRANSFER_START
                put(KEY_TYPE, "a2a_between_own")
                put(KEY_ENTRY_POINT, "account_detail_exchange")
            }
        }

        amplitude.sendEvent(eventToSend, commonParams + eventParams)
    }

    override fun trackRefresh() {
        val eventToSend: String
        val eventParams: Map<String, Any> = buildMap {
            // This is the same split as trackInstallmentItemClick, but the non-ruble case uses the
            // conversion transfer event and the replenish entry point.
            if (Currency.isRub(currentAccount?.currency?.id)) {
                eventToSend = EVENT_BALANCE_UPDATE
            } else {
                eventToSend = EVENT_CONV_TRANSFER_START
                put(KEY_TYPE, "a2a_between_own")
                put(KEY_ENTRY_POINT, "account_detail_replenish")
            }
        }

        amplitude.sendEvent(eventToSend, commonParams + eventParams)
    }

    override fun trackTabsInitialized() {
        amplitude.sendEvent(
            EVENT_CONTENT_FILTERS_ALL,
            commonParams
        )
    }

    /**
     * This is the only fixed event sent to both trackers, with identical keys.
     */
    override fun trackTabSelected() {
        amplitude.sendEvent(
            EVENT_INSTALLMENTS_FILTER_ALL,
            commonParams
        )
        myTracker.sendEvent(
            EVENT_INSTALLMENTS_FILTER_ALL,
            commonParams
        )
    }

    override fun trackActionClick(
        entryPoint: String,
        account: Account,
        accountDetails: CreditCardAccountInfoEntity
    ) {
        val newAccount = account
        // Stored before building the keys, so later events on this screen use this account's
        // currency and type.
        currentAccount = newAccount

        // A null gpc, lpc, currency or state becomes an empty string, because the map values are
        // non-null Any. Lowercasing with Locale.ROOT turns a code such as ABC into abc whatever
        // the device language.
        val params = mapOf<String, Any>(
            "gpc" to newAccount.gpc.orEmpty(),
            "lpc" to newAccount.lpc.orEmpty(),
            "currency" to account.currency?.shortName.orEmpty(),
            "account_type" to account.typeId.amplitudeProductCode.lowercase(Locale.ROOT),
            "account_state" to accountDetails.accountState?.state?.lowercase(Locale.ROOT).orEmpty()
        )
        // putAll replaces same-named keys from an earlier account but keeps others, such as
        // savings_account_name, which this map never sets.
        commonParams.putAll(params)

        detailParams.putAll(
            mapOf<String, Any>(
                "entry_point" to entryPoint,
                "card_count" to newAccount.cards.size,
                "current_cashback_available" to newAccount.getCurrentCashbacks().isNotEmpty(),
                "mili_available" to newAccount.getMiles().isNotEmpty()
            )
        )
        // detailParams comes second, so its values win over commonParams when a key appears in
        // both.
        val eventParams = commonParams + detailParams

        amplitude.flushEvents()
        amplitude.sendEvent(
            EVENT_ACCOUNT_VIEW, eventParams
        )
    }

    override fun trackStoryBannerClose(payType: String?) {
        // A null payType sends nothing.
        if (payType != null) {
            val eventParams = commonParams + mapOf("pay_type" to payType)
            amplitude.sendEvent(EVENT_PAY_DEBT, eventParams)
        }
    }

    override fun trackInsuranceStatus(insuranceStatus: CreditCardInsuranceStatus) {
        val eventToSend = EVENT_INSURANCE_STATUS
        // The status value is sent under the pay_type key and overrides any pay_type already in
        // commonParams.
        val eventParams: Map<String, Any> = mapOf("pay_type" to insuranceStatus.value)

        amplitude.sendEvent(eventToSend, commonParams + eventParams)
    }

    override fun track(producer: Trackable) {
        // Producer keys override common keys of the same name, and both trackers get the same
        // merged map.
        amplitude.sendEvent(producer.eventName, commonParams + producer.eventParams)
        myTracker.sendEvent(producer.eventName, commonParams + producer.eventParams)
    }

    override fun trackOnRefreshError() {
        val eventToSend = EVENT_MAIN_SCREEN_ERROR

        // Sent with no keys at all, not even commonParams, so it carries no account data.
        amplitude.sendEvent(eventToSend, emptyMap())
    }

    /**
     * savingsParams is commonParams itself, not a copy. For a saving account, the subtype is
     * therefore stored in the shared map and appears in every later event, including ones that
     * never call this method. Callers receive that live map.
     */
    fun getParamsWithSavingsName(): LinkedHashMap<String, Any> {
        val savingsParams = commonParams
        if (currentAccount?.typeId == AccountType.SAVING) {
            savingsParams["savings_account_name"] = requireNotNull(currentAccount).subtype
        }

        return savingsParams
    }

    private companion object {
        const val KEY_ENTRY_POINT = "entry_point"
        const val KEY_TYPE = "type"
        const val EVENT_ACCOUNT_VIEW = "Account_view"
        const val EVENT_MAIN_SCREEN_ERROR = "View_CC_Main"
        const val EVENT_PAY_DEBT = "Account_Pay_Debt"
        const val EVENT_INSURANCE_STATUS = "Account_Insurance_Status"
        const val EVENT_PAY_INSTALLMENT = "Account_Payment_click"
        const val EVENT_INSTALLMENTS_FILTER_ALL = "Account_Installment_Click"
        const val EVENT_BALANCE_UPDATE = "Account_Replenish_click"
        const val EVENT_ACCOUNT_ERROR = "accountError"
        const val EVENT_CONV_TRANSFER_START = "Transfer_Started"
        const val EVENT_CC_TRANSFER_START = "CC_Transfer_Started"
        const val EVENT_CONTENT_FILTERS_ALL = "Account_History_Click"
        const val EVENT_ACCOUNT_RENAME_SAVE = "Account_Rename_Save"
        const val EVENT_DEPOSIT_AGREEMENT_CLOSE = "Account_Info_Click"
        const val EVENT_ACCOUNT_INFO_STATEMENTS = "Account_Info_Statements"
    }

}
