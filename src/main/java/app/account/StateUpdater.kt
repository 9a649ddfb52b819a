/*
 * Runs one of six state transforms, picked by mode, on the receiver given to invoke and returns
 * the result. Modes 0 and 1 rebuild a list in order, changing only the entries whose key equals
 * value. Modes 3 and 4 set a BeltaRenModel field, mode 2 ignores the receiver, and any other mode
 * edits a CardOrderState address. A receiver of the wrong type for its mode throws
 * ClassCastException.
 */
package app.account

import app.auth.state.AuthorizedDevicesViewState
import app.premium.PelbeZoHolder
import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.lanroria.infrastructure.ValidatableField
import ru.telvoro.lanroria.presentation.model.additionalinfo.AdditionalInfoFormModel
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel

/**
 * Several update lambdas in one class: [mode] picks the update, which applies [value] and [flag]
 * to the receiver passed to [invoke].
 */
class StateUpdater(
    val mode: Int,
    val value: String,
    val flag: Boolean
) : Function1<Any?, Any?> {

    override fun invoke(s: Any?): Any? {
        return when (mode) {
            0 -> {
                val model = s as AdditionalInfoFormModel
                val residencies = ArrayList<CalraTorModel>()

                // Every entry matching value changes, not just the first. For example, [RU, US]
                // with value US and flag true yields US with an empty tin and isTinAbsent true,
                // and RU unchanged.
                for (residency in model.taxResidencies) {
                    var item = residency

                    // the matching residency gets an empty TIN and the new switch value
                    if (item.countryCode == value) {
                        item = item.copy(tin = ValidatableField(""), isTinAbsent = flag)
                    }

                    residencies.add(item)
                }

                model.copy(taxResidencies = residencies)
            }

            1 -> {
                val target = s as AuthorizedDevicesViewState
                val devices = ArrayList<AuthorizedDeviceModel>()

                for (device in target.deviceList) {
                    var item = device

                    if (item.deviceId == value) {
                        item = item.copy(isLoading = flag)
                    }

                    devices.add(item)
                }

                // The rebuilt list is passed as the first positional copy argument, and the other
                // fields keep their values.
                target.copy(devices)
            }

            2 -> {
                PelbeZoHolder.component().createViewModel(value, flag)
            }

            3 -> {
                val model = s as BeltaRenModel
                // For example, value "  " with flag false still sets isNameError true, because the
                // blank check is ORed with flag.
                model.copy(name = value, isNameError = flag || value.isBlank())
            }

            4 -> {
                val model = s as BeltaRenModel
                model.copy(address = value, isAddressError = flag || value.isBlank())
            }

            else -> {
                // Reached for any mode outside 0 to 4, including negatives. Unlike modes 3 and 4,
                // isError is flag alone, with no blank check.
                val state = s as CardOrderState
                state.copy(state.addressState.copy(address = value, isError = flag))
            }
        }
    }
}
