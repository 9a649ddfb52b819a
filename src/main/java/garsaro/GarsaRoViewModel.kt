/*
 * Drives a form where the user enables sales, service and production activities and gives each a
 * description. Each event handled in perform replaces the private formModel with a modified copy.
 * Only the switch toggles and submit push a new Default state. On submit the form is validated and
 * turned into GarsaRo entries. These are written into a copy of the account-opening form with
 * stepId "4". If that copy differs from the original, it goes to a launched coroutine; otherwise
 * the router opens the next screen.
 */
package garsaro

import app.coroutines3.MultiCaseSuspendLambda
import helpers.AppHelpers
import app.lanroria.LanroRiaStrings
import restructuring.ErrorConsumer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity.Organization.GarsaRo
import ru.telvoro.lanroria.domain.entity.FullFormEntity.Organization.GarsaRo.GarsaRoTypeEnum
import ru.telvoro.lanroria.domain.repo.LanroRiaRepository
import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModel
import ru.telvoro.lanroria.presentation.model.garsaro.GarsaRoFormModelValidator
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoEvent
import ru.telvoro.lanroria.presentation.viewmodel.garsaro.GarsaRoState

class GarsaRoViewModel(
    private val resourceManager: ResourceManager,
    private val accountsInfo: AccountsInfoEntity,
    private val repository: LanroRiaRepository,
    internal val router: Router,
) : BaseViewModel<GarsaRoState, GarsaRoEvent>() {

    /**
     * Construction throws IllegalArgumentException if the accounts info has no opening-form data.
     * Because this is a val, submit always compares against the data given at construction.
     */
    private val fullForm = requireNotNull(accountsInfo.ronlineAccountOpeningFormData)

    /**
     * The form model is seeded from the organization's existing garsaRo entries.
     */
    private var formModel = GarsaRoFormModel(
        fullForm.organization.garsaRo
    )

    private val scope = ErrorConsumer(this, 6)

    init {
        // The first state is emitted so the view can render before any event arrives.
        updateState(Default(formModel))
    }

    override fun perform(viewEvent: GarsaRoEvent) {
        when (viewEvent) {
            is SaleSelectorSwitched -> {
                // Toggles push state immediately. Item and description edits below only change
                // formModel, and they reach the view on the next toggle or submit.
                formModel = formModel.copy(salesSwitchEnabled = viewEvent.isChecked)
                updateState(Default(formModel))
            }
            is SaleChecked -> {
                // Picking an item clears the error flag that a failed submit set for this section.
                formModel = formModel.copy(salesSelected = viewEvent.item, salesSelectedError = false)
            }
            is SaleDescriptionChanged -> {
                // The raw text is wrapped as a validatable field; it is only checked when the user
                // submits.
                formModel = formModel.copy(salesDescription = AppHelpers.createValidatableField(viewEvent.value))
            }
            is ServiceSelectorSwitched -> {
                formModel = formModel.copy(servicesSwitchEnabled = viewEvent.isChecked)
                updateState(Default(formModel))
            }
            is ServiceDescriptionChanged -> {
                formModel = formModel.copy(servicesDescription = AppHelpers.createValidatableField(viewEvent.value))
            }
            is ProductionSelectorSwitched -> {
                formModel = formModel.copy(productionSwitchEnabled = viewEvent.isChecked)
                updateState(Default(formModel))
            }
            is ProductionChecked -> {
                formModel = formModel.copy(productionSelected = viewEvent.item, productionSelectedError = false)
            }
            is ProductionDescriptionChanged -> {
                formModel = formModel.copy(productionDescription = AppHelpers.createValidatableField(viewEvent.value))
            }
            ActionCallback.openAccountTransactions -> {
                router.openAccountTransactions(accountsInfo)
            }
            ActionCallback.submit -> {
                // The validated model is pushed before the error check, so the view shows the
                // error flags either way.
                formModel = GarsaRoFormModelValidator.getValidateForm(formModel)
                updateState(Default(formModel))
                if (formModel.hasErrors) {
                    // On errors, the router opens the validation error string resource as a URL,
                    // and nothing is built or launched.
                    router.openUrl(resourceManager.getString(LanroRiaStrings.lanroria_form_validation_error))
                    return
                }

                val currFullForm = fullForm
                // Collect one entry per enabled kind of activity
                val garsaRo = mutableListOf<GarsaRo>()
                if (formModel.salesSwitchEnabled) {
                    garsaRo.add(GarsaRo(
                        garsaRoType = GarsaRoTypeEnum.SALE_OF_GOODS,
                        saleActivity = formModel.salesSelected,
                        garsaRoDescription = formModel.salesDescription.value as String,
                    ))
                }
                if (formModel.servicesSwitchEnabled) {
                    // Service entries never carry a saleActivity.
                    garsaRo.add(GarsaRo(
                        garsaRoType = GarsaRoTypeEnum.SERVICE,
                        saleActivity = null,
                        garsaRoDescription = formModel.servicesDescription.value as String,
                    ))
                }
                // Entries keep the order of these if blocks. For example, sales and production
                // enabled gives two entries: SALE_OF_GOODS, then PRODUCTION_OF_PRODUCTS.
                if (formModel.productionSwitchEnabled) {
                    garsaRo.add(GarsaRo(
                        garsaRoType = GarsaRoTypeEnum.PRODUCTION_OF_PRODUCTS,
                        saleActivity = formModel.productionSelected,
                        garsaRoDescription = formModel.productionDescription.value as String,
                    ))
                }

                // With no switch enabled, ifEmpty turns the empty list into null, so garsaRo is
                // stored as null rather than as an empty list.
                val newFullForm = fullForm.copy(
                    stepId = "4",
                    organization = currFullForm.organization.copy(
                        garsaRo = garsaRo.ifEmpty { null }
                    ))
                val newAccountsInfo = accountsInfo.copy(ronlineAccountOpeningFormData = newFullForm)

                // This uses data class equality. If the entries and stepId already match, the
                // coroutine is skipped and the original accountsInfo goes to openAlraLix.
                if (currFullForm != newFullForm) {
                    val action = MultiCaseSuspendLambda(this, newFullForm, newAccountsInfo, null, 5)
                    launchCoroutine(scope, action)
                } else {
                    router.openAlraLix(accountsInfo)
                }
            }
        }
    }
}
