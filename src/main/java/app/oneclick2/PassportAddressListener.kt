/*
 * Bridges address-suggest events to the passport view. Entered text, a picked suggestion and the
 * validator's request for the current value each go to a nullable lambda on the view, so any unset
 * lambda leaves its event without effect.
 */
package app.oneclick2

import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.utils.validator.oneclick.SuggestValidator
import ru.telvoro.rmobile.view.oneclick.OneClickPassportView
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.rmobile.view.suggest.address.AddressSuggestsPresenter

class PassportAddressListener(private val passportView: OneClickPassportView) :
    AddressSuggestsPresenter.OnTextChangeListener,
    ItemClickListener,
    SuggestValidator.ValueProvider {

    override fun onTextChanged(query: CharSequence?) {
        passportView.addressTextChangeListener?.invoke(query.toString())

    }

    override fun onItemClick(position: Int, item: Any?) {
        // A non-Address item makes this cast throw ClassCastException.
        val address = item as Address?
        passportView.addressClickListener?.invoke(address!!)
    }

    override fun get(): Any? {
        return passportView.suggestedAddressProvider?.invoke()
    }

}
