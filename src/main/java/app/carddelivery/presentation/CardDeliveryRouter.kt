/*
 * Turns Router calls for the card-delivery flow into GlobalNavigator operations, a dialog, error
 * messages and an Intent that starts CardDeliveryActivity. Each method's effect comes from its
 * body: for example, navigateBack clears the whole back stack, closeScreen shows the
 * delivery-method filter sheet, and openPointSelection shows the permission-denied dialog.
 * showBottomSheet stores two callbacks in mutable fields before launching the activity, and
 * openMap and finishFlow invoke them later. They therefore reach the caller only after
 * showBottomSheet has run; earlier calls hit the empty default lambdas.
 */
package carddelivery.presentation

import android.content.Context
import android.content.Intent

import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.carddeliveryv2.SuccessScreenActions
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache
import ru.telvoro.carddeliveryv2.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliveryv2.presentation.model.TypeOpeningSearchAddressScreen
import ru.telvoro.carddeliveryv2.presentation.navigation.Router
import ru.telvoro.carddeliveryv2.presentation.ui.activity.CardDeliveryActivity
import ru.telvoro.carddeliveryv2.presentation.ui.fragment.DeliveryMethodFilterFragment
import ru.telvoro.carddeliveryv2.presentation.ui.fragment.PointSelectionFragment
import ru.telvoro.carddeliveryv2.presentation.ui.fragment.SearchAddressFragment
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

import app.intents.IntentExtras

import app.bundle.BundleFactory

internal class CardDeliveryRouter(
    val context: Context,
    private val navigator: GlobalNavigator,
    private val cardDeliveryCache: CardDeliveryCache,
    private val successScreenActions: SuccessScreenActions
    ): Router {

    /**
     * Replaced by showBottomSheet and invoked with the chosen point by openMap.
     */
    private var confirmClickCallback: (CardDeliveryPoint) -> Unit = {}
    /**
     * Replaced by showBottomSheet and invoked by finishFlow.
     */
    private var footerLinkClickCallback: () -> Unit = {}

    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openSearchAddress() {
        navigator.navigateUp()
    }

    override fun openDeliveryMethodFilter() {
        navigator.removeBottomSheet()
    }

    override fun openPointSelection() {
        // Mode 0 makes the handler fill in the dialog builder; the handler keeps this router so
        // that its settings button can later reach context.
        DialogsNavigationHandler.showDialogWithCallback(navigator,
            PermissionDeniedDialogHandler(this, 0))
    }

    override fun showErrorMessage(error: Int) {
        // Pops one level, then sends a back press, and only after both shows the error text
        // through navigateToDestination.
        navigator.navigateUp()
        navigator.onBackPressed()
        navigateToDestination(error)
    }

    override fun closeScreen() {
        navigator.showBottomSheet(
            DeliveryMethodFilterFragment(),
            BottomDialogParams()
        )
    }

    override fun openMap(cardDeliveryPoint: CardDeliveryPoint, entryPoint: MapEntryPoint) {
        // The callback runs for every entry point; only CARD_ORDER also navigates up afterwards.
        confirmClickCallback.invoke(cardDeliveryPoint)
        if (entryPoint == MapEntryPoint.CARD_ORDER) {
            navigator.navigateUp()
        }
    }

    override fun attachActivity(navigationHandler: CardDeliveryActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * The int is passed as a message resource id into an error MessageBundle, which the navigator
     * then shows.
     */
    override fun navigateToDestination(error: Int) {
        val builder = MessageBundle.Builder.error()
        builder.setMessageResId(error)
        val messageBundle = builder.build()
        navigator.showMessage(messageBundle)
    }

    override fun finishFlow() {
        footerLinkClickCallback.invoke()
    }

    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.showSuccessScreen(params)
    }

    override fun openScreen(screenTypeModel: ScreenTypeModel) {
        when (screenTypeModel) {
            is ScreenTypeModel.PickPointOfIssueScreenModel -> {
                // showBottomSheet always builds this model with false, so the flow's first screen
                // is not added to the back stack.
                navigator.navigateToFragment(
                    PointSelectionFragment(),
                    screenTypeModel.addToBackStack,
                    false
                )
            }

            is ScreenTypeModel.SearchAddressScreenModel -> {
                // Only AFTER_MAP_SCREEN adds the search fragment to the back stack. The opening
                // type also goes into the fragment's arguments under type_opening_screen_key.
                val afterMapFlag =
                    screenTypeModel.typeOpeningSearchAddressScreen == TypeOpeningSearchAddressScreen.AFTER_MAP_SCREEN
                val searchAddressFragment = SearchAddressFragment().apply {
                    arguments = BundleFactory.bundleOf(
                        "type_opening_screen_key" to screenTypeModel.typeOpeningSearchAddressScreen
                    )
                }

                navigator.navigateToFragment(searchAddressFragment, afterMapFlag, false)
            }
        }
    }

    override fun showBottomSheet(
        afterMapScreen: Boolean,
        confirmClickCallback: (CardDeliveryPoint) -> Unit,
        footerLinkClickCallback: () -> Unit
    ) {
        // These must be stored before the activity starts, because its screens report back through
        // openMap and finishFlow.
        this.confirmClickCallback = confirmClickCallback
        this.footerLinkClickCallback = footerLinkClickCallback

        // Address search with BEFORE_MAP_SCREEN is chosen only when this is not after the map and
        // the cache has no endPoint. With afterMapScreen false and endPoint set, or with
        // afterMapScreen true, point selection opens instead.
        val screenTypeModel = when {
            !afterMapScreen && cardDeliveryCache.endPoint == null -> ScreenTypeModel.SearchAddressScreenModel(
                TypeOpeningSearchAddressScreen.BEFORE_MAP_SCREEN
            )

            else -> ScreenTypeModel.PickPointOfIssueScreenModel(false)
        }

        // The chosen model travels to CardDeliveryActivity as an extra under
        // screen_type_model_key.
        val intent = Intent(context, CardDeliveryActivity::class.java).apply {
            IntentExtras.putExtras(
                this,
                "screen_type_model_key" to screenTypeModel
            )
        }

        navigator.navigateWithDefaults(intent)
    }
}
