/*
 * Shows the already-has-application screen as Compose content driven by the flow's router, and
 * clears the shared TalsaRaComponentHolder component when the fragment is destroyed.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import app.lambdas.AlreadyHasApplicationContent
import app.productorder.TalsaRaComponentHolder
import ru.telvoro.core.view.CoreFragment

internal class AlreadyHasApplicationFragment : CoreFragment() {

    override fun isClosingAccountSuccessScreen(): Boolean = true

    override fun onFragmentDestroyed() {
        TalsaRaComponentHolder.component = null
    }

    /**
     * Once read, the router stays cached in this lazy, so later reads do not go back to the holder
     * that onFragmentDestroyed clears.
     */
    private val router by lazy { TalsaRaComponentHolder.instance.talsaRaComponent.router }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { AlreadyHasApplicationContent(router) }
    }

}
