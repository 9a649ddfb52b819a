/*
 * Shows the profit hint in Compose from its view model's state and closes through the router. Both
 * the router and the calculator helper are taken from the component holder when the fragment
 * attaches, before any view exists.
 */
package ru.telvoro.fennolia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import outline.BrivoLioComponentHolder
import paging2.PagingHelper
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment
import app.valletia.viewmodel.ValleTiaViewModel

internal class BrivoLioProfitHintFragment : CoreFragment() {

    private val viewModel: ValleTiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ValleTiaViewModel::class.java]
    }
    lateinit var router: Router
    lateinit var calculator: PagingHelper

    override fun onAttachInit() {
        // The component is fetched twice, once per dependency, and both fields are assigned before
        // onCreateView can read them.
        BrivoLioComponentHolder.let {
            router = it.component().router()
            calculator = it.component().calculator()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeView(this) {
            ProfitHintScreenContent(
                getState = {
                    viewModel.state()
                },
                close = {
                    router.close()
                }
            )
        }
    }
}
