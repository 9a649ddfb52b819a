/*
 * Renders the feedback screen in the same two steps: index 0 wraps a new index-1 instance, passed
 * through q_2.d, in ViennaUiUtils.viennaSurface, and index 1 builds the screen. The index-1 branch
 * reads the feedback colors first, because they and the fragment key the remembered SwitchLambda
 * that a viewModelFactory uses to create FeedbackViewModel. The e_2.d0 result and the colors then
 * go to com.google.android.play.core.appupdate.b.f.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package feedback.ui2

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.dispatch2.SwitchLambda
import app.compose.support.e_2
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.feedback.presentation.ui.fragment.FeedbackFragment
import app.cache.state.q_2
import feedback.viewmodel.FeedbackViewModel
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 wraps the feedback screen in the app theme; any other index renders the screen itself.
 */
class FeedbackContent(
    val fragment: FeedbackFragment,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composable: Composer,
        changed: Int
    ) {
        when (index) {
            // With changed = 2 the check (changed and 3) != 2 is false and the composer may skip;
            // any other value in the low two bits forces the body to run.
            0 -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.viennaSurface(
                    null,
                    null,
                    0.0f,
                    q_2.d(2037464796, FeedbackContent(this.fragment, 1), composable),
                    composable,
                    3072,
                    7
                )
            } else {
                composable.skipToGroupEnd()
            }

            else -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                val arguments = fragment.requireArguments()
                // A missing key or a value that is not a FeedbackColorsType both give null from
                // as? and end in IllegalArgumentException, before anything is remembered.
                val colors = arguments.get("ARG_FEEDBACK_COLORS") as? FeedbackColorsType
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_FEEDBACK_COLORS. Check argument KEY and value type"
                    )
                // The creation callback is remembered until the fragment or the colors change.
                val inputsChanged = composable.changedInstance(fragment) or composable.changed(colors.ordinal)
                var callback = composable.rememberedValue()
                // Composer.Empty means nothing has been stored yet, so the first composition
                // always creates the callback.
                if (inputsChanged || callback == Composer.Empty) {
                    callback = SwitchLambda(3, fragment, colors)
                    composable.updateRememberedValue(callback)
                }
                val function = callback as Function1<*, *>
                // Without a ViewModelStoreOwner, composition fails here with
                // IllegalStateException.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The factory initializer applies the remembered callback to its CreationExtras
                // and casts the result to FeedbackViewModel; the owner's default extras are used
                // when it has them, CreationExtras.Empty otherwise.
                com.google.android.play.core.appupdate.b.f(
                    e_2.d0(
                        FeedbackViewModel::class,
                        owner,
                        null,
                        viewModelFactory { addInitializer(FeedbackViewModel::class) { (function as (CreationExtras) -> Any?)(this) as FeedbackViewModel } },
                        if (owner is HasDefaultViewModelProviderFactory) {
                            owner.defaultViewModelCreationExtras
                        } else {
                            CreationExtras.Empty
                        },
                        composable
                    ),
                    colors,
                    composable,
                    0
                )
            } else {
                composable.skipToGroupEnd()
            }
        }
    }
}
