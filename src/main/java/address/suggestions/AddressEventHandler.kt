/*
 * Routes one untyped callback value into a ClientAddressViewModel stream chosen by the mode fixed
 * at construction. Mode 0 and any unlisted mode turn a Dadata.Address into a FlaggedAddress for
 * the flagged or secondary flagged stream. Mode 1 hands a ProcessingEvent to D, and mode 2
 * publishes an Address as selected.
 */
package address.suggestions

import events.ProcessingEvent
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.FlaggedAddress

// The mode selects which stream of the view model receives the value
class AddressEventHandler(
    private val clientAddressViewModel: ClientAddressViewModel,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val address = Address.fromDadataAddress(value as Dadata.Address?)
                clientAddressViewModel.flaggedAddressStream.onNext(
                    FlaggedAddress.copyFromParcel(address).tryToHideFor100Ar()
                )
            }
            // A null value throws here because of the non-null assertion.
            1 -> clientAddressViewModel.D((value as ProcessingEvent?)!!)
            2 -> clientAddressViewModel.selectedAddressStream.onNext(value as Address)
            else -> {
                val address = Address.fromDadataAddress(value as Dadata.Address?)
                clientAddressViewModel.secondaryFlaggedStream.onNext(
                    FlaggedAddress.copyFromParcel(address).tryToHideFor100Ar()
                )
            }
        }
        return Unit
    }
}
