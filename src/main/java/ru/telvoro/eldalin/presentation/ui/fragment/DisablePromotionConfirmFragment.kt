package ru.telvoro.eldalin.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import eldalin.viewmodel.EldaLinViewModel
import talleno.DisablePromotionConfirmContent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.model.EldaLinState

class DisablePromotionConfirmFragment : CoreMvvmFragment<EldaLinState, EldaLinEvent, EldaLinViewModel>() {
    /**
     * Activity-scoped, so this screen shares one view model and state with
     * EldaLinFragment. Fragment code runs on the main thread, so no lock is needed.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EldaLinViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createComposeView(
            // This content takes no state or callbacks from the view model.
            DisablePromotionConfirmContent(this, 0) as @Composable () -> Unit
        )
}
