/*
 * Builds the navigation graph spec that maps each goal-flow route key to its screen, using the
 * optional GoalParams passed in. The amount, name, date, category, summary and edit steps all
 * obtain their view model through rememberGoalViewModel with one shared ref. The ref captures the
 * first owner found, so those steps share a single GoalSettingsViewModel. Screens for details,
 * success, product picking and product editing build their own state.
 */
package navigation7

import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import bottomsheet.bottomSheet
import goalcomponent.AppComponentHolder
import app.pririnix.ui.CategoriesScreenContent
import goalscreens.EditProductsScreen
import goalscreens.GoalDetailsScreen
import goalscreens.GoalSettingsScreen
import goalscreens.GoalSuccessScreen
import goalscreens.ProductsToPick
import app.pririnix.ui.SetDateScreenContent
import app.pririnix.ui.SetNameContent
import app.restructuring.ui.SetProductsScreen
import ixrolor.viewModelScreen
import kotlin.jvm.internal.Ref
import app.navigation4.Nav3HostGraphSpec
import ru.telvoro.pririnix.presentation.model.settings.GoalParams
import ru.telvoro.pririnix.presentation.navigation.Edit
import ru.telvoro.pririnix.presentation.navigation.TopUpProducts

fun goalNavGraph(params: GoalParams?) = Nav3HostGraphSpec {
    // Filled by the first screen that needs it, so all goal screens share one view model store owner.
    val viewModelRef = Ref.ObjectRef<ViewModelStoreOwner?>()

    entry<CardRoute> {
        GoalDetailsScreen(
            viewModel = viewModel {
                // Requires params to be GoalDetailsParams; null or any other subtype makes this
                // cast throw.
                AppComponentHolder.component().createGoalDetails(params as GoalParams.GoalDetailsParams)
            },
        )
    }

    entry<SetAmountRoute> {
        viewModelScreen(rememberGoalViewModel(viewModelRef, params))
    }

    entry<SetNameRoute> {
        SetNameContent(rememberGoalViewModel(viewModelRef, params))
    }

    entry<SetDateRoute> {
        val viewModel = rememberGoalViewModel(viewModelRef, params)
        // remember keeps one configActions instance across recompositions of this entry.
        val configActions = remember { AppComponentHolder.component().configActions() }
        SetDateScreenContent(viewModel, configActions)
    }

    entry<SetCategoryRoute> {
        CategoriesScreenContent(rememberGoalViewModel(viewModelRef, params))
    }

    entry<SuccessRoute> { GoalSuccessScreen() }

    entry<ProductsToPickRoute> { ProductsToPick() }

    // navKey.params reaches the view model factory only if no goal view model exists yet in the
    // shared owner; otherwise the earlier instance is reused and these params are ignored.
    entry<Edit> { navKey ->
        GoalSettingsScreen(rememberGoalViewModel(viewModelRef, params, navKey.params))
    }

    entry<SummaryRoute> {
        GoalSettingsScreen(rememberGoalViewModel(viewModelRef, params))
    }

    entry<SetProductsRoute> { SetProductsScreen() }

    entry<EditProductsRoute> { EditProductsScreen(goalId = it.goalId) }

    // bottomSheet metadata makes this entry display as a sheet over the current screen rather than
    // as a full destination.
    entry<TopUpProducts>(metadata = bottomSheet()) { NavKeyContent(it) }
}
