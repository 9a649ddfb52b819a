/*
 * Opens the profile and A2D activities through a shared global navigator, and renders the profile
 * bar widget backed by its own view model. Each navigation method builds an intent from the stored
 * context and hands it to the navigator to start.
 */
package app.profile

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.navigation.startActivity
import profile.viewmodel.MainCustomBarWidgetViewModel
import ru.telvoro.a2d.api.A2DApi
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.a2d.presentation.ui.activity.A2DActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.profile.ProfileApi
import ru.telvoro.profile.presentation.model.ProfileOpenParams
import ru.telvoro.profile.presentation.ui.activity.ProfileActivity

class ScreenNavigator(
    private val globalNavigator: GlobalNavigator,
    private val context: Context,
    kind: Int,
) : ProfileApi, A2DApi {

    @Composable
    fun showProfileScreen() {
        // The factory lambda runs only when the current view model store owner has no such view
        // model yet; later recompositions reuse the same instance.
        val viewModel: MainCustomBarWidgetViewModel = viewModel { MainCustomBarWidgetViewModel() }
        ProfileBarWidget(viewModel)
    }

    override fun init(initialParams: InitialParamsEntity) {
        val intent = A2DActivity
            .createIntent(context, initialParams)
        globalNavigator.startActivity(intent)
    }

    /**
     * The flag is carried into the intent as openFromDeeplink inside the open params.
     */
    fun openProfile(deeplink: Boolean) {
        val intent = ProfileActivity.createIntent(
            context = context,
            openParams = ProfileOpenParams(
                openFromDeeplink = deeplink,
            ),
        )
        globalNavigator.startActivity(intent)
    }

}
