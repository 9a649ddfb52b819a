/*
 * Shows the ESIA details screen with its content padded above the system navigation bar. A button
 * press sends OnContinueEsia to the EsiaViewModel, which is shared across the host activity.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.core.view.ViewCompat as WindowInsetsHelper
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafEsiaDetailsFmtBinding
import ru.telvoro.teldedex.presentation.model.EsiaEvent
import ru.telvoro.teldedex.presentation.model.EsiaState
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.ViewBindingCallbacks
import loanform.EsiaViewModel

internal class EsiaDetailsFragment : CoreMvvmFragment<EsiaState, EsiaEvent, EsiaViewModel>(
    R.layout.paf_esia_details_fmt
) {
    private val viewBinding: PafEsiaDetailsFmtBinding by e_2.K(
        this,
        { rv: View -> PafEsiaDetailsFmtBinding.bind(rv) },
        ViewBindingCallbacks.EMPTY
    )

    override val viewModel: EsiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EsiaViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom padding is replaced by the system window inset. The other sides keep
        // their layout values.
        WindowInsetsHelper.setOnApplyWindowInsetsListener(viewBinding.esiaDetailsContainer) { insetView, windowInsets ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                windowInsets.systemWindowInsetBottom
            )
            windowInsets
        }

        // Sends the event only; any navigation after the click depends on how the view model
        // reacts.
        viewBinding.goEsiaButton.setOnClickHandler {
            sendEvent(EsiaEvent.OnContinueEsia)
        }
    }

    companion object
}
