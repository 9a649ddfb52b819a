/*
 * Shows a Compose screen that contains a WebView and forwards view model commands to this
 * fragment. The fragment keeps only a weak reference to the WebView, so it never keeps it alive.
 * isClosingAccountSuccessScreen moves back through the page history when there is one and returns
 * false otherwise. The reference is cleared when the view is destroyed.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.presentation.commands.CommandObserver
import app.cache.state.ComposableLambda
import composeview.createComposeView
import fragmentlambdas.IxberixContent
import app.lambdas.ViewModelInitializer
import java.lang.ref.WeakReference
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.IxberixEvent
import ru.telvoro.talsara.presentation.model.state.IxberixState
import app.address.IxberixViewModel

internal class IxberixFragment :
    CoreMvvmFragment<IxberixState, IxberixEvent, IxberixViewModel>() {
    
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(8, this, this))
    
    override val viewModel: IxberixViewModel get() = viewModelLazy.value as IxberixViewModel
    
    /**
     * Starts empty; until it is set, and again after onDestroyView, isClosingAccountSuccessScreen
     * returns false.
     */
    var webViewRef = WeakReference<WebView>(null)
    
    // Navigates back inside the web view while it has history
    override fun isClosingAccountSuccessScreen(): Boolean =
        webViewRef.get()?.takeIf { webView ->
            webView.canGoBack()
        }?.apply {
            // Example: with two pages in history, the first call goes back one page and returns
            // true; once canGoBack() is false, the call returns false without navigating.
            goBack()
        }?.run {
            true
        } ?: false
    
    /**
     * Commands are observed with viewLifecycleOwner, so delivery stops when the view is destroyed
     * and starts again with the next view; reading viewModelLazy here creates the view model if
     * needed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (viewModelLazy.value as IxberixViewModel).commands.observe(viewLifecycleOwner, CommandObserver(this, 5))

        return createComposeView(this, ComposableLambda(IxberixContent(this, 0), true, -252034232))
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView(), so back handling stops reaching this WebView as
        // soon as view teardown begins.
        webViewRef.clear()
        super.onDestroyView()
    }
}
