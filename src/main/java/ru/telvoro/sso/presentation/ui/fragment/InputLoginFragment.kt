/*
 * Login input screen rendered in Compose from InputLoginContent. Its state and event types are
 * InputLoginState and InputLoginEvent, but its ViewModel is a NonUniquePhoneViewModel, created
 * lazily on first use.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.InputLoginContent
import events.InputLoginBackEvent
import occupation.FragmentViewModelCreator
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.presentation.event.InputLoginEvent
import app.auth.state2.InputLoginState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.NonUniquePhoneViewModel

class InputLoginFragment : CoreMvvmFragment<InputLoginState, InputLoginEvent, NonUniquePhoneViewModel>() {

    /**
     * NONE mode skips synchronization, so this must only be accessed from a single thread.
     */
    override val viewModel: NonUniquePhoneViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 11)
    )

    /**
     * Sends InputLoginBackEvent through perform and then always returns true, whatever the
     * ViewModel does with the event.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(InputLoginBackEvent)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StringUtils.composeView(
            this,
            l_2(
                InputLoginContent(this, 0),
                true,
                -551971996
            )
        )
    }
}
