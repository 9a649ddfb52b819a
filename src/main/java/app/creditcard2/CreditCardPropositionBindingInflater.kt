/*
 * Inflates the proposition credit card item binding into an optional parent, passing the attach
 * flag through, as a reusable three-argument function object.
 */
package app.creditcard2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.galvevia.databinding.CreditcardItemPropositionCardedBinding

object CreditCardPropositionBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, CreditcardItemPropositionCardedBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = CreditcardItemPropositionCardedBinding.inflate(inflater, parent, attachToParent)
}
