/*
 * Shows CreditTermServicesSheetContent, which is given this fragment, as a Compose view.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import app.net.cache.ViewModelInitializer
import ru.telvoro.core.view.CoreFragment
import app.mortgage2.CreditTermServicesSheetContent

class CreditTermServicesBottomFragment : CoreFragment() {

    /**
     * This is a public field. The view model is created only when value is first read, with no
     * locking.
     */
    @JvmField
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(7, this, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(
        this,
        ComposableLambda(CreditTermServicesSheetContent(this, 0), true, -233083151)
    )
}
