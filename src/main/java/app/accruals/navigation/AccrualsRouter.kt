/*
 * AccrualsRouter implements Router by turning each navigation request into one of four moves:
 * pushing a fragment onto the back stack through GlobalNavigator, showing a fragment as a bottom
 * sheet, starting an activity through NavigationHelper, or handing off to one of the injected
 * action objects. Fragments get their inputs as argument bundles built by BundleFactory, and the
 * shared ComposeFragment also gets a ComposeScreenContent index and a tag through
 * ComposeFragmentArgs. Several methods pick a route with a type-based when and then call other
 * methods of this class. The router keeps no mutable state of its own; navigation state lives in
 * the navigator and the action objects.
 */
package app.accruals.navigation

import android.content.Context
import android.content.Intent
import app.activity2.NavigationHelper
import app.bundle.BundleFactory
import app.intents.IntentExtras
import compose.ComposeFragmentArgs
import ru.telvoro.accruals.A3Actions
import ru.telvoro.accruals.AccrualsManagementActions
import ru.telvoro.accruals.PaymentProvidersActions
import ru.telvoro.accruals.QrScannerActions
import ru.telvoro.accruals.StoryActions
import ru.telvoro.accruals.domain.entity.AddressEntity
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.entity.SubscriptionEntity
import ru.telvoro.accruals.presentation.model.A3InvoicesInitialParamsEntity
import ru.telvoro.accruals.presentation.model.AccrualProviderDetailModel
import ru.telvoro.accruals.presentation.model.AddAccrualsItem
import ru.telvoro.accruals.presentation.model.SubscriptionUiModel
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.accruals.presentation.ui.activity.AccrualsActivity
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment
import ru.telvoro.accruals.presentation.ui.fragment.A3SubscriptionRemoveFragment
import ru.telvoro.accruals.presentation.ui.fragment.AddAccrualCategoryFragment
import ru.telvoro.accruals.presentation.ui.fragment.AddAccrualFragment
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment

/**
 * The context is used only to build intents, in openSubscriptionDetail and openWebUrl.
 */
class AccrualsRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val a3Actions: A3Actions,
    private val accrualsManagementActions: AccrualsManagementActions,
    private val storyActions: StoryActions,
    private val paymentProvidersActions: PaymentProvidersActions,
    private val qrScannerActions: QrScannerActions
) : Router {

    override fun openAccrualResult(categoryId: Int, categoryName: String, fromStoryId: String?) {
        // Pushes the category screen with its name, id and entry point; a null fromStoryId is
        // stored in the bundle as null.
        navigator.navigateToFragment(
            AddAccrualCategoryFragment().apply {
                arguments = BundleFactory.of(
                    "arg_category_name" to categoryName,
                    "arg_category_id" to categoryId,
                    "arg_entry_point" to fromStoryId
                )
            },
            addToBackStack = true,
            false
        )
    }

    override fun openAddAccrual() {
        // Only hides every bottom sheet currently shown; no new screen is opened.
        navigator.hideAllBottomSheets()
    }

    override fun openAddressAccruals(addressEntity: AddressEntity, fromStoryId: String?) {
        // The address and the optional story id go under the "address" and "entry_point" keys.
        val bundle = BundleFactory.of("address" to addressEntity, "entry_point" to fromStoryId)
        // The compose screen is chosen by its index
        ComposeFragmentArgs.setContent(bundle, ComposeScreenContent(2))
        // Every ComposeFragment route in this class sets an empty tag next to the content index.
        ComposeFragmentArgs.setTag(bundle, "")
        navigator.navigateToFragment(
            ComposeFragment().apply { arguments = bundle },
            addToBackStack = true,
            false
        )
    }

    override fun openAddressEdit(addressEntity: AddressEntity) {
        val bundle = BundleFactory.of("address" to addressEntity)
        ComposeFragmentArgs.setContent(bundle, ComposeScreenContent(1))
        ComposeFragmentArgs.setTag(bundle, "")
        // Unlike openAddressAccruals, this shows the compose screen as a bottom sheet with default
        // dialog params instead of pushing it onto the back stack.
        navigator.showBottomSheet(
            ComposeFragment().apply { arguments = bundle },
            BottomDialogParams()
        )
    }

    override fun openAddCategory() {
        // The bundle starts empty because this screen gets no inputs besides its content index.
        val bundle = BundleFactory.empty()
        ComposeFragmentArgs.setContent(bundle, ComposeScreenContent(4))
        ComposeFragmentArgs.setTag(bundle, "")
        navigator.navigateToFragment(
            ComposeFragment().apply { arguments = bundle },
            addToBackStack = true,
            false
        )
    }

    override fun openAccrualProvider(conditions: Int, invoiceId: String) {
        // The conditions and invoice id are forwarded unchanged to the A3 actions.
        a3Actions.onAccountSelected(conditions, invoiceId)
    }

    override fun openAccrualDetail(id: Int) {
        a3Actions.onTabSelected(id)
    }

    override fun openSubscriptionDetail(subscriptionUiModel: SubscriptionUiModel, fromStoryId: String?) {
        // Null details do nothing, A3 details open an in-app invoices screen, and other
        // subscription details start a separate activity.
        when (val details = subscriptionUiModel.details) {
            null -> {}
            is SubscriptionEntity.DetailsEntity.A3SubscriptionDetailsEntity -> {
                navigator.navigateToFragment(
                    A3InvoicesFragment().apply {
                        arguments = BundleFactory.of(
                            "initial_params" to A3InvoicesInitialParamsEntity(
                                subscriptionId = subscriptionUiModel.id,
                                subscriptionTitle = subscriptionUiModel.title,
                                accountNumber = details.a3AccountNumber,
                                smartDataId = details.providerId,
                                smartDataName = details.providerName ?: subscriptionUiModel.title,
                                iconUrl = subscriptionUiModel.iconUrl,
                                unavailability = subscriptionUiModel.unavailability
                            )
                        )
                    }, addToBackStack = true, false
                )
            }
            is SubscriptionEntity.DetailsEntity.SubscriptionDetailsEntity -> {
                NavigationHelper.startActivity(
                    navigator,
                    accrualsManagementActions.createIntent(
                        context,
                        subscriptionId = subscriptionUiModel.id.toLongOrNull() ?: -1,
                        type = details.type,
                        identifier = details.identifier,
                        entryPoint = fromStoryId
                    )
                )
            }
        }
    }

    override fun openRemoveSubscription(params: RemoveAccrualsEntity.RemoveSubscriptionEntity) {
        navigator.showBottomSheet(
            A3SubscriptionRemoveFragment().apply {
                // The removal params travel to the bottom sheet under the
                // "SUBSCRIPTION_REMOVE_PARAMS_KEY" key.
                arguments = BundleFactory.of("SUBSCRIPTION_REMOVE_PARAMS_KEY" to params)
            },
            BottomDialogParams()
        )
    }

    override fun openInvoices() {
        // Pops a single back-stack entry; no invoices screen is created here.
        navigator.popBackStack()
    }

    override fun openSubscriptions() {
        // Delegates entirely to the QR scanner actions.
        qrScannerActions.onScanResult()
    }

    override fun openSuccessScreen(fromAccruals: Boolean) {
        // The flag is stored under "open_from_accruals"; openProviderDetail passes true for
        // address-based providers.
        val bundle = BundleFactory.of("open_from_accruals" to fromAccruals)
        ComposeFragmentArgs.setContent(bundle, ComposeScreenContent(0))
        ComposeFragmentArgs.setTag(bundle, "")
        navigator.navigateToFragment(
            ComposeFragment().apply { arguments = bundle },
            addToBackStack = true,
            false
        )
    }

    override fun openErrorScreen(entryPoint: String?) {
        navigator.navigateToFragment(
            AddAccrualFragment().apply {
                // The entry point may be null and is stored as is.
                arguments = BundleFactory.of("entry_point" to entryPoint)
            }, addToBackStack = true, false
        )
    }

    override fun openPaymentScreen(storyId: String) {
        storyActions.showStory(storyId)
    }

    override fun openWebUrl(url: String?) {
        val intent = Intent(context, AccrualsActivity::class.java)
        // The URL, possibly null, is passed to AccrualsActivity as its "entry_point" extra.
        IntentExtras.putExtra(intent, "entry_point" to url)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun goBack() {
        // Clears the whole back stack, while openInvoices pops only one entry.
        navigator.clearBackStack()
    }

    override fun openHome() {
        // Delegates to the accruals management actions.
        accrualsManagementActions.onBack()
    }

    override fun openProviderDetail(providerDetail: AccrualProviderDetailModel) {
        // Each routing variant leads to a different place: identifiers go to management actions,
        // A3 provider ids select a tab, addresses open the success screen, and toll roads open
        // add-category.
        when (val routingModel = providerDetail.routingModel) {
            is AccrualProviderDetailModel.RoutingModel.ByIdentifier -> {
                // The identifier is always sent with isAuthenticated set to false.
                accrualsManagementActions.onIdentifierClicked(
                    IdentifierModel(
                        type = routingModel.type,
                        isAuthenticated = false
                    )
                )
            }

            is AccrualProviderDetailModel.RoutingModel.ByA3ProviderId -> {
                a3Actions.onTabSelected(routingModel.providerId)
            }

            is AccrualProviderDetailModel.RoutingModel.ByAddress -> {
                openSuccessScreen(true)
            }

            is AccrualProviderDetailModel.RoutingModel.ByTollRoad -> {
                openAddCategory()
            }
        }
    }

    override fun openProviderUnavailable(providerUnavailability: PaymentProviderUnavailability) {
        paymentProvidersActions.showUnavailability(providerUnavailability)
    }

    override fun openAddAccrualItem(
        item: AddAccrualsItem,
        entryPoint: String?
    ) {
        // Category items reuse openAccrualResult with the item title as the category name, and
        // identifier items follow the same unauthenticated path as openProviderDetail.
        when (val routingData = item.routingData) {
            is AddAccrualsItem.RoutingData.ByCategory -> {
                openAccrualResult(
                    categoryId = routingData.categoryId,
                    categoryName = item.title,
                    fromStoryId = entryPoint
                )
            }

            is AddAccrualsItem.RoutingData.ByIdentifier -> {
                accrualsManagementActions.onIdentifierClicked(
                    IdentifierModel(
                        type = routingData.type,
                        isAuthenticated = false
                    )
                )
            }

            is AddAccrualsItem.RoutingData.ByIdentifierGroup -> {
                // Builds one balance per type in the group, each with balance fixed at 1, so a
                // group of two types yields two balances of 1.
                accrualsManagementActions.onSubscriptionClicked(
                    SubscriptionModel(balances = routingData.types.map { type ->
                        SubscriptionModel.BalanceModel(
                            type = type.type,
                            balance = 1
                        )
                    })
                )
            }
        }
    }

    override fun openRenameDialog(renameAccrualEntity: RenameAccrualEntity) {
        val bundle = BundleFactory.of("rename_accrual" to renameAccrualEntity)
        ComposeFragmentArgs.setContent(bundle, ComposeScreenContent(3))
        ComposeFragmentArgs.setTag(bundle, "")
        // This is the only bottom sheet here that enables edge-to-edge display.
        navigator.showBottomSheet(
            ComposeFragment().apply { arguments = bundle },
            BottomDialogParams(isEnableEdgeToEdge = true)
        )
    }

    override fun openRenameAccrual(entity: RenameAccrualEntity) {
        // Shares one implementation with openRenameDialog.
        openRenameDialog(entity)
    }

    override fun openFromActivity(navigationHandler: AccrualsActivity) {
        // Registers the given activity as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }
}
