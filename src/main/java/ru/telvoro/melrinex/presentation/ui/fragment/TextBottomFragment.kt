/*
 * Inflates a text layout and puts in its text view the CharSequence passed under "TEXT_KEY" in the
 * arguments.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.g0_2
import melrinex.ui.LayoutIds
import melrinex.ui.ViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

class TextBottomFragment : g0_2() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.melrinex_text_fmt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = view.findViewById<ViennaTextView>(ViewIds.milesInfoTextView)
        // If the key is missing or its value is not a CharSequence, this fails with an
        // IllegalArgumentException carrying the message below. requireArguments throws earlier if
        // no arguments were set.
        val text = requireNotNull(requireArguments().get("TEXT_KEY") as? CharSequence) {
            "No value found by key: TEXT_KEY. Check argument KEY and value type"
        }
        textView.text = text
    }
}
