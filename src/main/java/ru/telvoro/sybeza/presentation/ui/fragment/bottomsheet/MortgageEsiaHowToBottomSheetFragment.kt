/*
 * Shows MortgageEsiaHowToSheetContent, which is given this fragment, as a Compose view.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sybeza.resources.SybeZaComponentHolder
import app.cache.state.ComposableLambda
import composeview.createComposeView
import util.LazyFactory
import ru.telvoro.core.view.CoreFragment
import app.mortgage2.MortgageEsiaHowToSheetContent

class MortgageEsiaHowToBottomSheetFragment : CoreFragment() {

    /**
     * This holds the router taken from SybeZaComponentHolder's component, wrapped by
     * LazyFactory.create. It is a public field so code outside this class can reach it.
     */
    @JvmField
    val lazyContent: Lazy<Any?> = LazyFactory.create { SybeZaComponentHolder.INSTANCE.getComponent().getRouter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        ComposableLambda(MortgageEsiaHowToSheetContent(this, 0), true, -420953929)
    )
}
