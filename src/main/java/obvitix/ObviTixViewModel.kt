/*
 * Drives a deposit calculator screen for the NSG_ANNUAL_RESERVE insurance program. It loads a
 * calculator entity from the repository and turns it into a Content state with a deposit slider
 * model, an accumulated-sum text and income widgets. View events come in through perform and are
 * handled in handleViewEvent. The deposit handlers rebuild the text and widgets from the cached
 * calculator, so they only work after a successful load has set that field and put the state into
 * Content. Purchase writes the chosen sum into the calculator's deeplink before navigating.
 */
package obvitix

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lantenex.mapper.NsgInsuranceDetailsMapper
import app.lantenex.mapper.ElreBexAccumulateMapper
import ru.telvoro.businessmodel.alrelio.entity.InsuranceProgramType
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.ext.allWidgetsOrEmpty
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lantenex.domain.entity.NsgObviTixCalculatorEntity
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.domain.repo.LanteNexRepository
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState.Content
import ru.telvoro.lantenex.presentation.model.common.AccumulateSumInfoModel
import ru.telvoro.lantenex.presentation.model.common.DepositSliderModel
import ru.telvoro.lantenex.presentation.navigation.Router

class ObviTixViewModel(
	private val accumulateSumMapper: ElreBexAccumulateMapper,
	private val mapper: NsgInsuranceDetailsMapper,
	entryPoint: String,
	private val depositSliderHandler: DepositSliderMapper,
	internal val resourceManager: ResourceManager,
	internal val repository: LanteNexRepository,
	private val analyticsEventHandler: AnalyticsEventHandler,
	private val router: Router,
) : BaseViewModel<NsgObviTixViewState, NsgObviTixViewEvent>(NsgObviTixViewState.Loading) {

	/**
	 * Each emission runs fetchCalculator again in viewModelScope; the only emitter in this class
	 * is the deposit input handler.
	 */
	internal val eventFlow = MutableSharedFlow<Unit>()
	/**
	 * Latest loaded calculator. The deposit handlers read it through requireNotNull, which throws
	 * IllegalArgumentException if one of them runs before the first load succeeds.
	 */
	private var calculator: NsgObviTixCalculatorEntity? = null
	/**
	 * Used only by openDetails to find detail screens by route; while it is null, openDetails does
	 * nothing.
	 */
	private var details: NsgInsuranceDetailsEntity? = null
	// The balance selection analytics event is sent only once per screen
	private var balanceSelectionSent: Boolean = false

	/**
	 * Starts the first load, with a failure handler that switches to Error. It then subscribes to
	 * eventFlow for reloads and logs the program entry event once per ViewModel instance.
	 */
	init {
		launchCoroutine({ stateData = NsgObviTixViewState.Error }) { fetchCalculator() }

		eventFlow.onEach {
			fetchCalculator()
		}.launchIn(viewModelScope)
		analyticsEventHandler.logProgramEvent(
			entryPoint = entryPoint,
			program = InsuranceProgramType.NSG_ANNUAL_RESERVE
		)
	}

	/**
	 * Updates both cached fields before building the state, so later event handlers see the newest
	 * response. The accumulated sum comes from the mapped slider model rather than the raw entity,
	 * so the summary text and income widgets match what the slider shows.
	 */
	private suspend fun fetchCalculator() {
		val calculator = repository.getObviTixCalculator()
		this.calculator = calculator
		this.details = calculator.details

		val depositSliderUiModel = depositSliderHandler.toUi(calculator)
		val accumulateSum = depositSliderUiModel.dynamicModel.sumValue

		// Replaces the whole state, so any deposit the user edited is overwritten by the slider
		// model the mapper builds from the reloaded calculator.
		stateData = Content(
			calculator = Content.Calculator(
				deposit = depositSliderUiModel,
				header = calculator.header,
				accumulateSumInfo = AccumulateSumInfoModel(
					text = accumulateSumMapper.formatAmountText(
						title = calculator.title,
						accumulateSum = accumulateSum,
						currencyId = calculator.currencyId,
						incomeMultipliers = calculator.incomeMultipliers
					)
				),
				incomeWidgets = mapper.buildIncomeWidgets(
					calculator = calculator,
					header = calculator.header,
					accumulateSum = accumulateSum
				),
				currencyId = calculator.currencyId
			),
			url = calculator.targetDeeplink
		)
	}

	override fun perform(event: NsgObviTixViewEvent) {
		handleViewEvent(event)
	}

	fun handleViewEvent(viewEvent: NsgObviTixViewEvent) {
		when (viewEvent) {
			NsgObviTixViewEvent.BackClicked -> {
				router.navigateBack()
			}

			NsgObviTixViewEvent.RetryClicked -> {
				launchCoroutine({ stateData = NsgObviTixViewState.Error }) {
					fetchCalculator()
				}
			}

			is NsgObviTixViewEvent.WidgetClicked -> {
				(viewEvent.widget as? WidgetEntity.Action)
					?.let { action ->
						action.route?.let {
							// Inside this block the outer it is the route and the inner it is the
							// analytics name. Analytics is sent only when a name is present, but
							// details open whenever the widget is an Action with a route.
							action.amplitudeName?.let {
								analyticsEventHandler.logEventForProgram(
									it,
									InsuranceProgramType.NSG_ANNUAL_RESERVE
								)
							}
							openDetails(it)
						}
					}
			}

			is NsgObviTixViewEvent.NavBarButtonClicked -> {
				val route = viewEvent.route
				// Logs a fixed event key before mapping the nav bar route to a RouteEntity for
				// openDetails.
				analyticsEventHandler.logEventForProgram(
					"info_image_click",
					InsuranceProgramType.NSG_ANNUAL_RESERVE
				)
				openDetails(mapper.toRoute(route))
			}

			is NsgObviTixViewEvent.DepositInputValueChanged -> {
				val inputText = viewEvent.inputText
				// Starts a reload without waiting for it, while the lines below update the state
				// at once from the typed text. When the reload finishes, it replaces this local
				// update.
				launchCoroutine { eventFlow.emit(Unit) }
				// Throws ClassCastException if the state is still Loading or Error; the deposit,
				// focus, slider, clear and purchase handlers share this requirement.
				val oldState = stateData as Content
				val newSliderModel: DepositSliderModel =
					depositSliderHandler.withInputText(
						input = inputText,
						current = oldState.calculator.deposit,
						step = 1000f
					)

				stateData = oldState.copy(
					calculator = oldState.calculator.copy(
						deposit = newSliderModel,
						accumulateSumInfo = oldState.calculator.accumulateSumInfo.copy(
							text = accumulateSumMapper.formatAmountText(
								title = requireNotNull(calculator).title,
								accumulateSum = newSliderModel.dynamicModel.sumValue,
								currencyId = oldState.calculator.currencyId,
								incomeMultipliers = requireNotNull(calculator).incomeMultipliers
							),
						),
						incomeWidgets = mapper.buildIncomeWidgets(
							calculator = requireNotNull(calculator),
							header = oldState.calculator.header,
							accumulateSum = newSliderModel.dynamicModel.sumValue
						),
					)
				)
			}

			is NsgObviTixViewEvent.DepositInputFocusChanged -> {
				// Gaining focus changes nothing; only when focus is lost is the typed sum clamped
				// to the slider bounds.
				if (viewEvent.isFocused) return
				val oldState = stateData as Content
				val oldSliderModel: DepositSliderModel =
					oldState.calculator.deposit
				// Clamping runs here and not on each keystroke, so partial input below the minimum
				// can stay in the field while the user types.
				val newSliderModel: DepositSliderModel =
					depositSliderHandler.coerceSumToBounds(oldSliderModel)

				stateData = oldState.copy(
					calculator = oldState.calculator.copy(
						deposit = newSliderModel,
						accumulateSumInfo = oldState.calculator.accumulateSumInfo.copy(
							text = accumulateSumMapper.formatAmountText(
								title = requireNotNull(calculator).title,
								accumulateSum = newSliderModel.dynamicModel.sumValue,
								currencyId = oldState.calculator.currencyId,
								incomeMultipliers = requireNotNull(calculator).incomeMultipliers
							),
						),
						incomeWidgets = mapper.buildIncomeWidgets(
							calculator = requireNotNull(calculator),
							header = oldState.calculator.header,
							accumulateSum = newSliderModel.dynamicModel.sumValue
						),
					)
				)
			}

			is NsgObviTixViewEvent.DepositSliderValueChange -> {
				val sliderValue = viewEvent.sliderValue
				val oldState = stateData as Content
				// Uses the same step of 1000 as the text input, so the slider and the field round
				// the sum the same way.
				val newSliderModel: DepositSliderModel =
					depositSliderHandler.withSliderValue(
						sliderValue = sliderValue,
						current = oldState.calculator.deposit,
						step = 1000f
					)

				stateData = oldState.copy(
					calculator = oldState.calculator.copy(
						deposit = newSliderModel,
						accumulateSumInfo = oldState.calculator.accumulateSumInfo.copy(
							text = accumulateSumMapper.formatAmountText(
								title = requireNotNull(calculator).title,
								accumulateSum = newSliderModel.dynamicModel.sumValue,
								currencyId = oldState.calculator.currencyId,
								incomeMultipliers = requireNotNull(calculator).incomeMultipliers
							),
						),
						incomeWidgets = mapper.buildIncomeWidgets(
							calculator = requireNotNull(calculator),
							header = oldState.calculator.header,
							accumulateSum = newSliderModel.dynamicModel.sumValue
						),
					)
				)
			}

			NsgObviTixViewEvent.DepositClearButtonClicked -> {
				val currentState = stateData as Content
				// Sets the deposit back to its minimum; the text and widgets are then rebuilt from
				// that sum, as in the other deposit handlers.
				val clearedModel =
					depositSliderHandler.resetToMinimum(currentState.calculator.deposit)

				stateData = currentState.copy(
					calculator = currentState.calculator.copy(
						deposit = clearedModel,
						accumulateSumInfo = currentState.calculator.accumulateSumInfo.copy(
							text = accumulateSumMapper.formatAmountText(
								title = requireNotNull(calculator).title,
								accumulateSum = clearedModel.dynamicModel.sumValue,
								currencyId = currentState.calculator.currencyId,
								incomeMultipliers = requireNotNull(calculator).incomeMultipliers
							)
						),
						incomeWidgets = mapper.buildIncomeWidgets(
							calculator = requireNotNull(calculator),
							header = currentState.calculator.header,
							accumulateSum = clearedModel.dynamicModel.sumValue
						)
					)
				)
			}
			NsgObviTixViewEvent.DepositSliderValueFinallyChanged -> {
				// The flag is never reset, so balance_selection is logged once per ViewModel
				// lifetime, whatever the number of drags.
				if (!balanceSelectionSent) {
					balanceSelectionSent = true
					analyticsEventHandler.logEventForProgram(
						key = "balance_selection",
						program = InsuranceProgramType.NSG_ANNUAL_RESERVE
					)
				}
			}

			NsgObviTixViewEvent.PurchaseClicked -> {
				val currentState = stateData as Content

				val fee = currentState.calculator.deposit.dynamicModel.sumValue

				val errorText= currentState.calculator.deposit.dynamicModel.errorText
				// A non-null error text means the entered sum failed validation, so the purchase
				// is silently skipped with no analytics and no navigation.
				if (errorText != null) return
				// The pattern matches fee, an optional equals sign and any digits, and every match
				// is replaced. For example, a url with ?fee=5000&x=1 and a sum of 12000 becomes
				// ?fee=12000&x=1, and a bare fee becomes fee=12000. A url without fee is left as
				// is.
				val updatedUrl = currentState.url.replace(
					Regex("fee=?\\d*"),
					"fee=$fee"
				)

				analyticsEventHandler.logPurchase(
					InsuranceProgramType.NSG_ANNUAL_RESERVE,
					fee,
					null,
					null
				)
				router.navigateToDeeplink(updatedUrl)
			}
		}
	}

	/**
	 * Finds the route in the loaded details' routeMap and opens a details screen from its
	 * conditions' header, subheader and widgets. It does nothing if details are not loaded, the
	 * route is missing or its conditions are null.
	 */
	fun openDetails(route: RouteEntity) {
		details?.routeMap?.get(route)?.let { conditions ->
			conditions.conditions?.let {
				router.openDetails(
					DetailsParams(
						header = it.header,
						subheader = it.subheader,
						widgets = it.allWidgetsOrEmpty()
					)
				)
			}
		}
	}

}
