/*
 * Drives a screen that lists products for one replenishment group. The initial state is built once
 * from the params. Each view event is then routed through handleEvent to one of three outcomes:
 * router navigation, an interactor call followed by a snackbar event, or a confirmation screen
 * whose trailing lambda holds the activation or cancellation call. The params.replenishments list
 * is read both to build the state and to resolve which replenishment a click or button press
 * refers to; nothing in this class modifies it. Every action coroutine is started through
 * launchCoroutine with its own ReplenishmentErrorConsumer, and showConfirmation keeps one extra
 * job in activeJob while a confirmation is pending.
 */
package meldalia.replenishment

import app.amount2.NoOpErrorConsumer
import app.meldalia.impl.CashbackReplenishmentInteractorImpl
import app.meldalia.mapper.MeldaLiaResources
import meldalia.StringRes
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.meldalia.domain.interactor.ConfirmReplenishmentActivationInteractor
import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.products.ProductsEvent
import ru.telvoro.meldalia.presentation.model.products.ProductsState
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The superclass receives a state built from params and the mapper's resource manager, while every
 * string lookup after construction goes through the separate resources parameter.
 */
class ProductsViewModel(
    internal val params: ProductsParams,
    internal val router: Router,
    internal val cashbackReplenishmentInteractor: CashbackReplenishmentInteractorImpl,
    private val confirmReplenishmentActivationInteractor: ConfirmReplenishmentActivationInteractor,
    private val resources: ResourceManager,
    mapper: MeldaLiaResources
) : BaseViewModel<ProductsState, CoreViewEvent>(createState(params, mapper.resourceManager)) {

    /**
     * Holds the job started by showConfirmation; each new confirmation cancels and replaces it, so
     * at most one such job is tracked at a time.
     */
    private var activeJob: Job? = null

    /**
     * Creates or activates a replenishment that is not yet running; handleEvent calls it for a
     * CASHBACK entry without an id and for an inactive BRASAVO_CASHBACK entry. Only those two
     * types act, and any other type falls to the else branch and does nothing.
     */
    fun startReplenishment(
        product: ProductsState.Product,
        replenishment: GroupReplenishmentsEntity.ReplenishmentEntity
    ) {
        when (replenishment.type) {
            ReplenishmentType.CASHBACK -> {
                // A product id that is not a valid Long, for example "abc" or an empty string,
                // becomes 0 through DEFAULT_VALUE rather than throwing before the request.
                val productId = replenishment.productId.toLongOrNull() ?: DEFAULT_VALUE.toLong()
                launchCoroutine(ReplenishmentErrorConsumer(this, replenishment, true, 1)) {
                    cashbackReplenishmentInteractor.create(
                        productId,
                        replenishment.accountCurrency
                    )

                    // The success snackbar is sent only after create returns; if create throws,
                    // execution stops here and no snackbar event is sent.
                    sendEvent(
                        ReplenishmentEvent.Snackbar(
                            resources.getString(StringRes.meldalia_snackbar_success_auto_transactions),
                            listOf(SnackbarItem.BackToMainScreen())
                        )
                    )
                }
            }

            // No request is made at this point: the confirmCashback call sits inside the trailing
            // lambda given to the confirmation model, so it runs only when that lambda is invoked.
            ReplenishmentType.BRASAVO_CASHBACK ->
                launchCoroutine(ReplenishmentErrorConsumer(this, replenishment, true, 1)) {
                    showConfirmation(
                        ActiveReplenishmentConfirmationModel(
                            title = resources.getString(StringRes.meldalia_active_cashback_invest_box_confirmation_title),
                            description = resources.getString(
                                StringRes.meldalia_replenishment_cashback_confirmation_description,
                                product.uifAccountNumber ?: ""
                            ),
                            navigationTitle = resources.getString(StringRes.meldalia_active_cashback_invest_box_confirmation_navigation_title),
                            priceIcon = BoxType.CASH
                        ) {
                            confirmReplenishmentActivationInteractor.confirmCashback(
                                recurrentReplenishmentId = replenishment.id
                            )
                        }
                    )
                }

            else -> Unit
        }
    }

    /**
     * Entry point for every view event, since perform forwards each CoreViewEvent here after
     * casting it.
     */
    internal fun handleEvent(viewEvent: ProductsEvent) {
        when (viewEvent) {
            ProductsEvent.BackClick -> router.closeScreen()
            is ProductsEvent.ProductClick -> {
                val product = viewEvent.product
                // Products are matched to replenishments by comparing their string product ids;
                // the first match wins, and with no match replenishment is null.
                val replenishment = params.replenishments.find { it.productId == product.id }
                // The branch is chosen first by the group type in params and then by the matched
                // entry's own type, so a CASHBACK group can hold both CASHBACK and
                // BRASAVO_CASHBACK entries.
                when (params.type) {
                    ReplenishmentType.CASHBACK -> {
                        // In a cashback group, a product with no matching replenishment is
                        // ignored.
                        replenishment ?: return
                        when (replenishment.type) {
                            // A CASHBACK entry with an id already exists, so the click toggles it;
                            // an entry without an id is created through startReplenishment
                            // instead.
                            ReplenishmentType.CASHBACK ->
                                if (replenishment.id != null) launchCoroutine(
                                    ReplenishmentErrorConsumer(
                                        this,
                                        replenishment,
                                        !replenishment.isActive,
                                        1
                                    )
                                ) {
                                    // The resulting state is derived from the isActive value held
                                    // in params before toggling. For example, an active entry
                                    // gives isActive = false, which selects the disabled message
                                    // plus a back-to-main-screen action.
                                    val isActive = !replenishment.isActive
                                    cashbackReplenishmentInteractor.toggle(
                                        replenishmentId = replenishment.id
                                    )

                                    sendEvent(
                                        ReplenishmentEvent.Snackbar(
                                            if (isActive) {
                                                resources.getString(StringRes.meldalia_snackbar_enabled_auto_transactions)
                                            } else {
                                                resources.getString(StringRes.meldalia_snackbar_disabled_auto_transactions)
                                            },
                                            if (isActive) listOf()
                                            else listOf(
                                                SnackbarItem.BackToMainScreen()
                                            )
                                        )
                                    )
                                } else startReplenishment(replenishment = replenishment, product = product)

                            // An active box cashback is cancelled only through a confirmation; an
                            // inactive one goes to startReplenishment, which shows the activation
                            // confirmation.
                            ReplenishmentType.BRASAVO_CASHBACK ->
                                if (replenishment.isActive) {
                                    launchCoroutine(
                                        ReplenishmentErrorConsumer(
                                            this,
                                            replenishment,
                                            false,
                                            1
                                        )
                                    ) {
                                        showConfirmation(
                                            ActiveReplenishmentConfirmationModel(
                                                title = resources.getString(StringRes.meldalia_disable_cashback_invest_box_confirmation_title),
                                                description = resources.getString(
                                                    StringRes.meldalia_disable_cashback_invest_box_confirmation_description
                                                ),
                                                navigationTitle = resources.getString(
                                                    StringRes.meldalia_active_cashback_invest_box_confirmation_navigation_title
                                                ),
                                                priceIcon = BoxType.CASH
                                            ) {
                                                confirmReplenishmentActivationInteractor.cancelCashback(
                                                    recurrentReplenishmentId = replenishment.id
                                                )
                                            }
                                        )
                                    }
                                } else startReplenishment(product, replenishment)

                            else -> Unit
                        }
                    }

                    // Regular groups only navigate. If the product has no replenishment, or its
                    // type is neither REGULAR nor BRASAVO_REGULAR, the local params is null and
                    // nothing opens.
                    ReplenishmentType.REGULAR -> {
                        // This local params shadows the class property for the rest of the branch.
                        val params = when (replenishment?.type) {
                            // For a savings account, the product id is parsed as a Long and falls
                            // back to 0, as in startReplenishment.
                            ReplenishmentType.REGULAR ->
                                RegularReplenishmentScreenParams.SavingAccount(
                                    replenishmentId = replenishment.id,
                                    savingAccountId = product.id.toLongOrNull() ?: DEFAULT_VALUE.toLong()
                                )

                            // The box variant keeps the product id as a string and uses an empty
                            // box number when uifAccountNumber is null.
                            ReplenishmentType.BRASAVO_REGULAR ->
                                RegularReplenishmentScreenParams.BrasaVo(
                                    boxId = product.id,
                                    boxNumber = product.uifAccountNumber.orEmpty()
                                )

                            else -> null
                        }
                        params?.let { router.openRegularReplenishment(it) }
                    }

                    else -> Unit
                }
            }

            // The bottom button acts on the first active replenishment in params, and pressing it
            // does nothing when no entry is active.
            ProductsEvent.ButtonClick -> {
                val replenishment = params.replenishments.find { it.isActive }
                if (replenishment != null) {
                    when (replenishment.type) {
                        ReplenishmentType.CASHBACK ->
                            launchCoroutine(
                                ReplenishmentErrorConsumer(
                                    this,
                                    replenishment,
                                    !replenishment.isActive,
                                    1
                                )
                            ) {
                                // The entry was found by isActive, so isActive here is always
                                // false and this path always shows the disabled message with the
                                // back action.
                                val isActive = !replenishment.isActive
                                cashbackReplenishmentInteractor.toggle(
                                    replenishmentId = replenishment.id
                                )

                                sendEvent(
                                    ReplenishmentEvent.Snackbar(
                                        if (isActive) {
                                            resources.getString(StringRes.meldalia_snackbar_enabled_auto_transactions)
                                        } else {
                                            resources.getString(StringRes.meldalia_snackbar_disabled_auto_transactions)
                                        },
                                        if (isActive) listOf()
                                        else listOf(
                                            SnackbarItem.BackToMainScreen()
                                        )
                                    )
                                )
                            }

                        // Shows the same cancel confirmation as an active box cashback click in
                        // handleEvent.
                        ReplenishmentType.BRASAVO_CASHBACK ->
                            launchCoroutine(
                                ReplenishmentErrorConsumer(
                                    this,
                                    replenishment,
                                    false,
                                    1
                                )
                            ) {
                                showConfirmation(
                                    ActiveReplenishmentConfirmationModel(
                                        title = resources.getString(StringRes.meldalia_disable_cashback_invest_box_confirmation_title),
                                        description = resources.getString(
                                            StringRes.meldalia_disable_cashback_invest_box_confirmation_description
                                        ),
                                        navigationTitle = resources.getString(
                                            StringRes.meldalia_active_cashback_invest_box_confirmation_navigation_title
                                        ),
                                        priceIcon = BoxType.CASH
                                    ) {
                                        confirmReplenishmentActivationInteractor.cancelCashback(
                                            recurrentReplenishmentId = replenishment.id
                                        )
                                    }
                                )
                            }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Cancels any previous holding job, starts a new one that suspends until it is cancelled, then
     * opens the confirmation route. The new job stays in activeJob until the next call cancels it.
     */
    fun showConfirmation(model: ActiveReplenishmentConfirmationModel) {
        activeJob?.cancel()
        activeJob = launchCoroutine(NoOpErrorConsumer(2)) {
            awaitCancellation()
        }
        router.openReplenishmentConfirmation(model)
    }

    /**
     * The cast throws ClassCastException for any event that is not a ProductsEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as ProductsEvent)

    internal companion object {

        // Fallback id used whenever a product id string cannot be parsed as a Long.
        const val DEFAULT_VALUE = 0

        // Builds the initial state. The title depends on the group type and is empty for types
        // other than CASHBACK and REGULAR. There is one entry per product in params, and a button
        // title is set only for cashback groups.
        private fun createState(
            params: ProductsParams,
            resourceManager: ResourceManager
        ): ProductsState {
            val title = when (params.type) {
                ReplenishmentType.CASHBACK -> resourceManager.getString(StringRes.meldalia_products_group_cashback_title)
                ReplenishmentType.REGULAR -> resourceManager.getString(StringRes.meldalia_products_group_regular_title)
                else -> ""
            }
            val products =
                params.products.map {
                    // A product counts as active if any replenishment with the same productId is
                    // active. For example, two entries for one product with only one of them
                    // active still gives true.
                    ProductsState.Product(
                        id = it.productId,
                        type = it.productType,
                        name = it.name,
                        icon = it.icon,
                        isActive = params.replenishments.any { rep -> rep.productId == it.productId && rep.isActive },
                        uifAccountNumber = it.uifAccountNumber
                    )
                }
            return ProductsState(
                title = title,
                products = products,
                buttonTitle = when (params.type) {
                    // The button title is set only in a cashback group with at least one active
                    // replenishment; otherwise buttonTitle is null.
                    ReplenishmentType.CASHBACK ->
                        if (params.replenishments.any { it.isActive }) {
                            resourceManager.getString(StringRes.meldalia_products_group_cashback_button_title)
                        } else null
                    else -> null
                }
            )
        }
    }
}
