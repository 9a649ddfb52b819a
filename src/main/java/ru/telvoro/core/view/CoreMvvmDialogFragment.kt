/*
 * Provides a base dialog fragment bound to a view model, whose state LiveData is observed with the
 * view lifecycle and passed to render. It inflates layoutResId itself, or uses the DialogFragment
 * default when the id is -1. A wasSaved flag is set in onSaveInstanceState and cleared in onStart
 * and onResume. Most lifecycle methods are final, so subclasses extend it through render,
 * onViewCreated and the view model.
 */
package ru.telvoro.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import insets.InsetsRequester
import ru.telvoro.core.mvvm.CoroutineViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

@Deprecated(message = "Use Compose navigation")
abstract class CoreMvvmDialogFragment<S : CoreViewState, E : CoreViewEvent, VM : CoroutineViewModel>(
        @LayoutRes val layoutResId: Int
) : DialogFragment(layoutResId) {

    abstract val viewModel: VM

    /**
     * True only between onSaveInstanceState and the next onStart or onResume.
     */
    private var wasSaved: Boolean = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes with the view lifecycle, so the observer is removed when the view is destroyed;
        // this callback runs after onCreateView.
        // The view model holds its state as CoreViewState; this fragment's states are all S.
        @Suppress("UNCHECKED_CAST")
        viewModel.state().observe(viewLifecycleOwner) { render(it as S) }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // -1 is the sentinel for no layout, in which case the DialogFragment default view is used.
        if (layoutResId == -1) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        return inflater.inflate(layoutResId, container, false)
    }

    final override fun onStart() {
        super.onStart()
        wasSaved = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for insets to be dispatched again to the new view.
        InsetsRequester.requestApplyInsets(view)
    }

    final override fun onResume() {
        super.onResume()
        wasSaved = false
    }

    final override fun onDestroy() {
        super.onDestroy()

        if (activity?.isChangingConfigurations != true) {
            if (activity?.isFinishing != true && (!isRemoving || wasSaved)) {
                (parentFragment as? CoreFragment)?.isFinishingCompletely()
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        wasSaved = true
    }

    /**
     * Called for each state the LiveData emits while the view is alive; the default ignores it.
     */
    open fun render(state: S) {
        // do nothing
    }
}
