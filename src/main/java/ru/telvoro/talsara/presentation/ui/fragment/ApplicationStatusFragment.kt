package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.ApplicationStatusViewModel
import composeview.createComposeView
import app.lambdas.ApplicationStatusContent
import ru.telvoro.core.mvvm.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * Экран статусов заявок.
 */
internal class ApplicationStatusFragment : CoreMvvmFragment<ApplicationStatusState, ApplicationStatusEvent, ApplicationStatusViewModel>() {

    /**
     * Returns true in stub mode, which the activity sets from
     * EXTRA_APPLICATION_STATUSES_STUB_FLOW, and false in the normal status flow.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        return isStubMode
    }

    override val viewModel: ApplicationStatusViewModel by viewModel()

    /**
     * requireArguments throws if the fragment has no arguments, so every creator must supply
     * ARG_IS_STUB_STATUS.
     */
    val isStubMode by lazy { requireArguments().getBoolean("ARG_IS_STUB_STATUS") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { ApplicationStatusContent(viewModel) }
    }

}
