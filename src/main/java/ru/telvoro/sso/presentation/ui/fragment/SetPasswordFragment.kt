/*
 * Hosts the set-password screen. It builds its view model lazily, passes it to full-size Compose
 * content, and sends back presses to that view model instead of letting the base class handle
 * them.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import composeview.composeView
import app.auth.events.BackPressEvent
import app.auth.events.BiometricViewEvent
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth.state2.SetPasswordViewState
import app.auth7.SetPasswordViewModel

class SetPasswordFragment : CoreMvvmFragment<SetPasswordViewState, BiometricViewEvent, SetPasswordViewModel>() {

    /**
     * Created on first read, single-thread lazy, with this fragment as both factory arguments.
     */
    override val viewModel: SetPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    /**
     * Back is always consumed here and turned into BackPressEvent for the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(BackPressEvent)
        return true
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            SetPasswordFragmentContent(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
            )
        }

}
