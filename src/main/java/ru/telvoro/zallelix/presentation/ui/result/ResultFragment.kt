/*
 * Result screen fragment that hosts its UI in a Compose view. The view model is created lazily on
 * the first read of viewModel and cast to SybeRoViewModel. onCreateView wraps
 * ResultFragmentContent in a ComposableLambda and returns the view that createComposeView builds
 * for this fragment.
 */
package ru.telvoro.zallelix.presentation.ui.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import app.certificate.ui2.ViewModelInitializer
import app.zallelix.ui.ResultFragmentContent
import app.events.view.BaseViewEvent
import app.events.view.ResultViewState
import sybero.SybeRoViewModel
import composeview.createComposeView
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

internal class ResultFragment : CoreMvvmFragment<ResultViewState, BaseViewEvent, SybeRoViewModel>() {

    /**
     * Unsynchronized lazy; it assumes every access comes from a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 29))

    override val viewModel: SybeRoViewModel get() = viewModelLazy.value as SybeRoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = ResultFragmentContent(this, 0)
        return createComposeView(this, ComposableLambda(content, true, -1758197886))
    }
}
