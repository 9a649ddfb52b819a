/*
 * Supplies this fragment's view from composeView, whose content comes from
 * SelectBankRecipientContent built with the fragment itself as its argument.
 */
package ru.telvoro.solmelin.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ru.telvoro.core.view.CoreFragment
import solmelin.fragment.SelectBankRecipientContent

/**
 * Hosts SelectBankRecipientContent, which it hands itself; it restores nothing from
 * savedInstanceState.
 */
class SelectBankRecipientFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return composeView {
            // The trailing parentheses call the value that SelectBankRecipientContent(this)
            // returns, so building it with the fragment is not enough: the returned value must
            // also be invoked.
            SelectBankRecipientContent(this@SelectBankRecipientFragment)()
        }
    }
}
