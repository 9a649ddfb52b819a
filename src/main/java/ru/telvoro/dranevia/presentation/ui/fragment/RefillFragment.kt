/*
 * Shows the refill start UI in a Compose view, backed by a RefillViewModel from this fragment's
 * ViewModelProvider. When the fragment is destroyed, it clears the holder's dalraRelComponent,
 * which is the component RefillActivity reads its router from.
 */
package ru.telvoro.dranevia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dranevia.DraneViaHolder
import composeutils.composeView
import dranevia.presentation.flow.RefillViewModel
import ru.telvoro.dranevia.presentation.model.RefillEvent
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.core.view.CoreMvvmFragment

public class RefillFragment : CoreMvvmFragment<RefillState, RefillEvent, RefillViewModel>() {

    /**
     * Unsynchronized lazy: the view model is fetched on first access and scoped to this fragment.
     */
    override val viewModel: RefillViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[RefillViewModel::class.java]
    }

    override fun onFragmentDestroyed() {
        DraneViaHolder.instance.dalraRelComponent = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        RefillStartUiComponent(viewModel.state().value)
    }
}
