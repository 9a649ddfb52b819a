/*
 * Search screen fragment that hosts its UI in a Compose view. The view model is created lazily on
 * the first read of viewModel and cast to SearchViewModel. onCreateView wraps SearchViewLambda in
 * a ComposableLambda and returns the view that createComposeView builds for this fragment.
 */
package ru.telvoro.zallelix.presentation.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import app.cashback.presentation.SearchViewLambda
import app.carddelivery.map2.FragmentViewModelInitializer
import app.events8.BaseViewEvent
import app.events8.SearchViewState
import cashback.search2.SearchViewModel
import composeview.createComposeView
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment

internal class SearchFragment : CoreMvvmFragment<SearchViewState, BaseViewEvent, SearchViewModel>() {

    /**
     * Unsynchronized lazy; it assumes every access comes from a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, FragmentViewModelInitializer(this, 23))

    override val viewModel: SearchViewModel get() = viewModelLazy.value as SearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = SearchViewLambda(this, 0)
        return createComposeView(this, ComposableLambda(content, true, -1159428415))
    }
}
