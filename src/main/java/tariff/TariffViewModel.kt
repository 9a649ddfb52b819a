/*
 * Drives a tariff selection screen for an account opening form, turning the tariffs the repository
 * loads into display models and tracking which tariff and payment method the user has picked. On
 * creation it emits an initial state, then in a coroutine loads the tariffs, maps each one by
 * service package, sorts them and picks a selection: the tariff saved in the form, otherwise
 * OPTIMUM. Any payment method saved in the form is applied next, and then the loaded state is
 * published. The list and the current selection are shared mutable state: page changes, payment
 * choices and continue clicks all read and rewrite them. Continuing copies the choice into the
 * form and account data and hands them to a coroutine.
 */
package tariff

import app.animation7.SuspendLambdaDispatcher
import app.format.formatAmount
import app.mortgage.occupation.ErrorConsumer
import app.lanroria.LanroRiaStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffEvent
import ru.telvoro.lanroria.presentation.viewmodel.tariff.PaymentTypeSelected
import ru.telvoro.lanroria.presentation.viewmodel.tariff.PageChangedState
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffsLoaded

/**
 * The accounts info given here is the source of the form data, and a changed copy of it is built
 * on continue.
 */
class TariffViewModel(
    private val resourceManager: ResourceManager,
    private val accountsInfo: AccountsInfoEntity,
    private val repository: LanroRiaRepository,
    internal val router: Router
) : BaseViewModel() {

    /**
     * Throws IllegalArgumentException at construction if the accounts info has no opening form
     * data, so every later use of the form can assume it is present.
     */
    private val fullFormEntity = requireNotNull(accountsInfo.ronlineAccountOpeningFormData)

    /**
     * Empty until loading finishes. Afterwards it holds the models in comparator order, which is
     * the order that page positions index into.
     */
    private var tariffs = listOf<TariffModel>()
    /**
     * Assigned only inside the loading coroutine. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTariff: TariffModel

    /**
     * The same launcher is passed to both coroutines started here: the initial load and the save
     * on continue.
     */
    private val launcher = ErrorConsumer(this, 15)

    init {
        // Emitted before loading starts, so the screen has a state while the tariffs are being
        // fetched.
        updateState(TariffInitialState)
        launchCoroutine(launcher) {
            // The repository is queried with the branch's group city id converted to a string. The
            // resulting list replaces the empty one in a single assignment once mapping and
            // sorting are done.
            tariffs = repository.loadFormByToken(fullFormEntity.branch.groupCityId.toString())
                .map { tariff ->
                    when (tariff.servicePackage) {
                        // START_099 shows the monthly price as it is and offers no payment types.
                        // If the tariff has no interest limit, an empty string is passed in its
                        // place.
                        FullFormEntity.Tariff.ServicePackageEnum.START_099 -> {
                            TariffModel(
                                servicePackage = tariff.servicePackage,
                                name = tariff.nameRu,
                                price = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_price,
                                    tariff.price.pricePerMonth.formatAmount()
                                ),
                                description = resourceManager.getString(
                                    LanroRiaStrings.lanroria_tariff_start099_description
                                ),
                                transfers = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_start099_transfers,
                                    tariff.transfer.amountNoCommission.formatAmount()
                                ),
                                payments = Pair(
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_start099_payments_title
                                    ),
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_start099_payments_description
                                    )
                                ),
                                interest = Pair(
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_start099_interest_title
                                    ),
                                    resourceManager.getFormattedString(
                                        LanroRiaStrings.lanroria_tariff_start099_interest_description,
                                        tariff.interest?.limit?.formatAmount() ?: ""
                                    )
                                ),
                                deposit = Pair(
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_start099_deposit_title
                                    ),
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_start099_deposit_description
                                    )
                                ),
                                tariffInfoLink = tariff.specificationUrl
                            )
                        }
                        // OPTIMUM and MAXIMUM share this mapping. The headline price is the yearly
                        // cost spread over twelve months, so a costPer12Month of 1200 is shown as
                        // 100, while the description shows the actual monthly price. Each gets two
                        // payment items, with STANDARD_1 selected by default, and isSelected is
                        // true only for OPTIMUM.
                        FullFormEntity.Tariff.ServicePackageEnum.OPTIMUM,
                        FullFormEntity.Tariff.ServicePackageEnum.MAXIMUM -> {
                            TariffModel(
                                servicePackage = tariff.servicePackage,
                                name = tariff.nameRu,
                                price = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_price,
                                    (tariff.price.costPer12Month / 12).formatAmount()
                                ),
                                description = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_optimum_description,
                                    tariff.price.pricePerMonth.formatAmount()
                                ),
                                transfers = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_optimum_transfers,
                                    tariff.transfer.amountNoCommission.formatAmount()
                                ),
                                payments = Pair(
                                    resourceManager.getFormattedString(
                                        LanroRiaStrings.lanroria_tariff_optimum_payments_title,
                                        tariff.payments.freePaymentsCount
                                    ),
                                    resourceManager.getFormattedString(
                                        LanroRiaStrings.lanroria_tariff_optimum_payments_description,
                                        tariff.payments.paymentCost.formatAmount()
                                    )
                                ),
                                interest = Pair(
                                    resourceManager.getFormattedString(
                                        LanroRiaStrings.lanroria_tariff_optimum_interest_title,
                                        tariff.interest?.rate.toString()
                                    ),
                                    resourceManager.getFormattedString(
                                        LanroRiaStrings.lanroria_tariff_optimum_interest_description,
                                        tariff.interest?.limit?.formatAmount() ?: ""
                                    )
                                ),
                                deposit = Pair(
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_optimum_deposit_title
                                    ),
                                    resourceManager.getString(
                                        LanroRiaStrings.lanroria_tariff_optimum_deposit_description
                                    )
                                ),
                                hasPaymentTypes = true,
                                tariffInfoLink = tariff.specificationUrl,
                                paymentTypes = listOf(
                                    TariffModel.PaymentItem(
                                        type = FullFormEntity.Tariff.PaymentMethodEnum.STANDARD_1,
                                        name = resourceManager.getFormattedString(
                                            LanroRiaStrings.lanroria_tariff_payment_for_month,
                                            tariff.price.pricePerMonth.formatAmount(),
                                        ),
                                        isSelected = true
                                    ),
                                    TariffModel.PaymentItem(
                                        type = FullFormEntity.Tariff.PaymentMethodEnum.ADVANCE_12,
                                        name = resourceManager.getFormattedString(
                                            LanroRiaStrings.lanroria_tariff_payment_for_year,
                                            tariff.price.costPer12Month.formatAmount(),
                                        )
                                    )
                                ),
                                isSelected = tariff.servicePackage == FullFormEntity.Tariff.ServicePackageEnum.OPTIMUM
                            )
                        }
                        // CURRENCY shows only a price and a description. Its transfers, payments
                        // and deposit sections are flagged hidden, so none of those strings are
                        // built.
                        FullFormEntity.Tariff.ServicePackageEnum.CURRENCY -> {
                            TariffModel(
                                servicePackage = tariff.servicePackage,
                                name = tariff.nameRu,
                                price = resourceManager.getFormattedString(
                                    LanroRiaStrings.lanroria_tariff_price,
                                    (tariff.price.costPer12Month / 12).formatAmount()
                                ),
                                description = resourceManager.getString(
                                    LanroRiaStrings.lanroria_tariff_currency_description
                                ),
                                isCurrency = true,
                                isTransfersHidden = true,
                                isPaymentsHidden = true,
                                isDepositHidden = true,
                                tariffInfoLink = tariff.specificationUrl
                            )
                        }
                    }
                }.sortedWith(TariffModelComparator())

            // Restore the tariff saved in the form, otherwise preselect OPTIMUM
            selectedTariff = fullFormEntity.tariff?.let { selectedTariff ->
                requireNotNull(tariffs.find { it.servicePackage == selectedTariff.servicePackage })
            } ?: requireNotNull(tariffs.find { it.servicePackage == FullFormEntity.Tariff.ServicePackageEnum.OPTIMUM })

            // Must run after selectedTariff is assigned, because selectPaymentMethod reads it.
            // This keeps a payment method saved in the form instead of the STANDARD_1 default.
            fullFormEntity.tariff?.paymentMethod?.let { paymentMethod ->
                selectPaymentMethod(paymentMethod)
            }
            // Publishes the sorted list together with the selection, and that list already carries
            // any payment method restored above.
            updateState(TariffsLoaded(tariffs, selectedTariff))
        }
    }

    /**
     * The when has no else branch, so every event type not matched below is ignored.
     */
    fun handleEvent(viewEvent: TariffEvent) {
        when (viewEvent) {
            is PageChangedEvent -> {
                // The position is used directly as an index into the sorted list, and a position
                // outside it throws IndexOutOfBoundsException. Because selectPaymentMethod writes
                // its changes back into the list, coming back to a page keeps the payment choice
                // made on it earlier.
                selectedTariff = tariffs[viewEvent.position]
                updateState(PageChangedState(tariffs[viewEvent.position]))
            }
            TariffMarkerEvent.tariffInfoClicked -> {
                // Opens the specification link of whichever tariff is currently selected.
                router.openLink(selectedTariff.tariffInfoLink)
            }
            is PaymentTypeSelected -> {
                // Only the selected tariff is changed, and no new state is emitted here.
                selectPaymentMethod(viewEvent.paymentType)
            }
            TariffMarkerEvent.continueClicked -> {
                // Returns the screen to the initial state while the updated form is being
                // submitted.
                updateState(TariffInitialState)
                // The saved payment method is the selected payment item of the current tariff. It
                // falls back to STANDARD_1 when the tariff has no payment types or none of them is
                // selected, which is the case for START_099 and CURRENCY.
                val updatedFullForm = fullFormEntity.copy(
                    viewState = FullFormEntity.ViewState("8"),
                    tariff = FullFormEntity.Tariff(
                        servicePackage = selectedTariff.servicePackage,
                        paymentMethod = selectedTariff.paymentTypes?.find { it.isSelected }?.type
                            ?: FullFormEntity.Tariff.PaymentMethodEnum.STANDARD_1,
                    )
                )
                // Wraps the changed form in a copy of the accounts info, so the instance held by
                // this view model is not altered.
                val updatedAccountsInfo = accountsInfo.copy(
                    ronlineAccountOpeningFormData = updatedFullForm
                )
                // Both the changed form and the changed accounts info are handed to the coroutine
                // body.
                launchCoroutine(
                    launcher,
                    SuspendLambdaDispatcher(this, updatedFullForm, updatedAccountsInfo, null, 2)
                )
            }
            // Passes the accounts info given at construction, not the copy that continue builds.
            TariffMarkerEvent.accountStatementClicked -> router.openAccountStatement(accountsInfo)
        }
    }

    /**
     * Rebuilds the payment items so that only the one matching the given method is selected. For
     * example, choosing ADVANCE_12 on OPTIMUM marks STANDARD_1 false and ADVANCE_12 true. A tariff
     * with null payment types keeps null, and a method that matches no item leaves every item
     * unselected.
     */
    fun selectPaymentMethod(paymentMethod: FullFormEntity.Tariff.PaymentMethodEnum) {
        selectedTariff = selectedTariff.copy(
            paymentTypes = selectedTariff.paymentTypes?.map { paymentItem ->
                paymentItem.copy(isSelected = paymentItem.type == paymentMethod)
            }
        )
        // Writes the updated selection back into the list, matched by service package, so that
        // later page changes and the list already published see the same choice.
        tariffs = tariffs.map { model ->
            if (model.servicePackage == selectedTariff.servicePackage) {
                selectedTariff
            } else model
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a TariffEvent causes a ClassCastException here, before handleEvent
        // runs.
        handleEvent(event as TariffEvent)
    }
}
