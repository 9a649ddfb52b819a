/*
 * Phone number screen rendered in Compose from PhoneFragmentContent and backed by a lazily created
 * PhoneNumberViewModel. It talks to the ViewModel through handleEvent: a load event when the view
 * is created and a back event on back handling.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel6.PhoneFragmentContent
import events.PhoneBackEvent
import events.PhoneLoadEvent
import occupation.FragmentViewModelCreator
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.sso.presentation.event.PhoneViewEvent
import app.auth.state2.PhoneViewState
import app.connection.StringUtils
import app.cache.state.l_2
import app.auth7.PhoneNumberViewModel

class PhoneFragment : CoreMvvmFragment<PhoneViewState, PhoneViewEvent, PhoneNumberViewModel>() {

    override val viewModel: PhoneNumberViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelCreator(this, this, 14)
    )

    /**
     * Sends PhoneBackEvent and then always returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(PhoneBackEvent)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StringUtils.composeView(
        this,
        l_2(
            PhoneFragmentContent(this, 0), true, -1706014432
        )
    )

    /**
     * PhoneLoadEvent is sent every time the view is created, so a view rebuilt from the back stack
     * loads again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.handleEvent(PhoneLoadEvent)
    }
}
