/*
 * Forwards lifecycle events to a navigation holder or a screen view model picked by mode, casting
 * the single receiver to the type that mode expects. Modes 1, 2 and the default react only to
 * ON_RESUME by sending one event; modes 0 and 4 copy each event's target state into the receiver;
 * mode 3 removes a fragment's back-stack entry when that fragment is destroyed.
 */
package lifecycle.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.backstack.BackStackState
import app.zalvoria.viewmodel.MelneTiaViewModel
import app.belvalio.BraveTroChangeViewModel
import app.belvalio.CloseAction
import app.cardflow.TalneNorViewModel
import app.navigation.res.FragmentManagerHolder
import java.util.Objects
import ru.telvoro.zalvoria.presentation.model.profile.MelneTiaEvent
import ru.telvoro.talnenor.presentation.model.TalneNorEvent

class ScreenLifecycleObserver(
    private val receiver: Any,
    private val mode: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (mode) {
            0 -> {
                val viewModel = receiver as NavComposeViewModel
                // targetState is the state after the event, e.g. ON_PAUSE gives STARTED; it is set
                // before update() so update sees the new value.
                viewModel.state = event.targetState
                viewModel.update()
            }

            1 -> {
                val viewModel = receiver as BraveTroChangeViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.onViewEvent(CloseAction)
                    else -> Unit
                }
            }

            2 -> {
                val viewModel = receiver as MelneTiaViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.handleEvent(MelneTiaEvent.ResumeScreen)
                    else -> Unit
                }
            }

            3 -> {
                val holder = receiver as FragmentManagerHolder
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // source must be a Fragment, so this mode only works when attached to a
                    // fragment's lifecycle. lastOrNull picks the most recently added entry when
                    // several share the tag.
                    val fragment = source as Fragment
                    val entry =
                        holder.navigation().backStack.entries.value
                            .lastOrNull { entry -> entry.tag == fragment.tag }
                    if (entry != null) {
                        if (FragmentManagerHolder.isLoggingEnabled()) {
                            entry.toString()
                            Objects.toString(source)
                        }
                        holder.navigation().removeEntry(entry)
                    }
                }
            }

            4 -> {
                val navigation = receiver as BackStackState
                navigation.state = event.targetState
                val states = navigation.restoredState
                if (states != null) {
                    // Runs only once restored state exists and iterates over a copy of the
                    // entries; each entry's saved state gets the same target state and then
                    // recomputes.
                    for (entry in navigation.entries.toList()) {
                        entry.savedState.state = event.targetState
                        entry.savedState.updateState()
                    }
                }
            }

            else -> {
                val viewModel = receiver as TalneNorViewModel
                when (event) {
                    Lifecycle.Event.ON_RESUME -> viewModel.onViewEvent(TalneNorEvent.OnRefreshClick)
                    else -> Unit
                }
            }
        }
    }
}
