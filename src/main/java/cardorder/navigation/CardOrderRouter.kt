/*
 * Carries out the card-order screens' navigation requests: each Router method turns its arguments
 * into a call on GlobalNavigator or on one of the injected action interfaces. Some methods build
 * data first, such as a third-party card from an order and account, a CardOrderEntity from a debit
 * product, or location flags from the device state. The router keeps no state of its own beyond
 * its constructor dependencies.
 */
package cardorder.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.URLUtil
import app.activity2.startActivity
import app.bundle.BundleFactory
import app.cardorder.CardOrderStrings
import app.common.ui.PermissionHelper
import app.device.DeviceContextHelper
import app.dispatch8.IndexedDispatchFunction
import app.intents.putExtras
import app.resources11.CoreAnimations
import ru.telvoro.businessmodel.card.ProductCode
import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.businessmodel.cardorder.OpenThirdPersonCard
import ru.telvoro.cardorder.BelbeVikActions
import ru.telvoro.cardorder.AppActions
import ru.telvoro.cardorder.CardDeliveryV2Actions
import ru.telvoro.cardorder.LocationActions
import ru.telvoro.cardorder.PdfViewerActions
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.entity.ShortAccount
import ru.telvoro.cardorder.presentation.navigation.Router
import ru.telvoro.cardorder.presentation.ui.cardorder.activity.CardOrderActivity
import ru.telvoro.cardorder.presentation.ui.cardorder.fragment.CardOrderFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.model.TransitionAnimationSet
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Рутер карт
 */
public class CardOrderRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val pdfViewerActions: PdfViewerActions,
    private val belbeVikActions: BelbeVikActions,
    private val cardDeliveryV2Actions: CardDeliveryV2Actions,
    private val appActions: AppActions,
    private val locationActions: LocationActions,
    private val permissionChecker: DeviceContextHelper,
) : Router {

    // region Actions

    override fun showStep(text: Int) {
        // text is a string resource id, and it is shown as an error-type message through the
        // navigator.
        val bundle = MessageBundle.Builder.error()
            .setMessageResId(text)
            .build()

        navigator.showMessage(bundle)
    }

    override fun attachActivity(navigationHandler: CardOrderActivity) =
        navigator.setRootHandler(navigationHandler, true)

    /**
     * Going back here ends the whole app through appActions instead of popping the navigator's
     * stack.
     */
    override fun goBack() = appActions.finishApp()

    override fun close() = navigator.clearBackStack()

    override fun openConfirmation(
        orderEntity: CardOrderEntity,
        account: ShortAccount?,
    ) {
        // With no account there is nothing to register, so the call does nothing.
        if (account == null) return

        // The order's gpc and lpc become the product code and subcode, and the account supplies
        // the id, cba and currency id. The payment system is the first one's name, or empty when
        // the order lists none.
        val card = OpenThirdPersonCard(
            productCode = orderEntity.gpc,
            productSubcode = orderEntity.lpc,
            accountId = account.id,
            cba = account.cba,
            currency = account.currency.id,
            name = orderEntity.cardName,
            idn = "",
            paymentSystem = orderEntity.paymentSystems.firstOrNull()?.name.orEmpty()
        )

        belbeVikActions.registerThirdPersonCard(card)
    }

    override fun openUrl(url: String) {
        // guessFileName derives a name from the URL; for example, a URL whose path ends in
        // /docs/tariff.pdf gives tariff.pdf. The !! throws if it returns null.
        val fileName = URLUtil.guessFileName(url, null, null)!!
        val title = context.getString(CardOrderStrings.cardorder_showcase_tariff_screen_title)
        pdfViewerActions.openPdfViewer(url, fileName, title)
    }

    override fun openBrowser(
        entryPoint: String,
        lpc: String,
        gpc: String,
    ) {
        // The intent is explicit and addressed to CardOrderActivity, and the three values travel
        // as string extras that the receiving screen must read under the same keys.
        val intent = Intent(
            context,
            CardOrderActivity::class.java
        )
        intent.putExtras(
            "ENTRY_POINT" to entryPoint,
            "EXTRA_LPC" to lpc,
            "EXTRA_GPC" to gpc
        )
        navigator.startActivity(intent)
    }

    override fun openDebitProduct(
        lpc: String,
        gpc: String,
        product: DebitOpenProductEntity,
    ) {
        // When copied from the debit product into the order, currencies keep only their ccy code
        // and payment systems keep only their name.
        val order = CardOrderEntity(
            gpc = gpc,
            lpc = lpc,
            cardName = product.name,
            currencies = product.currencies.map { CardOrderEntity.Currency(it.ccy) },
            paymentSystems = product.paymentSystems.map { CardOrderEntity.PaymentSystem(it.name) },
            originSystem = product.originSystem
        )

        val myFragment = CardOrderFragment()
        // The order reaches the fragment only through its arguments bundle, under the key
        // ARG_ORDER_ENTITY.
        myFragment.arguments = BundleFactory.create("ARG_ORDER_ENTITY" to order)

        val animations = TransitionAnimationSet(
            CoreAnimations.core_slide_in_right,
            CoreAnimations.core_slide_out_left,
            CoreAnimations.core_slide_in_left,
            CoreAnimations.core_slide_out_right
        )

        navigator.navigateFragmentWithDefaults(myFragment, keepStack = true, animations = animations)
    }

    override fun openShowcase(
        lpc: String,
        gpc: String,
        isStartAuthEnabled: Boolean,
        onConfirmCallback: IndexedDispatchFunction,
    ) {
        // Геолокация доступна, только если выданы оба разрешения
        val isLocationEnabled = if (locationActions.isLocationEnabled()) {
            // Permissions are checked against the context held by permissionChecker, not the
            // router's own context.
            val checkerContext = permissionChecker.context
            val isFineLocationGranted = PermissionHelper.checkSelfPermission(
                checkerContext,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
            val isCoarseLocationGranted = PermissionHelper.checkSelfPermission(
                checkerContext,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
            // For example, fine location granted but coarse location denied gives false.
            isFineLocationGranted && isCoarseLocationGranted
        } else {
            // When the location service reports itself disabled, permissions are not checked at
            // all.
            false
        }

        val isStickerProduct = ProductCode.isStickerProduct(lpc, gpc)

        // onConfirmCallback is handed on unchanged; the router never calls it itself.
        cardDeliveryV2Actions.deliverCard(
            isStickerProduct = isStickerProduct,
            isLocationEnabled = isLocationEnabled,
            isStartAuthEnabled = isStartAuthEnabled,
            deliveryCallback = onConfirmCallback
        )
    }

    // endregion

}
