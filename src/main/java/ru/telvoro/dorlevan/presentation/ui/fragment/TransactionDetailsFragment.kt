/*
 * Hosts transaction details as Compose content over a Koin-provided TransactionDetailsViewModel.
 * Its identifying values come from the argument delegate, and each resume notifies the view model.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import transactiondetails2.TransactionDetailsViewModel

class TransactionDetailsFragment : CoreMvvmFragment<
        TransactionDetailsState,
        TransactionDetailsEvent,
        TransactionDetailsViewModel>() {

    /**
     * Delegated properties, read only when accessed; none are read inside this class.
     */
    private val transactionId: String by argument()
    private val productId: String by argument()
    private val productType: String by argument()
    private val transactionType: String by argument()
    private val isHold: Boolean by argument()
    private val isEditable: Boolean by argument()
    private val source: String by argument()

    override val viewModel by viewModel<TransactionDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { TransactionDetailsFragmentContent() }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not just the first display.
        viewModel.perform(TransactionDetailsEvent.ResumeEvent)
    }
}
