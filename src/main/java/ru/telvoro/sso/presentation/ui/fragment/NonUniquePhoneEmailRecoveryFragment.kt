/*
 * Email recovery screen for the non-unique phone case, rendered in Compose and backed by a lazily
 * created RecoveryEmailViewModel. Its back handling and its view-created event both go through
 * handleViewEvent.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.NonUniquePhoneEmailRecoveryContent
import app.auth.events.NonUniqueEvent
import app.auth.events.NonUniquePhoneEmailRecoveryState
import events.RecoveryBackEvent
import occupation.FragmentViewModelCreator
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.presentation.event.NonUniquePhoneEmailRecoveryEvent
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.RecoveryEmailViewModel

class NonUniquePhoneEmailRecoveryFragment :
    CoreMvvmFragment<NonUniquePhoneEmailRecoveryState, NonUniquePhoneEmailRecoveryEvent, RecoveryEmailViewModel>() {

    override val viewModel: RecoveryEmailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 12)
    )

    /**
     * Sends RecoveryBackEvent and then always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleViewEvent(RecoveryBackEvent)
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
                NonUniquePhoneEmailRecoveryContent(this, 0),
                true,
                442119418
            )
        )
    }

    /**
     * NonUniqueEvent is sent every time the view is created, including when the view is rebuilt
     * after returning from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.handleViewEvent(NonUniqueEvent)
    }
}
