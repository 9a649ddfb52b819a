/*
 * Password screen rendered in Compose from PasswordContentLambda. Its event type is
 * DialogViewEvent, and it is backed by a PasswordViewModel created lazily on first use.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.PasswordContentLambda
import app.auth.events.DialogViewEvent
import events.PasswordBackEvent
import occupation.FragmentViewModelCreator
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth.state2.PasswordViewState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.PasswordViewModel

class PasswordV2Fragment : CoreMvvmFragment<PasswordViewState, DialogViewEvent, PasswordViewModel>() {

    /**
     * NONE mode skips synchronization, so this must only be accessed from a single thread.
     */
    override val viewModel: PasswordViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 13)
    )

    /**
     * Sends PasswordBackEvent through perform and then always returns true, whatever the ViewModel
     * does with the event.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(PasswordBackEvent)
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
                PasswordContentLambda(this, 0),
                true,
                382431844
            )
        )
    }
}
