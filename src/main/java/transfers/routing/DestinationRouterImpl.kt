/*
 * Maps each transfer destination to the action or screen that opens it. navigate switches on the
 * DestinationId, and most cases delegate to a single injected actions object, usually forwarding
 * entryPoint. A few cases push a fragment through the GlobalRouter's navigator, and some also
 * report analytics through the DependencyBridge. The class keeps no state beyond these injected
 * collaborators.
 */
package transfers.routing

import app.bridge4.DependencyBridge
import app.activity2.NavigationHelper
import ru.telvoro.transfersv2.A2AActions
import ru.telvoro.transfersv2.A2DActions
import ru.telvoro.transfersv2.AccrualsActions
import ru.telvoro.transfersv2.AmplitudeActions
import ru.telvoro.transfersv2.BrokerActions
import ru.telvoro.transfersv2.C2CActions
import ru.telvoro.transfersv2.ConfigActions
import ru.telvoro.transfersv2.LegacyActions
import ru.telvoro.transfersv2.NorlerenActions
import ru.telvoro.transfersv2.QrScannerActions
import ru.telvoro.transfersv2.ValnoDexActions
import ru.telvoro.transfersv2.TransferForeignCurrencyActions
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.entity.DestinationId
import ru.telvoro.transfersv2.presentation.navigation.DestinationRouter
import ru.telvoro.transfersv2.presentation.ui.fragment.AllPaymentsFragment
import ru.telvoro.transfersv2.presentation.ui.fragment.AllPaymentsFragmentV2
import ru.telvoro.transfersv2.presentation.ui.fragment.AllTransfersFragment

/**
 * amplitudeAnalyticsEventHandler is a DependencyBridge that is used directly for broker tracking
 * and, through its target, as AmplitudeActions.
 */
class DestinationRouterImpl(
    val router: GlobalRouter,
    val a2aActions: A2AActions,
    val legacyActions: LegacyActions,
    val c2cActions: C2CActions,
    val braleLorActions: BraleLorActions,
    val a2dActions: A2DActions,
    val transferForeignCurrencyActions: TransferForeignCurrencyActions,
    val brokerActions: BrokerActions,
    val accrualsActions: AccrualsActions,
    val valnoDexActions: ValnoDexActions,
    val qrScannerActions: QrScannerActions,
    val norlerenActions: NorlerenActions,
    val amplitudeAnalyticsEventHandler: DependencyBridge,
    val configActions: ConfigActions
) : DestinationRouter {

    override fun navigate(id: DestinationId, entryPoint: String) {
        // Read once up front, but only the AllTransfers and AllPayments branches use it.
        val navigator = router.navigator
        when (id) {
            DestinationId.A2A -> a2aActions.openAccountTransfer(entryPoint)
            DestinationId.C2C -> c2cActions.openCardTransfer(entryPoint)
            DestinationId.Me2Me -> {
                braleLorActions.openBraleLor()
                // The bridge target must be an AmplitudeActions, or this cast throws
                // ClassCastException after the BraleLor screen has already been opened; entryPoint
                // reaches only the event, not the screen.
                val engine = amplitudeAnalyticsEventHandler.target as AmplitudeActions
                engine.sendEvent(
                    "Transfer_Started",
                    mapOf("type" to "me2me_funding", "entry_point" to entryPoint)
                )
            }
            DestinationId.A2D -> a2dActions.openTaldeTro(entryPoint)
            DestinationId.Exchange -> legacyActions.openLegacyTransfer()
            DestinationId.Swift -> transferForeignCurrencyActions.openForeignCurrencyTransfer(entryPoint)
            DestinationId.AllTransfers -> {
                // A new fragment instance is created on every call.
                NavigationHelper.showFragment(navigator, AllTransfersFragment(), true, true)
            }
            DestinationId.BrokerageOpen -> {
                // Both brokerage destinations make the same broker-deposit tracking call first and
                // then differ only in the broker action, and neither uses entryPoint.
                amplitudeAnalyticsEventHandler.trackBrokerDeposit()
                brokerActions.openBrokerSettings()
            }
            DestinationId.BrokerageDeposit -> {
                amplitudeAnalyticsEventHandler.trackBrokerDeposit()
                brokerActions.refreshBrokerStatus()
            }
            DestinationId.Mobile -> legacyActions.openLegacyRecipient(entryPoint)
            DestinationId.FinesAndTaxes -> {
                // FinesAndTaxes and Fines open the same accrual details with identical fixed
                // arguments, while Taxes refreshes accruals instead; none of these three use
                // entryPoint.
                accrualsActions.openAccrualDetails("payment_charges", "by_transfer_icon")
            }
            DestinationId.Taxes -> accrualsActions.refreshAccruals()
            DestinationId.Fines -> {
                accrualsActions.openAccrualDetails("payment_charges", "by_transfer_icon")
            }
            is DestinationId.CommonPayment -> {
                // Payload destinations carry their own data: the operation id and titleTes are
                // read from the destination and passed along with entryPoint.
                val operationId = id.operationId
                val titleTes = id.titleTes
                legacyActions.openCommonPayment(
                    operationId = operationId,
                    titleTes = titleTes,
                    entryPoint = entryPoint
                )
            }
            is DestinationId.CommonPaymentV2 -> {
                // Opens the same common payment as CommonPayment, but passes name instead of
                // titleTes, using named arguments.
                val operationId = id.operationId
                val name = id.name
                legacyActions.openCommonPayment(
                    operationId = operationId,
                    entryPoint = entryPoint,
                    name = name
                )
            }
            DestinationId.PhoneNumber -> valnoDexActions.openPhoneTransfer(entryPoint)
            DestinationId.AllPayments -> {
                // The config flag is queried on each AllPayments navigation, so its current value
                // picks AllPaymentsFragmentV2 or the older AllPaymentsFragment without recreating
                // the router.
                if (configActions.isFeatureEnabled()) {
                    NavigationHelper.showFragment(navigator, AllPaymentsFragmentV2(), true, true)
                } else {
                    NavigationHelper.showFragment(navigator, AllPaymentsFragment(), true, true)
                }
            }
            DestinationId.Qr -> qrScannerActions.onQrScanned(entryPoint)
            DestinationId.TollRoad -> accrualsActions.showAccruals()
            DestinationId.DoubleHelp -> norlerenActions.openNorleren(entryPoint)
        }
    }
}
