/*
 * Inflates the default credit card item binding into an optional parent, passing the attach flag
 * through, as a reusable three-argument function object.
 */
package app.creditcard2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.galvevia.databinding.CreditcardItemDefaultCardedBinding

object CreditCardDefaultBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, CreditcardItemDefaultCardedBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = CreditcardItemDefaultCardedBinding.inflate(inflater, parent, attachToParent)
}
