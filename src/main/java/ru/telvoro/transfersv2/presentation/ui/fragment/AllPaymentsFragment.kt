package ru.telvoro.transfersv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import fragmentcompose.composePageWith
import ru.telvoro.core.view.CoreFragment

internal class AllPaymentsFragment : CoreFragment() {

    /**
     * viewModels() scopes the view model to this fragment and keeps it across configuration
     * changes.
     */
    private val viewModel: AllPaymentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composePageWith {
    }

}
