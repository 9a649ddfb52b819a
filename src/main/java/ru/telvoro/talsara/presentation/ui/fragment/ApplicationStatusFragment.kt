/*
 * Shows the application statuses screen in Compose, with a view model created through
 * ModelClickAction and cast on each access. Stub mode comes from the ARG_IS_STUB_STATUS argument
 * that TalsaRaActivity sets, and isClosingAccountSuccessScreen returns that same flag.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.address.ApplicationStatusViewModel
import composeview.createComposeView
import app.lambdas.ApplicationStatusContent
import actions.ModelClickAction
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.ApplicationStatusEvent
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * Экран статусов заявок.
 */
internal class ApplicationStatusFragment : CoreMvvmFragment<ApplicationStatusState, ApplicationStatusEvent, ApplicationStatusViewModel>() {

    override fun isClosingAccountSuccessScreen(): Boolean {
        return isStubMode
    }

    /** Built by [ModelClickAction] case 25 from this fragment's view-model store. */
    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ModelClickAction(25, this, this))

    /**
     * Each read casts the value of viewModelLazy. That lazy uses NONE mode and has no locking, so
     * its first access must happen on a single thread.
     */
    override val viewModel: ApplicationStatusViewModel get() = viewModelLazy.value as ApplicationStatusViewModel

    /**
     * requireArguments throws IllegalStateException when no arguments are set, and a bundle that
     * lacks the key reads as false.
     */
    val isStubMode by lazy { requireArguments().getBoolean("ARG_IS_STUB_STATUS") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView { ApplicationStatusContent(this, 0).invoke(currentComposer, 0) }
    }

}
