/*
 * Inflates the open-card item binding used by CreditCardProductDelegate, as a function object
 * taking the inflater, optional parent and attach flag.
 */
package app.creditcard2

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.galvevia.databinding.GalveviaViewOpenCardItemBinding

object OpenCardItemBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, GalveviaViewOpenCardItemBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = GalveviaViewOpenCardItemBinding.inflate(inflater, parent, attachToParent)
}
