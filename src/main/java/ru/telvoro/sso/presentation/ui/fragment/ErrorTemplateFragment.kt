/*
 * Error template screen rendered in Compose from ErrorTemplateContent, with an ErrorViewModel
 * created lazily on first use.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.ErrorTemplateContent
import events.ErrorTemplateEvent
import occupation.FragmentViewModelCreator
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth.state2.ErrorTemplateViewState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.ErrorViewModel

class ErrorTemplateFragment : CoreMvvmFragment<ErrorTemplateViewState, ErrorTemplateEvent, ErrorViewModel>() {

    /**
     * NONE mode skips synchronization, so this must only be accessed from a single thread.
     */
    override val viewModel: ErrorViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 10)
    )

    /**
     * Always returns true and sends no event to the ViewModel.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StringUtils.composeView(
            this,
            l_2(
                ErrorTemplateContent(this, 0),
                true,
                -501297480
            )
        )
    }
}
