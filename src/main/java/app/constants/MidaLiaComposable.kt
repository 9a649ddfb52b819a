/*
 * Turns a fragment's view model into composable content, using an integer variant to choose the
 * branch. Variant 0 draws a surface whose content is a remembered lambda, which is another
 * instance of this class built with variant 1. Any other variant reads the view model's state and
 * renders TipsScreen. Each branch runs its body only when composer.shouldExecute allows it and
 * otherwise skips to the group end. The inner branch keeps a reference to the view model's perform
 * in a composer slot, so later recompositions pass TipsScreen the same callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.constants

import androidx.compose.runtime.Composer
import midalia.MidaLiaViewState
import app.coroutines2.FunctionRefAdapter
import ru.telvoro.zallelix.presentation.ui.midalia.MidaLiaFragment
import app.ui.vienna.ViennaUiUtils
import app.midalia.MidaLiaInfoViewModel
import kotlin.reflect.KFunction
import app.cache.state.ComposerUtils

/**
 * Invoked as a composable lambda with (Composer, changed flags); variant 0 is the outer surface
 * and every other value is the inner content.
 */
class MidaLiaComposable(val fragment: MidaLiaFragment, val variant: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits decide whether the body runs: changed = 2 gives false as the
                // first argument, so the composer may skip; 0, 1 or 3 gives true. Bit 0 is passed
                // on as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content lambda is remembered under a fixed key and wraps this same
                    // fragment with variant 1, so the surface's content is the else branch below.
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberComposableLambda(-749367955, MidaLiaComposable(fragment, 1), composer),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = fragment.viewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var perform = composer.rememberedValue()
                    // The perform reference is rebuilt only when composer.changedInstance reports viewModel as
                    // changed or the stored slot holds Composer.Empty, so TipsScreen otherwise keeps the same
                    // function instance.
                    if (viewModelChanged || perform === Composer.Empty) {
                        // Wraps viewModel.perform as a one-argument callable reference; the
                        // signature string names the event type it accepts.
                        val reference = FunctionRefAdapter(
                            1,
                            viewModel,
                            MidaLiaInfoViewModel::class.java,
                            "perform",
                            "perform(Lru/telvoro/zallelix/presentation/ui/midalia/model/MidaLiaViewEvent;)V",
                            0,
                            14,
                        )
                        composer.updateRememberedValue(reference)
                        perform = reference
                    }
                    val function = perform as KFunction<*>
                    // An empty-list MidaLiaViewState is passed along with the state; the result is
                    // cast to MidaLiaViewState and only its items reach TipsScreen.
                    val state = fragment.viewModel.state()
                    val list = emptyList<Any?>()
                    @Suppress("UNCHECKED_CAST")
                    TipsScreen(
                        (w2.a_2.s(state, MidaLiaViewState(list), composer, 0).value as MidaLiaViewState).items,
                        function as Function1<Any?, Any?>,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
