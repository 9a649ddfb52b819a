/*
 * Supplies a three-way lambda for the meeting details screen, chosen by param. Param 0 takes a
 * composer and flags, attaches a remembered state observer to the view model's state using the
 * fragment's view lifecycle owner, and then draws a Vienna surface whose content is an instance of
 * this class with param 2. Param 1 ignores both arguments and asks the view model to refresh
 * content. Any other param reads the state and draws MeetingDetailsContent once it is non-null.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.lambdas

import androidx.compose.runtime.Composer
import app.address.ChangeMeetingDetailsViewModel
import app.bottomsheet.EventDispatchReference
import app.ui.compose.MeetingDetailsContent
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState
import ru.telvoro.talsara.presentation.ui.fragment.ChangeMeetingDetailsFragment
import app.cache.state.ComposerUtils

/**
 * The arguments are typed as Any, so each variant casts them itself; only param 1 accepts values
 * that are not a Composer and an Int.
 */
class ChangeMeetingDetailsContentLambda(
    val fragment: ChangeMeetingDetailsFragment,
    val param: Int
) : Function2<Any, Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any, second: Any): Any {
        when (param) {
            0 -> {
                val composer = first as Composer
                val flags = second as Int
                // Two low flag bits equal to 2 mean nothing changed, which lets the composer skip
                // the whole body, including the observer registration.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val fragment = this.fragment
                    val stateLiveData = (fragment.viewModel.value as ChangeMeetingDetailsViewModel).state()
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // the state observer is remembered per fragment instance
                    val changed = composer.changedInstance(fragment)
                    var onState = composer.rememberedValue()
                    if (changed || onState == androidx.compose.runtime.Composer.Empty) {
                        onState = EventDispatchReference(fragment, 9)
                        composer.updateRememberedValue(onState)
                    }
                    // This call runs on every pass where composer.shouldExecute returns true. Only the onState
                    // instance is reused between passes.
                    stateLiveData.g(
                        viewLifecycleOwner,
                        androidx.lifecycle.g1_2(2, onState as Function1<Any?, Unit>)
                    )
                    viennaSurface(
                        null,
                        null,
                        0.0f,
                        ComposerUtils.rememberComposableLambda(-1780452452, ChangeMeetingDetailsContentLambda(fragment, 2), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    // Skipping keeps the previously composed surface and the earlier observer
                    // registration in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Needs no composer and returns Unit, as every branch does.
            1 -> {
                (fragment.viewModel.value as ChangeMeetingDetailsViewModel)
                    .perform(ChangeMeetingDetailsEvent.RefreshContent)
                return Unit
            }
            else -> {
                val viewModelLazy = fragment.viewModel
                val composer = first as Composer
                val flags = second as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val state = w2.a_2.r((viewModelLazy.value as ChangeMeetingDetailsViewModel).state(), composer)
                        .value as ChangeMeetingDetailsState?
                    if (state == null) {
                        // Null and non-null state open groups whose keys differ, so switching
                        // between them replaces the group's slots.
                        composer.startReplaceGroup(1387220475)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1387220476)
                        val viewModel = viewModelLazy.value as ChangeMeetingDetailsViewModel
                        // the event handler is remembered per view model instance
                        val changed = composer.changedInstance(viewModel)
                        var onEvent = composer.rememberedValue()
                        // The handler is rebuilt only when the view model instance changes or on
                        // first composition, when the slot still holds Empty. On other passes
                        // MeetingDetailsContent receives the same reference.
                        if (changed || onEvent == androidx.compose.runtime.Composer.Empty) {
                            onEvent = viewModel::perform
                            composer.updateRememberedValue(onEvent)
                        }
                        MeetingDetailsContent(
                            state,
                            onEvent as Function1<ChangeMeetingDetailsEvent, Unit>,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
