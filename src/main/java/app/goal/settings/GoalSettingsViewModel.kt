/*
 * Runs a multi-step screen that either creates a savings goal or edits an existing one, depending
 * on whether the incoming params carry settings. On start it applies the params, loads hints and
 * categories, and merges five interactor streams into the view state through the mapper. User
 * events arrive through perform or dispatch. Edits go to the settings interactor through
 * reduceState, while each step logs analytics and asks the router for the next screen. In creation
 * a category or name leads to the amount step, the amount to the duration step, and the date to
 * confirmation or the summary; in edit mode each change closes the flow. Create, save and delete
 * run in coroutines that raise a loading flag and lower it only on failure.
 */
package app.goal.settings

import androidx.lifecycle.viewModelScope
import app.goal.analytics.GoalSettingsAnalytics
import app.goal.analytics.GoalSuccessAnalytics
import app.goal.analytics.GoalType
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.pririnix.ConfigActions
import ru.telvoro.pririnix.R
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.GoalSuccessEntity
import ru.telvoro.pririnix.domain.entity.JobTypeEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.GoalCategoriesInteractor
import ru.telvoro.pririnix.domain.interactor.GoalHintsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalProductsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.domain.interactor.GoalSettingsProductsInteractor
import ru.telvoro.pririnix.domain.interactor.CalnoRoInteractor
import ru.telvoro.pririnix.domain.interactor.GoalsListInteractor
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState
import ru.telvoro.pririnix.presentation.navigation.Router
import pririnix.mapper.GoalMapperContext
import pririnix.mapper.SuccessButtonsMapper

/**
 * The params are kept privately because analytics, the flow type and the delete call read them
 * long after construction.
 */
class GoalSettingsViewModel(
    params: GoalParams.GoalSettingsParams,
    val router: Router,
    val goalSettingsInteractor: GoalSettingsInteractor,
    private val calnoRoInteractor: CalnoRoInteractor,
    private val goalsListInteractor: GoalsListInteractor,
    val goalProductsInteractor: GoalProductsInteractor,
    val viewStateMapper: GoalMapperContext,
    private val analyticsEventHandler: GoalSettingsAnalytics,
    val successAnalyticsEventHandler: GoalSuccessAnalytics,
    val hintsInteractor: GoalHintsInteractor,
    val successParamsFlow: GoalSettingsStateHolder,
    private val resourceManager: ResourceManager,
    val successScreenElementsProvider: SuccessButtonsMapper,
    val goalCategoriesInteractor: GoalCategoriesInteractor,
    private val configActions: ConfigActions,
    val productsSettingsInteractor: GoalSettingsProductsInteractor,
) : BaseViewModel() {

    /**
     * Fixed once at construction: true exactly when the params carry existing settings. Many
     * analytics calls map it to the action type "change" and otherwise to "create".
     */
    val isEditMode = params.settings != null

    private val params = params

    /**
     * Kotlin runs this block in declaration order with the property initializers, so it sees
     * params and isEditMode but runs before the settings property further down is initialized.
     */
    init {
        val flowType = getFlowType()
        if (!isEditMode) {
            // listOfNotNull drops the product_type pair when takeIf yields null, so an UNKNOWN
            // product type sends three pairs instead of four.
            val pairs = listOfNotNull(
                "entry_point" to params.entryPoint,
                "action_type" to "create",
                "flow_type" to flowType.analyticsName,
                ("product_type" to GoalSettingsAnalytics.productTypeName(params.productType))
                    .takeIf { params.productType != ProductType.UNKNOWN }
            ).toTypedArray()
            // Only creation logs this view event; opening in edit mode logs nothing here.
            analyticsEventHandler.amplitude.logAmplitudeEvent("MNT_Create_Goal_View", *pairs)
        }
        // The three loads start independently and their errors are swallowed. Their results reach
        // the screen only through the observe streams combined below.
        launchCoroutine(errorHandler = {}) {
            goalSettingsInteractor.applySettings(params)
        }
        launchCoroutine(errorHandler = {}) {
            hintsInteractor.loadHints()
        }
        launchCoroutine(errorHandler = {}) {
            goalCategoriesInteractor.loadCategories()
        }

        // combine emits only after each of the five streams has emitted once, then rebuilds the
        // whole first-step view state whenever any of them emits. catch ends the collection
        // silently on an upstream error, so later emissions are no longer shown.
        combine(
            goalSettingsInteractor.observeSettings(),
            hintsInteractor.observeHints(),
            goalCategoriesInteractor.observeCategories(),
            productsSettingsInteractor.observeProducts(),
            productsSettingsInteractor.observeSelectedProducts()
        ) { settings, hints, categories, products, selectedProducts ->
            this.settings = settings
            updateState {
                viewStateMapper.buildSettingsFirstStep(
                    settings = settings,
                    hints = hints,
                    categories = categories,
                    products = products,
                    selectedProducts = selectedProducts
                )
            }
        }
            .catch { }
            .launchIn(viewModelScope)

    }

    private var settings: GoalSettingsEntity? = null

    /**
     * A goal counts as tied to an account only when the params carry a product id: any non-null id
     * gives FOR_ACCOUNT, and null gives WITHOUT_ACCOUNT.
     */
    fun getFlowType(): GoalType = params.productId?.let {
        GoalType.FOR_ACCOUNT
    } ?: GoalType.WITHOUT_ACCOUNT


    /**
     * Cleanup after a successful save, used by the non-cushion create path and by OnSaveClick. It
     * clears the goal products interactor, requests a widget refresh and reloads the goals list.
     */
    fun reset() {
        goalProductsInteractor.clear()
        calnoRoInteractor.requestWidgetUpdate()
        goalsListInteractor.reloadGoals()
    }

    /**
     * Create path taken from OnCreateClick when the cushion config is on. It never calls
     * loadGoals, so there is no goal id. It hands the current settings to the products interactor,
     * publishes a success state with resource texts and buttons built for UNKNOWN and a null id,
     * then opens the GOAL product flow.
     */
    suspend fun showSuccess() {
        val successButtons = successScreenElementsProvider

        // first() takes one snapshot of the current settings instead of collecting, and suspends
        // until the interactor has emitted.
        val s = goalSettingsInteractor.observeSettings().first()
        goalProductsInteractor.observeGoalSettings(s)
        // The success state is stored in the shared holder before the router call, so it is in
        // place when navigation starts.
        successParamsFlow.set(
            GoalSettingsSuccessState(
                title = resourceManager.getString(R.string.pririnix_success_title),
                subtitle = resourceManager.getString(R.string.pririnix_success_subtitle),
                buttons = successButtons.invoke(
                    listOf(ProductType.UNKNOWN),
                    null
                ),
                illustration = SuccessButtonsMapper.illustration(s.targetCategory),
                deeplink = null
            )

        )

        router.openProductFlow(
            title = resourceManager.getString(R.string.pririnix_products_showcase_title),
            productsFlowType = OpenProductFlow.GOAL
        )
    }

    /**
     * Create path when the cushion config is off. The entity comes from loadGoals, and its title,
     * subtitle and goal id fill the success state and buttons. The success analytics always report
     * "create" with isAuto false.
     */
    suspend fun saveGoal(entity: GoalSuccessEntity) {
        val params = params
        val successButtons = successScreenElementsProvider

        // One settings snapshot feeds both the illustration and the analytics, so both see the
        // same values.
        val settings = goalSettingsInteractor.observeSettings().first()
        successParamsFlow.set(
            GoalSettingsSuccessState(
                title = entity.title,
                subtitle = entity.subtitle,
                buttons = successButtons.invoke(
                    listOf(params.productType),
                    entity.goalId
                ),
                illustration = SuccessButtonsMapper.illustration(settings.targetCategory),
                deeplink = null
            )
        )

        successAnalyticsEventHandler.trackGoalsSuccess(
            actionType = "create",
            productFlow = getFlowType(),
            products = listOf(params.productType),
            isAuto = false,
            settings = settings,
            goalId = entity.goalId
        )

        // Navigation comes last, after the state and analytics. The caller runs reset only after
        // this returns.
        router.openGoalSuccess()
    }

    /**
     * Shared by a typed amount and OnSkipAmount, which passes null. In edit mode the flow ends. In
     * creation the duration view is logged and the router moves on to the duration step.
     */
    private fun onAmountChanged(amount: BigDecimal?) {
        reduceState { it.copy(amount = amount) }
        if (isEditMode) {
            finishFlow()
        } else {
            // Only reached when isEditMode is false, so this evaluates to "create".
            val actionType = if (isEditMode) {
                "change"
            } else {
                "create"
            }
            analyticsEventHandler.trackDurationView(
                actionType = actionType,
                productFlow = getFlowType(),
                productType = params.productType.takeIf { it != ProductType.UNKNOWN }
            )
            router.openHistory()
        }
    }

    /**
     * Shared by a picked date and OnSkipDate (null). Only a new goal without an account, with the
     * cushion config on, goes to confirmation. In edit mode, or with a product id, finishFlow runs
     * instead.
     */
    private fun onDateChanged(date: LocalDate?) {
        reduceState { it.copy(date = date) }
        if (!isEditMode && configActions.isCushionEnabled() && getFlowType() == GoalType.WITHOUT_ACCOUNT) {
            router.openConfirmation()
        } else {
            finishFlow()
        }
    }

    /**
     * Reached only in creation, after a name, a skipped name or a SAVE_UP category. It logs the
     * amount view and routes through openHelp.
     */
    private fun onNameSaved() {
        val actionType = if (isEditMode) "change"
        else "create"

        analyticsEventHandler.trackAmountView(
            actionType = actionType,
            productFlow = getFlowType(),
            productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        )

        router.openHelp()
    }

    /**
     * The cast is unconditional, so any CoreViewEvent that is not a GoalSettingsEvent throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        dispatch(event as GoalSettingsEvent)
    }

    fun dispatch(viewEvent: GoalSettingsEvent) {
        when (viewEvent) {
            GoalSettingsEvent.OnBackToAccountClick -> router.openGoalCreation()
            GoalSettingsEvent.OnStartAgainClick -> router.openMeldaLia()
            // Same analytics and navigation as onNameSaved, preceded by a summary interaction
            // event.
            GoalSettingsEvent.OnAmountClick -> {
                trackSummaryInteraction("amount")
                val actionType = if (isEditMode) "change"
                else "create"

                analyticsEventHandler.trackAmountView(
                    actionType = actionType,
                    productFlow = getFlowType(),
                    productType = params.productType.takeIf { it != ProductType.UNKNOWN }
                )
                router.openHelp()
            }

            // Routes through openMeldaLia, the same call as OnStartAgainClick.
            GoalSettingsEvent.OnNameClick -> {
                trackSummaryInteraction("name")
                router.openMeldaLia()
            }

            // Marks the custom category in the settings before opening the edit screen. Its view
            // event is built by viewParams from the action type, flow type and product type only.
            GoalSettingsEvent.OnCustomCategoryClick -> {
                reduceState { state -> state.copy(isCustomCategorySelected = true) }
                val actionType = if (isEditMode) "change"
                else "create"
                analyticsEventHandler.amplitude.logAmplitudeEvent(
                    "SE_Goals_Custom_Name_View",
                    *GoalSettingsAnalytics.viewParams(
                        actionType,
                        getFlowType(),
                        params.productType.takeIf { it != ProductType.UNKNOWN }
                    )
                )
                router.openGoalEdit()
            }

            // Matches the creation branch of onAmountChanged, preceded by a summary interaction
            // event, but it runs in edit mode as well.
            GoalSettingsEvent.OnDateClick -> {
                trackSummaryInteraction("duration")
                val actionType = if (isEditMode) "change"
                else "create"
                analyticsEventHandler.trackDurationView(
                    actionType = actionType,
                    productFlow = getFlowType(),
                    productType = params.productType.takeIf { it != ProductType.UNKNOWN }
                )
                router.openHistory()
            }

            GoalSettingsEvent.BackClick -> router.openGoalList()
            is GoalSettingsEvent.OnAmountChanged -> onAmountChanged(viewEvent.value)
            is GoalSettingsEvent.OnNameChanged -> {
                reduceState { it.copy(name = viewEvent.value) }
                if (isEditMode) {
                    finishFlow()
                } else {
                    onNameSaved()
                }
            }

            is GoalSettingsEvent.OnDateChanged -> onDateChanged(viewEvent.value)
            is GoalSettingsEvent.OnCategoryChanged -> {
                // The event value is the chosen category, stored under category in the settings.
                val settings = viewEvent.value
                val actionType = if (isEditMode) {
                    "change"
                } else {
                    "create"
                }
                analyticsEventHandler.amplitude.logAmplitudeEvent(
                    "MNT_Create_Goal_Interaction",
                    *GoalSettingsAnalytics.amplitudeParams(
                        "enter_value",
                        actionType,
                        getFlowType(),
                        params.productType.takeIf { it != ProductType.UNKNOWN }
                    )
                )
                reduceState { it.copy(category = settings) }
                // SAVE_UP finishes or advances like a name change. FINANCIAL_CUSHION opens deposit
                // selection in both modes, without calling finishFlow.
                when (settings.jobType) {
                    JobTypeEntity.SAVE_UP -> {
                        if (isEditMode) {
                            finishFlow()
                        } else {
                            onNameSaved()
                        }
                    }

                    JobTypeEntity.FINANCIAL_CUSHION -> {
                        router.openDepositSelection()
                    }

                }
            }

            GoalSettingsEvent.OnCreateClick -> {
                // The loading flag is set on the view state directly. Each branch's error handler
                // clears it, while success leaves it set because those paths navigate away.
                updateState { it.copy(ui = it.ui.copy(isLoading = true)) }
                // The cushion config chooses between showSuccess, which skips loadGoals, and the
                // load-and-save path.
                if (configActions.isCushionEnabled()) {
                    launchCoroutine(
                        errorHandler = {
                            updateState { state -> state.copy(ui = state.ui.copy(isLoading = false)) }
                        }
                    ) {
                        showSuccess()
                    }
                } else {
                    launchCoroutine(
                        errorHandler = {
                            updateState { state -> state.copy(ui = state.ui.copy(isLoading = false)) }
                        }
                    ) {
                        // Order matters: loadGoals supplies the entity for the success state,
                        // saveGoal routes to the success screen, and reset runs last. If any step
                        // throws, the later steps are skipped and loading is cleared.
                        val entity = goalSettingsInteractor.loadGoals()
                        saveGoal(entity)
                        reset()
                    }
                }


            }

            GoalSettingsEvent.OnDeleteClick -> {
                updateState { it.copy(ui = it.ui.copy(isLoading = true)) }
                launchCoroutine(
                    errorHandler = {
                        updateState { state -> state.copy(ui = state.ui.copy(isLoading = false)) }
                    }
                ) {
                    // The analytics event is sent before the delete call, so a delete that then
                    // fails is still reported.
                    analyticsEventHandler.trackSettingsEvent(
                        eventType = "change",
                        productFlow = getFlowType(),
                        eventAction = "delete"
                    )
                    // A null goal id is passed through orEmpty instead of skipping the call.
                    goalSettingsInteractor.deleteGoal(params.goalId.orEmpty())
                    // The list is reloaded before the router returns to it.
                    goalsListInteractor.reloadGoals()
                    router.openGoalList()
                }
            }

            GoalSettingsEvent.OnSaveClick -> {
                updateState { it.copy(ui = it.ui.copy(isLoading = true)) }
                launchCoroutine(
                    errorHandler = {
                        updateState { state -> state.copy(ui = state.ui.copy(isLoading = false)) }
                    }
                ) {
                    analyticsEventHandler.trackSettingsEvent(
                        eventType = "change",
                        productFlow = getFlowType(),
                        eventAction = "save"
                    )
                    // saveSettings persists whatever the interactor holds. reset and navigation
                    // run only if it returns normally.
                    goalSettingsInteractor.saveSettings()
                    reset()
                    router.openGoalList()
                }
            }

            GoalSettingsEvent.RetryLoadCategoriesClick -> {
                // Only categories are reloaded. New values reach the screen only while the
                // combined stream from init is still collecting.
                launchCoroutine(errorHandler = {}) {
                    goalCategoriesInteractor.loadCategories()
                }
            }

            is GoalSettingsEvent.OnSkipAmount -> {
                // A "skip" is logged, which also clears the enter_value flag, and then the normal
                // change path runs with null.
                trackAmountInteraction("skip")
                onAmountChanged(null)
            }
            is GoalSettingsEvent.OnSkipDate -> {
                trackDurationInteraction("skip")
                onDateChanged(null)
            }
            is GoalSettingsEvent.OnSkipName -> {
                trackCustomNameInteraction("skip")
                // Skipping the name sets it to null and then follows the same branches as
                // OnNameChanged.
                reduceState { it.copy(name = null) }
                if (isEditMode) {
                    finishFlow()
                } else {
                    onNameSaved()
                }
            }

            GoalSettingsEvent.OnAmountValueSet -> {
                // These value-set events only log analytics; the values themselves arrive through
                // the Changed events.
                trackAmountInteraction("enter_value")
            }

            GoalSettingsEvent.OnDateValueSet -> {
                trackDurationInteraction("enter_value")
            }

            GoalSettingsEvent.OnNameValueSet -> {
                trackCustomNameInteraction("enter_value")
            }


            GoalSettingsEvent.OnHintClick -> trackCustomNameInteraction("use_hint")
            GoalSettingsEvent.OnEditProductsClick -> {
                router.openGoalList()
            }
        }
    }


    /**
     * Closes one step. It logs the summary view, then closes the flow in edit mode or opens the
     * contribution screen in creation.
     */
    private fun finishFlow() {
        val actionType = if (isEditMode) "change"
        else "create"

        analyticsEventHandler.trackSummaryView(
            actionType = actionType,
            productFlow = getFlowType(),
            productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        )

        if (isEditMode) {
            router.closeFlow()
        } else {
            router.openContribution()
        }
    }

    // A repeated "enter_value" interaction is reported only once in a row
    private fun trackAmountInteraction(eventName: String) {
        val actionType = if (isEditMode) "change"
        else "create"
        val productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        val flowType = getFlowType()

        // The flag lives on the analytics handler and only "enter_value" sets it; any other name,
        // such as "skip", clears it. For example, enter_value, enter_value, skip, enter_value logs
        // the first, third and fourth.
        if (eventName == "enter_value" && analyticsEventHandler.isAmountTracked) return
        analyticsEventHandler.isAmountTracked = eventName == "enter_value"

        analyticsEventHandler.amplitude.logAmplitudeEvent(
            "SE_Goals_Amount_Interaction",
            *GoalSettingsAnalytics.amplitudeParams(eventName, actionType, flowType, productType)
        )
    }

    private fun trackCustomNameInteraction(eventName: String) {
        val actionType = if (isEditMode) "change"
        else "create"
        val productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        val flowType = getFlowType()
        // Same rule with the name flag: "use_hint" and "skip" both clear it, so the next
        // "enter_value" is logged again.
        if (eventName == "enter_value" && analyticsEventHandler.isNameTracked) return
        analyticsEventHandler.isNameTracked = eventName == "enter_value"

        analyticsEventHandler.amplitude.logAmplitudeEvent(
            "SE_Goals_Custom_Name_Interaction",
            *GoalSettingsAnalytics.amplitudeParams(eventName, actionType, flowType, productType)
        )
    }

    private fun trackDurationInteraction(eventName: String) {
        val actionType = if (isEditMode) "change"
        else "create"
        val productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        val flowType = getFlowType()

        // Same rule with the date flag, which is cleared by "skip".
        if (eventName == "enter_value" && analyticsEventHandler.isDateTracked) return
        analyticsEventHandler.isDateTracked = eventName == "enter_value"

        analyticsEventHandler.amplitude.logAmplitudeEvent(
            "SE_Goals_Duration_Interaction",
            *GoalSettingsAnalytics.amplitudeParams(eventName, actionType, flowType, productType)
        )
    }

    private fun trackSummaryInteraction(eventName: String) {
        val actionType = if (isEditMode) "change"
        else "create"
        val productType = params.productType.takeIf { it != ProductType.UNKNOWN }
        val flowType = getFlowType()

        // No repeat check here, so every summary interaction is logged.
        analyticsEventHandler.amplitude.logAmplitudeEvent(
            "SE_Goal_Summary_Interaction",
            *GoalSettingsAnalytics.amplitudeParams(eventName, actionType, flowType, productType)
        )
    }

    /**
     * Changes the stored settings entity, not the view state, in a coroutine whose errors are
     * ignored. The caller continues at once, so navigation that follows may run before the update
     * lands.
     */
    private fun reduceState(reducer: (GoalSettingsEntity) -> GoalSettingsEntity) {
        launchCoroutine(errorHandler = {}) {
            goalSettingsInteractor.updateSettings(reducer)
        }
    }
}
