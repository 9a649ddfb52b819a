/*
 * Shows the coupon calendar as a Compose screen that reads state from its own view model and
 * closes through the router. The router is taken from the component holder in onAttachInit, so it
 * is set before onCreateView builds the content.
 */
package ru.telvoro.fennolia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import outline.BrivoLioComponentHolder
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment
import app.valletia.viewmodel.ValleTiaViewModel

internal class BrivoLioCalendarCouponsFragment : CoreFragment() {
    /**
     * Filled in onAttachInit; the close callback throws UninitializedPropertyAccessException if it
     * runs before attach.
     */
    lateinit var router: Router

    private val viewModel: ValleTiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ValleTiaViewModel::class.java]
    }

    override fun onAttachInit() {
        router = BrivoLioComponentHolder.component().router()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView(this) {
            CouponsCalendarScreenContent(
                getState = {
                    viewModel.state()
                },
                close = {
                    router.close()
                },
                viewModel = viewModel,
            )
        }
    }
}
