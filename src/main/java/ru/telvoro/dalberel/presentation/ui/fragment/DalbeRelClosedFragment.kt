/*
 * Shows a status screen for a broker account, driven by states from ClosingStateViewModel. The
 * view model is created lazily and scoped to this fragment. renderState switches between a spinner
 * and the status screen, and it picks the icon from the BrokerAccountState passed in the fragment
 * arguments. The arguments must be set before the view is created, because both the toolbar flag
 * and the account state are read from them.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.StatusScreenBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import dalberel.res.DalbeRelLayouts
import dalberel.res.DalbeRelStyles
import util.LazyFactory
import dalberel.presentation.viewmodel.BrokerViewState
import dalberel.presentation.viewmodel.ClosingStateViewModel
import onboardingviewmodel.Content
import onboardingviewmodel.Loading
import dalberel.presentation.viewmodel.ViewEvent
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewTapped
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles

internal class DalbeRelClosedFragment :
    CoreMvvmFragment<BrokerViewState, ViewEvent, ClosingStateViewModel>(
        DalbeRelLayouts.dalberel_fmt_closed,
    ) {

    val binding: StatusScreenBinding by e_2.K(this, { StatusScreenBinding.bind(it) }, emptyVbCallback())

    /**
     * Created on first access with no locking, so it is meant to be touched from the main thread
     * only; ViewModelProvider keeps the same instance across configuration changes.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ClosingStateViewModel::class.java]
    }

    private val accountState by LazyFactory.create {
        // Precondition: the arguments hold a BrokerAccountState under this key; if the arguments
        // are missing or hold another type, requireArguments or the cast throws.
        requireArguments().get("broker_account_state_key") as BrokerAccountState
    }

    override val viewModel: ClosingStateViewModel get() = presenter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.trackViewTapped()
        // getBoolean returns false when the key is absent, so the toolbar and its back button are
        // hidden by default.
        binding.statusScreen.setIsToolbarVisible(
            requireArguments().getBoolean(
                "show_back_button_key",
            ),
        )
        binding.statusScreen.setToolbarBackClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun renderState(state: BrokerViewState) {
        when (state) {
            Loading -> {
                with(binding) {
                    spinner.show()
                    statusScreen.hide()
                }
            }
            is Content -> {
                with(binding) {
                    spinner.hide()
                    statusScreen.show()
                    statusScreen.setStatusTitle(state.title)
                    statusScreen.setStatusDescription(
                        state.description,
                    )
                    // For example, a Closed account gets the checkmark icon, while any other
                    // account state gets the history icon.
                    val iconRes = if (accountState == BrokerAccountState.Closed) {
                        ViennaIconIds.vienna_icon_checkmark
                    } else {
                        ViennaIconIds.vienna_icon_history
                    }
                    statusScreen.setStatusIcon(iconRes)
                    statusScreen.setStatusStyle(
                        ViennaStyles.ViennaStatusNeutral,
                    )
                    statusScreen.setStatusSquircleStyle(
                        DalbeRelStyles.DalbeRelSquircleClosedStatusStyle,
                    )
                }
            }
        }
    }

    companion object
}
