/*
 * Transfer screen: onCreate calls getFormState on the TorreTecActions module and attaches an
 * amount input from TorreTecMediator to this fragment, and the view is a composeView rendering
 * TransferContent with the fragment arguments and a fragment-scoped A2ATransferViewModel.
 */
package ru.telvoro.a2a.presentation.ui.fragment.a2a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.a2a.ui.TransferContent
import app.bridge.ServiceLocator
import composeutils.composeView
import forms.AmountInputTitle
import app.bridge3.TorreTecMediator
import ru.telvoro.a2a.TorreTecActions
import ru.telvoro.a2a.presentation.viewmodel.A2ATransferViewModel
import viennaicons.R as IconsR
import kotlin.LazyThreadSafetyMode

internal class A2ATransferFragment : A2AFragment() {

    private val formActions: TorreTecActions by lazy { ServiceLocator.getModule() }
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[A2ATransferViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreate also runs after recreation, so the amount input is attached again on each one.
        super.onCreate(savedInstanceState)

        // The returned value is not used here.
        formActions.getFormState()

        // Input is capped at 999_999_999.99 and titled for an A2A transfer.
        TorreTecMediator.showAmountInput(
            title = AmountInputTitle.A2A_TRANSFER,
            maxAmount = 999_999_999.99,
            actionIcon = IconsR.drawable.vienna_icon_arrows_left_right,
        ).attachTo(this)
    }

    /**
     * Arguments go to TransferContent as they are and may be null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return composeView {
            TransferContent(
                arguments = arguments,
                viewModel = viewModel
            )
        }
    }
}
