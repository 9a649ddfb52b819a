/*
 * Routes the card delivery flow's Router calls into GlobalNavigator screen changes and keeps
 * DeliveryStateCache in step with them. Calls that open a screen first write the card, card type
 * or point selected flag to the cache, then build a fragment or intent and hand it to the
 * navigator. A point listener stored by openChooseDelivery is invoked later by openPointDetails.
 * Both point selection paths go through createPointSelectionFragment, which prepares configuration
 * and the delivery component before creating the fragment.
 */
package app.cardtype

import android.content.Context
import app.action2.DeliveryFragmentFactory
import app.cards.ui.ValmeNix
import app.lambdas4.MultiLambda
import app.map.resources.CardDeliveryStrings
import app.switchui.createCardDeliveryIntent
import carddelivery.CardDeliveryComponentHolder
import carddelivery.CardDeliverySubApiImpl
import pointselection.PointSelectionFragmentFactory
import ru.telvoro.businessmodel.openproduct.DeliveryPoint
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.carddelivery.common.ConfigsActions
import ru.telvoro.carddelivery.common.SuccessScreenActions
import ru.telvoro.carddelivery.common.domain.repo.DeliveryStateCache
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.carddelivery.common.presentation.model.ScreenTypeModel
import ru.telvoro.carddelivery.common.presentation.model.TypeOpeningPickAddressScreen
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import ru.telvoro.carddelivery.presentation.ui.activity.CardDeliveryActivity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

internal class CardDeliveryRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val configActions: ConfigsActions,
    private val deliveryStateCache: DeliveryStateCache,
    private val successScreenActions: SuccessScreenActions
) : Router {

    /**
     * Set only by openChooseDelivery; while it is null, openPointDetails just closes the screen
     * without reporting the point.
     */
    private var onPointPicked: MultiLambda? = null

    override fun openPickAddress() {
        navigator.clearBackStack()
    }

    override fun openPickPointOfIssue() {
        // Closes the current screen, sends a back press, and then shows the delivery error message
        // through closeFlow, in that order.
        navigator.closeScreen()
        navigator.onBackPressed()
        closeFlow()
    }

    override fun openMap() {
        navigator.closeScreen()
    }

    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.openSuccessScreen(params)
    }

    override fun bindActivity(navigationHandler: CardDeliveryActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun goBack() {
        // Marks a point as selected before the fragment is built, so the point selection screen is
        // created against that cached flag.
        deliveryStateCache.setPointSelected(true)
        val fragment = createPointSelectionFragment()
        navigator.navigateToFragment(fragment, replace = true, immediate = false)
    }

    override fun navigateTo(screenTypeModel: ScreenTypeModel) {
        when (screenTypeModel) {
            ScreenTypeModel.PickAddressScreenModel -> {
                // The when must cover every CardType, so a new constant needs a branch here; only
                // EXISTING_CREDIT_CARD replaces the current fragment.
                val replace = when (deliveryStateCache.getCardType()) {
                    CardType.STICKER, CardType.CREDIT_CARD, CardType.DEBIT_CARD -> false
                    CardType.EXISTING_CREDIT_CARD -> true
                }
                val f = DeliveryFragmentFactory.createPickAddressFragment(TypeOpeningPickAddressScreen.BEFORE_MAP_SCREEN)
                navigator.navigateToFragment(f, replace = replace, immediate = false)
            }

            is ScreenTypeModel.PickPointOfIssueScreenModel -> {
                val isGeolocationEnabled = screenTypeModel.isGeolocationEnabled
                val addToBackStack = screenTypeModel.addToBackStack
                // The geolocation flag is stored as the point selected state that the new fragment
                // will read.
                deliveryStateCache.setPointSelected(isGeolocationEnabled)
                val fragment = createPointSelectionFragment()
                // The model's addToBackStack value is passed as the replace argument.
                navigator.navigateToFragment(
                    fragment, replace = addToBackStack, immediate = false
                )
            }

            is ScreenTypeModel.CreditCardChooseDeliveryScreenModel -> {
                val card = screenTypeModel.card
                // The chosen card is cached before its fragment is created, so later screens in
                // the flow can read it.
                deliveryStateCache.setCard(card)
                val fragment = DeliveryFragmentFactory.createChooseDeliveryFragment(card)
                navigator.navigateToFragment(fragment, replace = false, immediate = false)
            }
        }
    }

    override fun openChooseDelivery(
        screenTypeModel: ScreenTypeModel.CreditCardChooseDeliveryScreenModel,
        listener: MultiLambda?,
        cardType: CardType
    ) {
        // Stores the listener for openPointDetails and the card type for navigateTo before the
        // delivery intent is started.
        onPointPicked = listener
        deliveryStateCache.setCardType(cardType)
        val intent = createCardDeliveryIntent(context, screenTypeModel)
        navigator.navigateWithDefaults(intent)
    }

    override fun closeFlow() {
        val message = MessageBundle.Builder
            .error()
            .apply { setMessageResId(CardDeliveryStrings.card_delivery_error) }
            .build()
        navigator.showMessage(message)
    }

    override fun finish() {
        // Uses the AFTER_MAP_SCREEN variant of the pick address screen, where navigateTo uses
        // BEFORE_MAP_SCREEN, and replaces the current fragment.
        val f = DeliveryFragmentFactory.createPickAddressFragment(TypeOpeningPickAddressScreen.AFTER_MAP_SCREEN)
        navigator.navigateToFragment(f, replace = true, immediate = false)
    }

    override fun openPointDetails(deliveryPoint: DeliveryPoint) {
        // The listener gets the point before the screen closes.
        onPointPicked?.invoke(deliveryPoint)
        navigator.closeScreen()
    }

    private fun createPointSelectionFragment(): PointSelectionFragment {

        // Configuration runs only when the config actions report it is required, so repeat calls
        // skip it.
        if (configActions.isConfigRequired()) configActions.configure()

        // Make sure the card delivery component exists before the screen is shown
        val dependencies = (ValmeNix.lazyValue.value as CardDeliverySubApiImpl).dependencies
        CardDeliveryComponentHolder.ensureComponent(dependencies)

        return PointSelectionFragmentFactory.create()
    }
}
