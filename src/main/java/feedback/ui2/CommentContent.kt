/*
 * Renders the comment screen through a composable lambda that calls itself: the index-0 instance
 * builds a second instance with index 1 and hands it, through q_2.d, to
 * ViennaUiUtils.viennaSurface as content. The index-1 instance remembers a StateReducer built from
 * the fragment and uses it as the creation function of a viewModelFactory for CommentViewModel. It
 * then passes the e_2.d0 result, together with the feedback colors from the fragment arguments, to
 * d_2.d. Both branches skip their body when the composer reports nothing to redo.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package feedback.ui2

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bumptech.glide.d_2
import app.compose.support.e_2
import dalrarel.details.StateReducer
import ru.telvoro.businessmodel.feedback.FeedbackColorsType
import ru.telvoro.feedback.presentation.ui.fragment.CommentFragment
import app.cache.state.q_2
import feedback.viewmodel.CommentViewModel
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Index 0 wraps the comment screen in the app theme; any other index renders the screen itself.
 */
class CommentContent(
    val fragment: CommentFragment,
    val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composable: Composer,
        changed: Int
    ) {
        when (index) {
            // The low two bits of changed decide whether the body must run: changed = 2 gives (2
            // and 3) == 2, so the composer may skip, while changed = 0 or 1 forces execution.
            0 -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.viennaSurface(
                    null,
                    null,
                    0.0f,
                    q_2.d(1635800510, CommentContent(this.fragment, 1), composable),
                    composable,
                    3072,
                    7
                )
            } else {
                // Skipping keeps the content emitted earlier and keeps the group in step with the
                // slot table.
                composable.skipToGroupEnd()
            }

            else -> if (composable.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The creation callback is remembered until the fragment instance changes.
                val fragmentChanged = composable.changedInstance(fragment)
                var callback = composable.rememberedValue()
                // On the first composition rememberedValue returns Composer.Empty, so the callback
                // is always built once; after that it is rebuilt only when changedInstance sees
                // another fragment object.
                if (fragmentChanged || callback == Composer.Empty) {
                    callback = StateReducer(fragment, 22)
                    composable.updateRememberedValue(callback)
                }
                val function = callback as Function1<*, *>
                // A missing owner stops composition with IllegalStateException before any view
                // model work starts.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composable)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The initializer runs the remembered callback with the CreationExtras it receives
                // and casts the result to CommentViewModel, so a callback that returns another
                // type fails with ClassCastException.
                val viewModel = e_2.d0(
                    CommentViewModel::class,
                    owner,
                    null,
                    viewModelFactory { addInitializer(CommentViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CommentViewModel } },
                    if (owner is HasDefaultViewModelProviderFactory) {
                        // Owners that provide default creation extras pass them on; any other
                        // owner gets CreationExtras.Empty.
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    },
                    composable
                )
                val arguments = fragment.requireArguments()
                // A missing key and a value of another type both become null through as?, and the
                // elvis turns that into IllegalArgumentException; requireArguments throws
                // IllegalStateException when the fragment has no arguments at all. This check runs
                // only after the view model call above.
                val colors = arguments.get("ARG_FEEDBACK_COLORS") as? FeedbackColorsType
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_FEEDBACK_COLORS. Check argument KEY and value type"
                    )
                d_2.d(viewModel, colors, composable, 0)
            } else {
                composable.skipToGroupEnd()
            }
        }
    }
}
