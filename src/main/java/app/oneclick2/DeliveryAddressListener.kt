/*
 * Connects address-suggest callbacks to the delivery-address view. The text change, the selection
 * and the validator's value lookup are each handed to a nullable lambda on that view, and any
 * lambda left null turns its event into a no-op.
 */
package app.oneclick2

import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.utils.validator.oneclick.SuggestValidator
import ru.telvoro.rmobile.view.oneclick.OneClickDeliveryAddressView
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.rmobile.view.suggest.address.AddressSuggestsPresenter

class DeliveryAddressListener(private val deliveryAddressView: OneClickDeliveryAddressView) :
    AddressSuggestsPresenter.OnTextChangeListener,
    ItemClickListener,
    SuggestValidator.ValueProvider {

    override fun onTextChanged(query: CharSequence?) {
        deliveryAddressView.addressTextChangeListener?.invoke(query.toString())

    }

    override fun onItemClick(position: Int, item: Any?) {
        // The item must be an Address; any other type fails this cast with ClassCastException.
        val address = item as Address?
        deliveryAddressView.addressClickListener?.invoke(address!!)
    }

    override fun get(): Any? {
        return deliveryAddressView.suggestedAddressProvider?.invoke()
    }

}
