/*
 * Base fragment for the older MVVM screens. Once the activity is created, it subscribes to the
 * view model's state and passes each emitted value to renderState. Subclasses supply the view
 * model and override renderState, and the default ignores every state.
 */
package ru.telvoro.core.view

import android.os.Bundle
import ru.telvoro.core.mvvm.CoroutineViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

@Deprecated("Use Nav3Activity with composable entries and ViewModel")
abstract class CoreMvvmFragment<S : CoreViewState, E : CoreViewEvent, VM : CoroutineViewModel> :
    CoreFragment {

    @Deprecated("Use ComposeFragment or Compose navigation")
    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    abstract val viewModel: VM

    open fun renderState(state: S) {}

    /**
     * Requires a fragment view, because viewLifecycleOwner throws if the fragment created none.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle. The cast to the
        // erased S is unchecked, so a state of another type surfaces as ClassCastException inside
        // the subclass's renderState.
        viewModel.state().observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            renderState(it as S)
        }
    }
}
