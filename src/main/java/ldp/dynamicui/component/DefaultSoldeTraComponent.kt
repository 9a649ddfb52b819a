/*
 * Acts as the dependency graph for the SoldeTra feature: it implements SoldeTraComponent by
 * handing out view models and cell states built from the feature's dependencies and the core
 * component. Shared collaborators live in lazy properties that are created on first read and then
 * reused by every factory method. Cell-to-model mappers are instead rebuilt from scratch on each
 * createRowMapper call. Factory methods read a lazy value and cast it to the type the consumer
 * expects, so the first call to any of them may trigger initialization. Callers supply the
 * per-cell models, coroutine scopes and callbacks, and the component keeps no per-screen state of
 * its own.
 */
package ldp.dynamicui.component

import actions.ActionMapper
import adapter.ActionAdapter
import app.validation3.ExpandableCellState
import app.validation3.InputDateState
import cells.InputFieldState
import app.validation3.InputSliderController
import app.validation3.InputSuggestionsState
import app.validation3.SimpleCellViewModel
import app.validation3.SquircleCellViewModel
import app.validation3.ValidationRules
import cells.ViewerSettings
import content.ContentMapper
import app.dto.mappers.CellDtoMapper
import dto.SquircleMapper
import factory.LazyFactory
import handler.ActionHandler
import handler.RichMapper
import kotlinx.coroutines.CoroutineScope
import mapper.ActionCellMapper
import mapper.ButtonCellMapper
import mapper.DividerCellMapper
import mapper.ExpandableCellMapper
import mapper.HeaderCellMapper
import mapper.InputDateCellMapper
import mapper.InputFieldCellMapper
import mapper.InputSliderCellMapper
import mapper.InputSuggestionsCellMapper
import mapper.LeftContentCellMapper
import mapper.LinkCellMapper
import app.dynamicui.mapper.RightContentMapper
import mapper.SimpleCellMapper
import mapper.SpacerCellMapper
import mapper.SquircleCellMapper
import mapper.SquircleShapeMapper
import mapping.ModelMapper
import fennolia.FennoLiaNavigator
import dynamicui.routes.ScreenDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.soldetra.SoldeTraApi
import ru.telvoro.soldetra.SoldeTraDependencies
import ru.telvoro.soldetra.di.SoldeTraComponent
import ru.telvoro.soldetra.domain.repository.SuggestionRepository
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.notification.NotificationInteractor
import cell.mapper.CellMapper
import cell.mapper.HeaderButtonMapper
import cell.mapper.ScreenMapper
import slider.SliderValueFormatter
import app.calculator.slider.SliderValueMapper
import app.dynamicui.DynamicBottomSheetViewModel
import app.dynamicui.DynamicScreenViewModel
import app.dynamicui.DynamicViewModel

class DefaultSoldeTraComponent(
    val dependencies: SoldeTraDependencies,
    val coreComponent: CoreComponent
) : SoldeTraComponent {

    /**
     * Each property wraps its initializer in Kotlin's lazy with the default synchronized mode. The
     * value is therefore computed once per component instance on first access, even when several
     * threads read it, and the same object is returned afterwards. Ten of them receive the
     * component itself through ComponentInitializer, while the five LazyFactory ones receive only
     * a number.
     */
    val dynamicUiRouterLazy = lazy(ComponentInitializer(this, 0))
    val componentLifecycleLazy = lazy(ComponentInitializer(this, 7))
    val resourceProviderLazy = lazy(ComponentInitializer(this, 8))
    val suggestionsRepositoryLazy = lazy(ComponentInitializer(this, 9))
    val inputMapperLazy = lazy(LazyFactory(18))
    val screenFactoryLazy = lazy(ComponentInitializer(this, 1))
    val actionMapperLazy = lazy(LazyFactory(14))
    val onActionResultListenerLazy = lazy(ComponentInitializer(this, 2))
    val sliderMapperLazy = lazy(ComponentInitializer(this, 3))
    val richMapperLazy = lazy(LazyFactory(15))
    val viewerSettingsLazy = lazy(LazyFactory(16))
    val validationRulesLazy = lazy(LazyFactory(17))
    val screenDependenciesLazy = lazy(ComponentInitializer(this, 4))
    val actionHandlerLazy = lazy(ComponentInitializer(this, 5))
    val apiLazy = lazy(ComponentInitializer(this, 6))

    companion object {
        // @JvmStatic lets Java callers use this without an instance. It reads none of the lazy
        // properties and returns a new CellDtoMapper on every call.
        @JvmStatic
        fun createCoreMapper(): CellDtoMapper {
            return CellDtoMapper(
                actionMapper = ModelMapper(0),
                squircleMapper = SquircleMapper(),
                validationRuleMapper = ModelMapper(0)
            )
        }
    }

    /**
     * The first call runs the api initializer. The cast throws ClassCastException if the produced
     * value is not a SoldeTraApi.
     */
    override fun getApi() = apiLazy.value as SoldeTraApi

    override fun createInputSuggestions(
        cellModel: CellModel.InputSuggestions,
        coroutineScope: CoroutineScope,
        onSuggestionSelected: (List<String>, String) -> Unit
    ): InputSuggestionsState {
        // The repository and validation rules are the shared lazy instances. The coroutine scope
        // and the selection callback come from the caller, so the component itself holds no scope.
        val suggestionRepository = suggestionsRepositoryLazy.value as SuggestionRepository
        val validationRules = validationRulesLazy.value as ValidationRules
        return InputSuggestionsState(
            model = cellModel,
            repository = suggestionRepository,
            scope = coroutineScope,
            validationRules = validationRules,
            listener = onSuggestionSelected
        )
    }

    override fun createInputSlider(
        cellModel: CellModel.InputSlider,
        onActionResult: (Any?, Any?) -> Unit
    ): InputSliderController {
        // The id is read from the same cell model and passed alongside it. The caller's callback
        // is forwarded unchanged as the action handler.
        return InputSliderController(
            model = cellModel,
            id = cellModel.id,
            sliderMapper = sliderMapperLazy.value as SliderValueMapper,
            richMapper = richMapperLazy.value as RichMapper,
            onActionHandler = onActionResult
        )
    }

    override fun createExpandableCell(cellModel: CellModel.ExpandableCell): ExpandableCellState {
        // Needs nothing from the graph: the state is built from the cell model alone, and a new
        // state is returned on each call.
        return ExpandableCellState(initialModel = cellModel)
    }

    override fun getViewFactory(): ViewerSettings = viewerSettingsLazy.value as ViewerSettings

    override fun createInputDate(
        cellModel: CellModel.InputDate,
        onActionResult: (Any?, Any?) -> Unit
    ): InputDateState {
        // Input date, input field and input suggestions states all share the one ValidationRules
        // instance from validationRulesLazy.
        val richMapper = richMapperLazy.value as RichMapper
        val validationRules = validationRulesLazy.value as ValidationRules
        return InputDateState(
            inputDate = cellModel,
            richMapper = richMapper,
            validationRules = validationRules,
            onActionResultListener = onActionResult
        )
    }

    override fun createSimpleCell(
        cellModel: CellModel.SimpleCell,
        onActionResult: (Any?, Any?) -> Unit
    ): SimpleCellViewModel {
        // Simple and squircle cells get the same shared RichMapper and differ only in the model
        // type they wrap.
        return SimpleCellViewModel(
            cell = cellModel,
            richMapper = richMapperLazy.value as RichMapper,
            onActionResultListener = onActionResult
        )
    }

    override fun createSquircleCell(cellModel: CellModel.SquircleCell, onActionResult: (Any?, Any?) -> Unit): SquircleCellViewModel {
        return SquircleCellViewModel(
            cell = cellModel,
            richMapper = richMapperLazy.value as RichMapper,
            onActionResultListener = onActionResult
        )
    }

    override fun createInputField(
        cellModel: CellModel.InputField,
        onActionResult: (Any?, Any?) -> Unit
    ): InputFieldState {
        val richMapper = richMapperLazy.value as RichMapper
        val validationRules = validationRulesLazy.value as ValidationRules
        return InputFieldState(
            model = cellModel,
            richMapper = richMapper,
            validationRules = validationRules,
            onActionResultListener = onActionResult
        )
    }

    /**
     * Builds a bottom sheet view model for screenId. Its ScreenMapper is assembled fresh here, and
     * createRowMapper is called twice, so the sheet cell mapper and the mapper inside the
     * ActionAdapter are separate instances. Only the action handler, navigator and screen
     * dependencies come from the shared lazies.
     */
    override fun createLink(screenId: String): DynamicBottomSheetViewModel {
        return DynamicBottomSheetViewModel(
            viewId = screenId,
            actionHandler = actionHandlerLazy.value as ActionHandler,
            fennoLiaNavigator = screenFactoryLazy.value as FennoLiaNavigator,
            screenMapper = ScreenMapper(
                headerButtonMapper = HeaderButtonMapper(
                    logger = dependencies.getLogger(),
                ),
                sheetCellMapper = createRowMapper(),
                actionAdapter = ActionAdapter(createRowMapper())
            ),
            screenDependencies = screenDependenciesLazy.value as ScreenDependencies
        )
    }

    /**
     * Unlike the sheet and the dialog, the screen model arrives already built, so only the shared
     * action handler is added.
     */
    override fun createScreen(model: ScreenModel): DynamicScreenViewModel {
        return DynamicScreenViewModel(
            model = model,
            actionHandler = actionHandlerLazy.value as ActionHandler
        )
    }

    /**
     * Here the ScreenMapper is itself wrapped in an ActionAdapter, whereas createLink passes the
     * ScreenMapper directly and wraps only a row mapper. Each dialog gets its own mapper graph
     * with two fresh row mappers. Resource manager and notification interactor are taken from the
     * core component and NotificationInteractor.defaults rather than from the lazies.
     */
    override fun createDialog(
        path: String,
        params: String,
        isRequestFocusForRefreshAnalogSms: Boolean
    ): DynamicViewModel {
        return DynamicViewModel(
            viewId = path,
            params = params,
            isRequestFocusForRefreshAnalogSms = isRequestFocusForRefreshAnalogSms,
            fennoLiaNavigator = screenFactoryLazy.value as FennoLiaNavigator,
            actionAdapter = ActionAdapter(
                ScreenMapper(
                    headerButtonMapper = HeaderButtonMapper(
                        logger = dependencies.getLogger(),
                    ),
                    sheetCellMapper = createRowMapper(),
                    actionAdapter = ActionAdapter(createRowMapper())
                )
            ),
            actionHandler = actionHandlerLazy.value as ActionHandler,
            resourceManager = coreComponent.resourceManager,
            viewerSettings = viewerSettingsLazy.value as ViewerSettings,
            screenDependencies = screenDependenciesLazy.value as ScreenDependencies,
            notificationInteractor = NotificationInteractor.defaults
        )
    }

    /**
     * Returns a new CellMapper on each call, together with a new mapper for every cell kind, and
     * each of those mappers gets its own ActionMapper(19) instance. Arguments are positional, so
     * their order must match CellMapper's constructor parameters. The slider mapper is the only
     * one here given the core resource manager, which it receives both directly and through the
     * SliderValueFormatter.
     */
    fun createRowMapper(): CellMapper {
        return CellMapper(
            ActionCellMapper(ActionMapper(19)),
            SimpleCellMapper(
                leftContentMapper = ContentMapper(0),
                rightContentMapper = RightContentMapper(),
                colorsMapper = ContentMapper(0),
                actionMapper = ActionMapper(19)
            ),
            LeftContentCellMapper(leftContentMapper = ContentMapper(0)),
            SquircleCellMapper(
                squircleMapper = SquircleShapeMapper(),
                leftContentMapper = ContentMapper(0),
                rightContentMapper = RightContentMapper(),
                colorsMapper = ContentMapper(0),
                actionMapper = ActionMapper(19)
            ),
            InputSliderCellMapper(
                coreComponent.resourceManager,
                SliderValueFormatter(coreComponent.resourceManager),
                ActionMapper(19)
            ),
            HeaderCellMapper(leftContentMapper = ContentMapper(0)),
            ExpandableCellMapper(ActionCellMapper(ActionMapper(19))),
            InputFieldCellMapper(actionMapper = ActionMapper(19)),
            InputDateCellMapper(actionMapper = ActionMapper(19)),
            InputSuggestionsCellMapper(actionMapper = ActionMapper(19)),
            ButtonCellMapper(actionMapper = ActionMapper(19)),
            LinkCellMapper(actionMapper = ActionMapper(19)),
            DividerCellMapper(),
            SpacerCellMapper()
        )
    }
}
