/*
 * Declares two view models through the viewModel delegate: one from
 * InfoFragmentArguments.installments and one from InfoFragmentArguments.schedule. It then renders
 * InfoFragmentContent with both inside a composeView.
 */
package ru.telvoro.brarera.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.installments.ui.InfoFragmentArguments
import app.installments.ui.InfoFragmentContent
import composeui.composeView
import lazyfactory.viewModel
import ru.telvoro.core.view.CoreFragment

internal class InfoFragment() : CoreFragment() {

    /**
     * The factory lambda receives this fragment, so the argument helpers read from the fragment
     * rather than from a separate input.
     */
    private val primaryInstallments by viewModel { InfoFragmentArguments.installments(this) }

    private val primarySchedule by viewModel { InfoFragmentArguments.schedule(this) }

    /**
     * Both delegates are first read inside the composeView content, not at construction.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { InfoFragmentContent(primaryInstallments, primarySchedule) }
}
