/*
 * Hosts the phone or email recovery screen for a unique-phone case. The view model is built from
 * the internal SSO component and rendered as full-size Compose content. A FlowMapLambda event is
 * sent each time a view is created, and back presses go to the view model as UniquePhoneBackEvent.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import composeview.composeView
import events.FlowMapLambda
import events.UniquePhoneBackEvent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.presentation.event.UniquePhoneEmailRecoveryEvent
import app.auth4.SsoHolder
import app.auth.state2.UniquePhoneEmailRecoveryState
import app.auth7.UniquePhoneEmailRecoveryViewModel

class UniquePhoneEmailRecoveryFragment :
    CoreMvvmFragment<UniquePhoneEmailRecoveryState, UniquePhoneEmailRecoveryEvent, UniquePhoneEmailRecoveryViewModel>() {

    /**
     * The component is resolved at construction, and the view model is created from it on first
     * access.
     */
    override val viewModel: UniquePhoneEmailRecoveryViewModel by run {
        val component: SsoComponent = SsoHolder.SsoApiHolder.getInternalSsoComponent2()
        lazy(LazyThreadSafetyMode.NONE) { createViewModel(this, component) }
    }

    /**
     * Back is consumed and reported as UniquePhoneBackEvent, and the method always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(UniquePhoneBackEvent)

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so a view rebuilt after returning from the back stack sends
        // the event again.
        viewModel.perform(FlowMapLambda)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            UniquePhoneEmailRecoveryContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel
            )
        }

}
