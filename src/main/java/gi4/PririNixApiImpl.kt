/*
 * Exposes the goal feature through PririNixApi by turning each call into a router navigation, a
 * change to shared state or an event on a shared flow. Each dependency is fetched through its
 * Provider inside the method that uses it, not at construction. Goal settings are read and cleared
 * through the interactor. The composable methods bind goal widgets to view models scoped to the
 * caller's ViewModelStoreOwner.
 */
package gi4

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.flow.ReadOnlyFlow
import app.flow.asReadOnlyFlow
import app.goal.widget.CalnoRo
import app.goal.widget.GoalsListWidget
import app.goal.settings.CalnoRoViewModel
import app.goal.settings.GoalsListViewModel
import transactionhistory.di.Provider
import app.flow3.GoalSource
import app.flow3.GoalsListWidgetEventsFlow
import app.flow3.OpenProductsEventFlow
import app.goal.analytics.GoalType
import ru.telvoro.businessmodel.goal.OpenedProductModel
import ru.telvoro.pririnix.PririNixApi
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.domain.interactor.GoalSettingsInteractor
import ru.telvoro.pririnix.infrastructure.analytics.GoalSuccessAnalyticsEventHandler
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Router
import ru.telvoro.pririnix.presentation.ui.activity.GoalSettingsActivity

class PririNixApiImpl(
    private val router: Provider<Router>,
    private val analyticsEventHandler: Provider<GoalSuccessAnalyticsEventHandler>,
    private val goalsListWidgetEventsFlow: Provider<GoalsListWidgetEventsFlow>,
    private val goalSettingsInteractor: Provider<GoalSettingsInteractor>,
    private val openProductsEventFlow: Provider<OpenProductsEventFlow>,
) : PririNixApi {
    /**
     * The getter runs on every read, asking the provider again and wrapping its events anew each
     * time.
     */
    override val goalFlow: ReadOnlyFlow<*>
        get() = goalsListWidgetEventsFlow().events.asReadOnlyFlow()

    override fun openGoalEditor(goalId: Long, entryPoint: String) {
        router().openGoalParams(
            GoalParams.GoalDetailsParams(
                goalId,
                // Unknown entry points are reported as OTHER
                GoalSource.entries.find { it.analyticsName == entryPoint } ?: GoalSource.OTHER,
            ),
        )
    }

    override fun openGoalList() {
        // Navigation is not done here: the method only clears the pending selection held in
        // GoalListState.
        GoalListState.pendingSelection = null
    }

    override fun closeGoal() {
        // The value is captured before clear() so the analytics event gets the goal as it was
        // before clearing.
        val goal = goalSettingsInteractor().observeSettings().settings.value
        goalSettingsInteractor().clear()
        analyticsEventHandler().onGoalSuccess(GoalType.WITHOUT_ACCOUNT, goal)
        router().openNotifications()
    }

    override fun openProductGoal(entryPoint: String) {
        // No goal type, tab or product type is preset, and the entry point is passed as a raw
        // string rather than mapped to a GoalSource as in openGoalEditor.
        router().openGoalParams(
            GoalParams.GoalSettingsParams(
                defaultGoalType = null,
                startTab = null,
                productType = null,
                entryPoint = entryPoint,
            ),
        )
    }

    @Composable
    override fun renderGoalScreen(modifier: Modifier, productId: String, productType: ProductType, color: Long) {
        // The factory runs only when this owner has no CalnoRoViewModel yet, so later changes
        // to productId or productType reuse the first instance.
        CalnoRo(
            viewModel<CalnoRoViewModel> { CalnoRoViewModel(productId, productType) },
            modifier,
            color,
        )
    }

    @Composable
    override fun renderGoalContent(modifier: Modifier) {
        // With no key, viewModel reuses one GoalsListViewModel per owner, so every call under the
        // same owner shares it.
        GoalsListWidget(
            viewModel<GoalsListViewModel> { GoalsListViewModel() },
            modifier,
        )
    }

    override suspend fun loadOpenedProduct(openedProductModel: OpenedProductModel) {
        // emit suspends, so the caller's coroutine may wait here until the events flow accepts the
        // model.
        openProductsEventFlow().events.emit(openedProductModel)
    }

    override fun createLaunchIntent(context: Context): Intent {
        return Intent(context, GoalSettingsActivity::class.java).apply {
            // If GoalSettingsActivity is already in the task, activities above it are finished and
            // that instance gets the intent through onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }
}
