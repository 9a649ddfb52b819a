/*
 * Shows a Compose screen whose state is the plain CoreViewState. Its view model comes from
 * DispatchingInitializer rather than ViewModelInitializer, built lazily on first read and cached.
 * onCreateView returns a Compose view whose content is given this fragment.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.lambdas.NoticeContent
import app.ui.compose.DispatchingInitializer
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.NoticeEvent
import app.address.NoticeViewModel

internal class NoticeFragment : CoreMvvmFragment<CoreViewState, NoticeEvent, NoticeViewModel>() {
    
    /**
     * The initializer is created with this fragment and 15; with NONE mode, the first read is
     * unsynchronized and later reads return the cached view model.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, DispatchingInitializer(this, 15))
    
    /**
     * Fails with ClassCastException if the initializer yields anything other than a
     * NoticeViewModel.
     */
    override val viewModel: NoticeViewModel get() = viewModelLazy.value as NoticeViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(this, ComposableLambda(NoticeContent(this, 0), true, -637921904))
    }
}
