/*
 * Adapts the address suggest presenter to the actual-address view. Typed text, a clicked
 * suggestion and the validator's value request each go to one of the view's nullable lambdas, so
 * an unset lambda makes that event do nothing.
 */
package app.oneclick2

import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.utils.validator.oneclick.SuggestValidator
import ru.telvoro.rmobile.view.oneclick.OneClickActualAddressView
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.rmobile.view.suggest.address.AddressSuggestsPresenter

class ActualAddressListener(private val actualAddressView: OneClickActualAddressView) :
    AddressSuggestsPresenter.OnTextChangeListener,
    ItemClickListener,
    SuggestValidator.ValueProvider {

    override fun onTextChanged(query: CharSequence?) {
        actualAddressView.addressTextChangeListener?.invoke(query.toString())

    }

    override fun onItemClick(position: Int, item: Any?) {
        val address = item as Address?
        actualAddressView.addressClickListener?.invoke(address!!)
    }

    /**
     * Yields null while suggestedAddressProvider is unset, so the validator gets no value in that
     * case.
     */
    override fun get(): Any? {
        return actualAddressView.suggestedAddressProvider?.invoke()
    }

}
