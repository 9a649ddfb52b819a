/*
 * Wraps a clicked item in a ButtonClick or LinkClick and performs it on the fragment's view model.
 */
package app.rendaRio

import app.tellarex.ui.ButtonClick
import app.tellarex.ui.LinkClick
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.tellarex.presentation.ui.fragment.rendario.RendaRioDetailFragment

internal class RendaRioClickListener(val fragment: RendaRioDetailFragment, index: Int) : Function1<Any, Unit> {
    /**
     * Index 0 selects the button path, any other index the link path; an item of the wrong type
     * then fails the cast.
     */
    private val listener: Function1<Any, Unit> =
        if (index == 0) ::buttonClickListener
        else ::linkClickListener

    private fun buttonClickListener(button: Any) {
        fragment.viewModel.perform(ButtonClick(button as Button))
    }

    private fun linkClickListener(link: Any) {
        fragment.viewModel.perform(LinkClick(link as Link))
    }

    override fun invoke(item: Any) = listener(item)
}
