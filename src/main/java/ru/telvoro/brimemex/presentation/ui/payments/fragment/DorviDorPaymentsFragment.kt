/*
 * Payments screen whose whole view is a compose view rendering DorviDorPaymentsContent.
 */
package ru.telvoro.brimemex.presentation.ui.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.ui.DorviDorPaymentsContent
import composeview.composeView
import ru.telvoro.core.view.CoreFragment

/**
 * Платежи
 */
class DorviDorPaymentsFragment : CoreFragment() {

    /**
     * Builds a new compose view on every call, so a recreated view gets fresh content.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        DorviDorPaymentsContent()
    }

}
