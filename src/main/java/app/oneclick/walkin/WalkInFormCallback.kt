/*
 * Dispatches events from the one-click walk-in card form by the kind fixed at construction. Kind 0
 * takes a Boolean and either builds the delivery section or leaves it to the fragment's
 * setupDeliveryForm. Kinds 1 and 3 forward typed address text, kinds 2 and 4 forward a chosen
 * Address, and any other kind reports a courier-or-pickup choice to the presenter. Kind 0 creates
 * instances of kinds 3, 4 and 5 itself and wires them into the address view and radio buttons, so
 * one class covers both setup and the later events. Each kind casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException.
 */
package app.oneclick.walkin

import android.view.View
import android.widget.TextView

import app.legacy.R
import app.oneclick.delivery.DeliveryInformationHint
import ru.telvoro.rmobile.fragment.oneclick.walkin.OneClickWalkInCreditCardFormFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.uiext.fadeIn
import ru.telvoro.uiext.show

class WalkInFormCallback(
    val fragment: OneClickWalkInCreditCardFormFragment,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.kind) {
            0 -> {
                // True sets up the delivery block below inside the fragment's scope; false hands
                // setup back to the fragment.
                if (p1 as Boolean) {
                    with(fragment) {
                        val viewBinding = binding
                        val deliveryInformation = viewBinding.deliveryInformation
                        val virtualAvailable = creditCardData.isVirtualAvailable
                        val deliveryDescription = presenter.resourceManager.getString(R.string.one_click_delivery_new_courier_description)
                        val addressTextChangeListener = WalkInFormCallback(fragment, 3)
                        val addressClickListener = WalkInFormCallback(fragment, 4)
                        val onDeliveryMethodsClick = WalkInFormCallback(fragment, 5)
                        val deliveryBinding = deliveryInformation.binding

                        deliveryBinding.composeView.setContent { DeliveryInformationHint() }
                        // A virtual card offers the card type choice, otherwise the delivery methods are shown
                        if (virtualAvailable) {
                            val virtualCardName: String = deliveryInformation.context.getString(R.string.one_click_virtual_card_name)
                            val plasticCardName: String = deliveryInformation.context.getString(R.string.one_click_plastic_card_name)
                            deliveryBinding.cardSelectorView.setCardsNames(virtualCardName, plasticCardName)
                            deliveryBinding.typeCardsGroup.show()
                            // The first listener hides the delivery methods group; the second runs
                            // onPlasticClick and then makes the group visible again.
                            deliveryBinding.cardSelectorView.setOnCardTypeSelectedListeners(
                                { deliveryBinding.deliveryMethodsGroup.visibility = View.GONE },
                                {
                                    onPlasticClick()
                                    deliveryBinding.deliveryMethodsGroup.visibility = View.VISIBLE
                                },
                            )
                        } else {
                            deliveryBinding.deliveryMethodsGroup.show()
                            deliveryBinding.titleTextView.show()
                            deliveryBinding.divider.show()
                            deliveryBinding.pointOfIssueGroup.fadeIn()
                        }
                        deliveryBinding.deliveryAddressView
                            .findViewById<TextView>(R.id.deliveryDescriptionTextView)
                            .text = deliveryDescription
                        deliveryBinding.pointOfIssueTextView.setOnClickListener { gotoFromOfficeAction() }
                        // Courier is checked before the change listeners are set, so this starting
                        // state is not reported through sendDeliveryTypeSelected.
                        deliveryBinding.courierRadioButton.isChecked = true
                        deliveryBinding.deliveryAddressView.refresh()
                        // Only a button becoming checked reports, so one switch sends a single
                        // event through the kind 5 callback: true for courier, false for pickup.
                        deliveryBinding.courierRadioButton.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) onDeliveryMethodsClick(true)
                        }
                        deliveryBinding.pickupRadioButton.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) onDeliveryMethodsClick(false)
                        }
                        deliveryBinding.deliveryAddressView.attachValidationForm(validationForm)
                        deliveryBinding.deliveryAddressView.refresh()
                        // The address view pulls its suggested address from the fragment and
                        // pushes typed text and clicked suggestions through the kind 3 and kind 4
                        // callbacks into the presenter's address subjects.
                        deliveryBinding.deliveryAddressView.setSuggestedAddressProvider { getSelectedDeliveryAddress() }
                        deliveryBinding.deliveryAddressView.setAddressTextChangeListener { addressTextChangeListener(it) }
                        deliveryBinding.deliveryAddressView.setAddressClickListener { addressClickListener(it) }
                        deliveryBinding.deliveryAddressView.setEditTextImeOptions(6)

                        // Each suggestion from the presenter's stream fills the delivery input;
                        // the subscription is passed to addDisposable instead of being kept here.
                        presenter.deliveryAddressStream
                            .subscribe { suggest ->
                                viewBinding.deliveryInformation.setInputData(suggest)
                            }
                            .let { addDisposable(it) }

                        // The observer is tied to viewLifecycleOwner, so updates stop once the
                        // fragment's view is destroyed.
                        presenter.regAddressLiveData.observe(viewLifecycleOwner) { address ->
                            viewBinding.deliveryInformation.setRegisterAddressData(address)
                        }
                    }
                } else {
                    fragment.setupDeliveryForm()
                }
                return
            }
            1 -> {
                // Kinds 1 and 3 act the same way and emit the text on addressTextSubject.
                val text = p1 as String

                val presenter1 = this.fragment.presenter
                presenter1.deliveryAddressUseCase.addressTextSubject.onNext(text)
                return
            }
            2 -> {
                val suggest = p1 as Address

                val presenter2 = this.fragment.presenter
                presenter2.deliveryAddressUseCase.selectedAddressSubject.onNext(suggest)
                return
            }
            3 -> {
                val query = p1 as String

                val presenter3 = this.fragment.presenter
                presenter3.deliveryAddressUseCase.addressTextSubject.onNext(query)
                return
            }
            4 -> {
                val address = p1 as Address

                val presenter4 = this.fragment.presenter
                presenter4.deliveryAddressUseCase.selectedAddressSubject.onNext(address)
                return
            }
            else -> {
                // This branch covers kind 5 and every other kind not matched above.
                val isCourierSelected = p1 as Boolean

                val presenter5 = this.fragment.presenter
                presenter5.sendDeliveryTypeSelected(isCourierSelected)
                return
            }
        }
    }
}
