/*
 * Hosts the support screen. A lazily created view model drives the Compose content, and each back
 * press is turned into a SupportBackEvent.
 */
package ru.telvoro.sso.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import composeview.composeView
import events.OtpViewEvent
import events.SupportBackEvent
import ru.telvoro.core.view.CoreMvvmFragment
import app.auth7.SupportViewModel

class SupportFragment : CoreMvvmFragment<Any, OtpViewEvent, SupportViewModel>() {

    /**
     * Created on first read, single-thread lazy, with this fragment as both factory arguments.
     */
    override val viewModel: SupportViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(this, this)
    }

    /**
     * Back always returns true after the view model receives SupportBackEvent.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(SupportBackEvent)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            SupportContent(
                modifier = Modifier,
                viewModel = viewModel
            )
        }


}
