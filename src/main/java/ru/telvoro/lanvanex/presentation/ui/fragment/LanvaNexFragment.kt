/*
 * Builds its view in code rather than from XML. It reads a CreditCardInfoModel from the arguments
 * bundle and passes it, with the context, to a new LanvaNexViewImpl.
 */
package ru.telvoro.lanvanex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.popup.args.read
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel
import ru.telvoro.lanvanex.presentation.ui.customview.LanvaNexViewImpl

class LanvaNexFragment : Fragment() {

    /**
     * The empty companion gives the type a Companion that extension functions can target.
     */
    companion object

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws IllegalArgumentException when the fragment was created without arguments.
        val args = requireNotNull(arguments)
        // The read runs once, at its first use below; requireNotNull then fails if it yields null.
        val entity by lazy(LazyThreadSafetyMode.NONE) { args.read<CreditCardInfoModel>() }
        return LanvaNexViewImpl(
            requireContext(),
            requireNotNull(entity)
        )
    }
}
