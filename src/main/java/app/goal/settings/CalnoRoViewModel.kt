/*
 * Turns the widget flow for one product into screen states and routes the widget's clicks. init
 * subscribes once in viewModelScope, and each emission is folded into three callbacks. The loading
 * callback is the first. The success callback stores the goal settings and posts Content or
 * SetupGoal. The error callback posts Hidden when the cause is AccountNotOwnerCreateGoalException
 * and Error otherwise. handleEvent reads the stored settings to choose where a click leads, and it
 * requests the data again on resume or retry.
 */
package app.goal.settings

import androidx.lifecycle.viewModelScope
import cydetra.SwitchFunction0
import app.broker.notes.ErrorConsumer2
import app.flow3.GoalSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pririnix.mapper.CalnoRoMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.pririnix.domain.entity.GoalSettingsEntity
import ru.telvoro.pririnix.domain.entity.CalnoRoEntity
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.exception.AccountNotOwnerCreateGoalException
import ru.telvoro.pririnix.domain.interactor.CalnoRoInteractor
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoEvent
import ru.telvoro.pririnix.presentation.model.widget.CalnoRoState
import ru.telvoro.pririnix.presentation.navigation.Router

/**
 * productId and productType stay fixed for the view model's lifetime; they key the subscription,
 * the warmup call and the navigation params.
 */
class CalnoRoViewModel(
    private val productId: String,
    private val productType: ProductType,
    private val router: Router,
    private val interactor: CalnoRoInteractor,
    private val viewStateMapper: CalnoRoMapper
) : BaseViewModel() {

    /**
     * Written only by the success callback and read by handleEvent; it is null before the first
     * success emission and after any widget that is not SetUp.
     */
    private var goalSettings: GoalSettingsEntity? = null

    init {
        // The empty catch sits after onEach, so an exception from the source or from a callback
        // ends the collection quietly and no further state arrives.
        interactor.observeWidget(productId, productType)
            .onEach { it ->
                // loading, content and error callbacks
                it.fold(
                    SwitchFunction0(this@CalnoRoViewModel, 15),
                    { widget ->
                        val set = widget as? CalnoRoEntity.SetUp
                        goalSettings = set?.settings
                        // Example: a SetUp widget with canEdit false yields Content without the
                        // icon; any other widget type yields SetupGoal.
                        val state = if (set != null) {
                            CalnoRoState.Content(
                                viewStateMapper.buildWidgetModel(
                                    title = set.title,
                                    subtitle = set.subtitle,
                                    goalSettings = set.settings,
                                    progressValue = set.progressValue,
                                    currentBalance = set.currentBalance,
                                    showIcon = set.canEdit
                                )
                            )
                        } else {
                            CalnoRoState.SetupGoal
                        }
                        updateState(state)
                    },
                    { error ->
                        when {
                            (error.cause is AccountNotOwnerCreateGoalException) -> updateState(
                                CalnoRoState.Hidden
                            )
                            else -> updateState(CalnoRoState.Error)
                        }
                    }
                )
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun handleEvent(viewEvent: CalnoRoEvent) {
        when (viewEvent) {
            CalnoRoEvent.OnResumed,
            CalnoRoEvent.RetryClick -> {
                // Whatever warmup returns is discarded; the screen state here changes through the
                // flow subscribed in init, and failures go to ErrorConsumer2.
                launchCoroutine(ErrorConsumer2(this, 26)) {
                    interactor.warmup(productId)
                }
            }
            CalnoRoEvent.OnCardClick,
            CalnoRoEvent.OnSetupClick -> {
                // let returns details params whenever goalSettings is non-null, so the elvis
                // branch runs only when it is null and passes goal as null.
                val params = goalSettings?.let {
                    GoalParams.GoalDetailsParams(
                        goalId = it.goalId,
                        entryPoint = GoalSource.PRODUCT_DETAILS,
                        productId = productId
                    )
                } ?: GoalParams.GoalSettingsParams(
                    productId = productId,
                    productType = productType,
                    goal = goalSettings,
                    source = GoalSource.PRODUCT_DETAILS.analyticsName,
                )
                router.openGoalParams(params)
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a CalnoRoEvent fails the cast.
        handleEvent(viewEvent as CalnoRoEvent)
    }
}
