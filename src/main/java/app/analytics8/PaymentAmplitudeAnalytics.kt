/*
 * Collects payment-flow details into mutable fields and sends Amplitude events whose properties
 * are built from them. The amount, method and details track calls only store values. The other
 * track calls build a property map from whatever has been stored so far. If the details or amount
 * are not set first, events carry the defaults instead: empty strings, false flags, or missing
 * keys. Stored values persist across calls and are never reset here, so a reused instance reports
 * the previous payment's data.
 */
package app.analytics8

import java.math.BigDecimal
import java.util.Locale

import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalstrategyoperations.AmplitudeActions
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyPaymentAnalytics

class PaymentAmplitudeAnalytics(private val amplitudeActions: AmplitudeActions) :
    StrategyPaymentAnalytics {

    /**
     * Read only by trackPaymentCancel, which adds it as "entry_point". It stays null until
     * trackPaymentMethod runs.
     */
    private var entryPoint: String? = null
    private var amount: BigDecimal? = null
    private var isFirstPayment: Boolean = false
    private var isTaxPayment: Boolean = false
    private var isDebtPayment: Boolean = false
    private var strategyId: String = ""
    private var contractId: String? = null
    private var strategyType: StrategyType? = null
    private var strategyName: String = ""
    private var isBrokerAccount: Boolean = false

    override fun trackPaymentMethod(source: String) {
        entryPoint = source
    }

    override fun trackPaymentStart() {
        amplitudeActions.sendEvent(
            "CylaFen_ProductPayment_View",
            buildEventParams(false)
        )
    }

    override fun trackPaymentAmount(amount: BigDecimal) {
        this.amount = amount
    }

    override fun trackPaymentSuccess() {
        amplitudeActions.sendEvent(
            "CylaFen_ProductPaymentConfirmation_View",
            buildEventParams(true)
        )
    }

    override fun trackPaymentFailure() {
        amplitudeActions.sendEvent(
            "CylaFen_ProductPayment_Click_Pay",
            buildEventParams(true)
        )
    }

    override fun trackPaymentDetails(
        isFirstPayment: Boolean,
        isBroker: Boolean,
        strategyName: String,
        strategyType: StrategyType,
        strategyId: String,
        contractId: String?,
        isDebtPayment: Boolean,
        isTaxPayment: Boolean
    ) {
        this.isFirstPayment = isFirstPayment
        isBrokerAccount = isBroker
        this.strategyName = strategyName
        this.strategyType = strategyType
        this.strategyId = strategyId
        this.contractId = contractId
        this.isDebtPayment = isDebtPayment
        this.isTaxPayment = isTaxPayment

    }

    override fun trackPaymentCancel() {
        amplitudeActions.sendEvent(
            "CylaFen_ProductPaymentSucceed_View",
            buildEventParams(true) + mapOf(
                "entry_point" to entryPoint
            )
        )
    }

    /**
     * Maps the stored state to event properties. withAmount decides whether "amount" may appear at
     * all.
     */
    private fun buildEventParams(withAmount: Boolean): Map<String, Any?> {
        // mapOf keeps insertion order, so the first true flag wins. The constant "rebuy" entry
        // makes payment_type never null. Example: first=false, tax=true, debt=true gives "tax";
        // all false gives "rebuy".
        val types = mapOf(
            "first" to isFirstPayment,
            "tax" to isTaxPayment,
            "debt" to isDebtPayment,
            "rebuy" to true
        )
        return buildMap<String, Any?> {
            put("payment_type", types.firstNotNullOfOrNull { entry ->
                val (key, exist) = entry
                if (exist) {
                    key
                } else {
                    null
                }
            })
            // "amount" is omitted when withAmount is false, as in the start event, or when no
            // amount was tracked.
            amount.takeIf { withAmount }?.let { put("amount", it) }
            put("product_name", strategyName)
            // Locale.ROOT keeps the lowercased enum name independent of the device locale. The key
            // is absent until trackPaymentDetails sets a type.
            strategyType?.let { put("product_type", it.name.lowercase(Locale.ROOT)) }
            put("strategy_id", strategyId)
            // "contract_id" is omitted when null. By contrast, "product_name" and "strategy_id"
            // are always sent, even as empty strings.
            contractId?.let { put("contract_id", it) }
            put(
                "account_type", if (isBrokerAccount) {
                    "broker"
                } else {
                    "bank"
                }
            )
        }
    }
}
