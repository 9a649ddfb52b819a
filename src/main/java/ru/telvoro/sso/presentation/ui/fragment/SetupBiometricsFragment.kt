package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import composeview.composeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.presentation.event.SetupBiometricsViewEvent
import app.auth4.SsoHolder
import app.auth.state2.RestoreAccessDefaultState
import app.auth7.BiometricsSetupViewModel

internal class SetupBiometricsFragment :
    CoreMvvmFragment<RestoreAccessDefaultState, SetupBiometricsViewEvent, BiometricsSetupViewModel>() {

    override val viewModel: BiometricsSetupViewModel by run {
        // The component is fetched when the fragment is constructed; the view model is built only
        // on first access.
        val component: SsoComponent = SsoHolder.SsoApiHolder.getInternalSsoComponent2()
        lazy(LazyThreadSafetyMode.NONE) { createViewModel(this, component) }
    }

    /**
     * Back returns true without sending any event to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            SetupBiometricsFragmentContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel
            )
        }

}
