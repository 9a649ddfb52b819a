/*
 * Hosts the all-payments screen as a fragment whose view comes from composeView and whose
 * AllPaymentsViewModel is scoped to the fragment.
 */
package ru.telvoro.transfersv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.transfers.mapping.AllPaymentsViewModel
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

internal class AllPaymentsFragment : CoreFragment() {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel: AllPaymentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
    }

}
