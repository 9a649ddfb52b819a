/*
 * Starts seamless authentication on an XML layout. As soon as the view exists, it sends a start
 * event to a view model built from the internal SSO component. Back finishes the whole task.
 * Pausing and resuming both apply the light auth-flow theme to the host activity.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import events.SeamlessAuthStartViewEvent
import app.auth.events.SecurityViewEvent
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.di.SsoComponent
import ru.telvoro.sso.presentation.model.AuthFlowThemeType
import app.auth4.Layouts
import app.auth4.SsoHolder
import themes.applyAuthFlowTheme
import app.auth7.IntentTokenLoginViewModel

class SeamlessAuthFragment : CoreMvvmFragment<Any, SecurityViewEvent, IntentTokenLoginViewModel>(
    layoutId = Layouts.sso_fmt_seamless_auth
) {

    /**
     * The component is fetched when the fragment is constructed; only the view model creation
     * waits for first access.
     */
    override val viewModel: IntentTokenLoginViewModel by run {
        val component: SsoComponent = SsoHolder.SsoApiHolder.getInternalSsoComponent2()
        lazy(LazyThreadSafetyMode.NONE) { createViewModel(this, component) }
    }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Back finishes the host activity and removes its task, instead of returning to a previous
        // screen.
        requireActivity().finishAndRemoveTask()
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent after super so the base class finishes its view setup before the flow starts.
        viewModel.perform(SeamlessAuthStartViewEvent)
    }

    override fun onPause() {
        super.onPause()
        // The light theme is applied when pausing as well as when resuming, so the host activity
        // has it set on either transition.
        requireActivity().applyAuthFlowTheme(AuthFlowThemeType.LIGHT)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().applyAuthFlowTheme(AuthFlowThemeType.LIGHT)
    }
}
