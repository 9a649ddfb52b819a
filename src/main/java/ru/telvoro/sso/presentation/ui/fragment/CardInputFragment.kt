/*
 * Card-input screen whose view is built in Compose from CardInputContentLambda, backed by a lazily
 * created CardInputViewModel. Back handling is forwarded to the ViewModel, and a permission
 * launcher is registered up front.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.CardInputContentLambda
import events.CardInputBackEvent
import occupation.FragmentViewModelCreator
import k.b
import app.lambdas.PermissionResultCallback
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.presentation.event.CardInputViewEvent
import app.auth.state2.CardInputViewState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.CardInputViewModel

class CardInputFragment : CoreMvvmFragment<CardInputViewState, CardInputViewEvent, CardInputViewModel>() {

    /**
     * NONE mode skips synchronization, so this must only be accessed from a single thread.
     */
    override val viewModel: CardInputViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 8)
    )

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. It is internal so other code in this module can launch it,
     * and results go to PermissionResultCallback.
     */
    internal val permissionLauncher = registerForActivityResult(b(4), PermissionResultCallback(this, 12))

    /**
     * Sends CardInputBackEvent to the ViewModel and then always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(CardInputBackEvent)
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
                CardInputContentLambda(this, 0),
                true,
                -1764364088
            )
        )
    }
}
