package ui.beltatix

import app.navigation.graph.registerScreen
import app.savings.di.BeltaTixComponentHolder
import app.savings.route.BeltaTixRoute
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder

/**
 * Kind 0 registers the open savings product screen in a navigation graph,
 * any other kind creates the screen's view model.
 */
class OpenSavingsProductNavigationLambda(
    val params: OpenSavingsProductParams,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 must be called with a NavGraphBuilder builder, otherwise this cast throws.
                val graphBuilder = arg as NavGraphBuilder
                graphBuilder.registerScreen(BeltaTixRoute::class, emptyMap(), emptyList()) {
                    BeltaTixScreen(params)
                }
                // Registration has no result, so Unit is returned to fit the (Any?) -> Any?
                // signature.
                return Unit
            }

            else -> {
                // Only the argument's type is checked; its value is not used, and a wrong type
                // throws.
                arg as CreationExtras
                return BeltaTixComponentHolder.component().createViewModel(params)
            }
        }
    }
}
