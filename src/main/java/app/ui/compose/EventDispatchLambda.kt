/*
 * Adapts one-argument UI callbacks so a single class can serve many call sites. The integer kind,
 * fixed at construction, chooses whether the argument is passed through unchanged or first wrapped
 * in a screen event. Each branch casts the argument to the type its event expects, so an argument
 * of the wrong type throws ClassCastException before callback is reached.
 */
package app.ui.compose

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.PersonalDataFillType
import ru.telvoro.talsara.presentation.model.event.BranchSelectionEvent
import ru.telvoro.talsara.presentation.model.event.CancelMeetingEvent
import ru.telvoro.talsara.presentation.model.event.ChangeMeetingDetailsEvent
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent
import ru.telvoro.talsara.presentation.model.event.ChooseCountryEvent
import ru.telvoro.talsara.presentation.model.event.ChooseMethodFillFormEvent
import ru.telvoro.talsara.presentation.model.event.ChooseCalraTorEvent
import ru.telvoro.talsara.presentation.model.event.DeliveryGeoAreasEvent
import ru.telvoro.talsara.presentation.model.event.DocReviewEvent
import ru.telvoro.talsara.presentation.model.event.FlowLauncherEvent
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent

/** Forwards the argument, or an event built from it, to [callback], depending on [kind]. */
class EventDispatchLambda(
    @JvmField val kind: Int,
    @JvmField val callback: (Any?) -> Unit,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0, 2, 10, 17 and 25, and any kind outside 0 to 27, forward the cast argument
        // itself. Every other kind wraps the argument in an event before calling callback.
        when (this.kind) {
            0 -> {
                val value = p1 as Int
                callback(value)
            }
            1 -> {
                callback(BranchSelectionEvent.SearchInputChanged(p1 as String))
            }
            2 -> {
                callback(p1 as String)
            }
            3 -> {
                callback(BranchSelectionEvent.OnBranchClick(p1 as Int))
            }
            4 -> {
                callback(CancelMeetingEvent.ReasonClicked(p1 as Int))
            }
            5 -> {
                // The argument must be the full TextFieldValue, not just its text, so that the
                // event carries the selection and composition as well.
                callback(CancelMeetingEvent.OwnReasonInputChanged(p1 as TextFieldValue))
            }
            6 -> {
                callback(CancelMeetingEvent.OwnReasonInputChanged(p1 as TextFieldValue))
            }
            7 -> {
                callback(ChangeMeetingDetailsEvent.InputValueChanged(p1 as TextFieldValue))
            }
            8 -> {
                callback(ChangeMeetingDetailsEvent.InputValueChanged(p1 as TextFieldValue))
            }
            9 -> {
                callback(ChangeMeetingDetailsEvent.OnVariantClicked(p1 as DropdownVariantModel))
            }
            10 -> {
                // The selected variant goes to callback as it is, with no event wrapper, unlike
                // kind 9, which wraps the same type in OnVariantClicked.
                callback(p1 as DropdownVariantModel)
            }
            11 -> {
                callback(ChangeMeetingDetailsEvent.InputFieldClicked(p1 as String))
            }
            12 -> {
                callback(ChangeMeetingDetailsEvent.OnDateClicked(p1 as String))
            }
            13 -> {
                callback(ChangeMeetingDetailsEvent.OnTimeClicked(p1 as String))
            }
            14 -> {
                callback(ChooseAddressEvent.OnAddressInputChanged(p1 as TextFieldValue))
            }
            15 -> {
                callback(ChooseAddressEvent.OnVariantClicked(p1 as DropdownVariantModel))
            }
            16 -> {
                callback(ChooseCountryEvent.OnInputValueChanged(p1 as String))
            }
            17 -> {
                callback(p1 as String)
            }
            18 -> {
                callback(ChooseCountryEvent.OnVariantClicked(p1 as DropdownVariantModel))
            }
            19 -> {
                callback(ChooseMethodFillFormEvent.MethodFillFormPressed(p1 as PersonalDataFillType))
            }
            20 -> {
                callback(ChooseCalraTorEvent.OnOptionClicked(p1 as String))
            }
            21 -> {
                callback(DeliveryGeoAreasEvent.OnAddressInputChanged(p1 as TextFieldValue))
            }
            22 -> {
                callback(DeliveryGeoAreasEvent.OnVariantClicked(p1 as DropdownVariantModel))
            }
            23 -> {
                callback(DocReviewEvent.OnDropdownItemCLicked(p1 as DropdownEditorVariantModel))
            }
            24 -> {
                // Permission is granted only if every requested permission was granted
                val permissionsMap = p1 as Map<*, *>
                // Reduces the map's values with a logical and, starting from the first value. For
                // example, {A=true, B=false} gives false, {A=true, B=true} gives true, and a
                // single entry yields that entry's own value.
                val iterator = permissionsMap.values.iterator()
                if (!iterator.hasNext()) {
                    // An empty result map ends here with an exception, so no permission event is
                    // sent for it.
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = iterator.next()
                while (iterator.hasNext()) {
                    val granted = iterator.next() as Boolean
                    // The non-short-circuit and keeps looping through every remaining value, so
                    // each one is still cast to Boolean even after a false has been seen.
                    accumulator = (accumulator as Boolean) and granted
                }
                // The keys of the map are never read. Only the combined grant flag reaches the
                // event.
                callback(FlowLauncherEvent.GeoLocationPermissionRequest(accumulator as Boolean))
            }
            25 -> {
                callback(p1 as TextFieldValue)
            }
            26 -> {
                val v = p1 as TextFieldValue
                // Input whose text is longer than 100 characters is dropped without any event. For
                // example, a 100-character address emits EmailChanged and a 101-character one
                // emits nothing.
                if (v.annotatedString.text.length <= 100) callback(InputEmailEvent.EmailChanged(v))
            }
            27 -> {
                callback(InputEmailEvent.CheckedDropDownEmailVariants(p1 as DropdownEditorVariantModel))
            }
            else -> {
                // Any kind not listed above, including a negative kind, expects a String argument
                // and forwards it unwrapped.
                callback(p1 as String)
            }
        }
        // Whatever callback returns is discarded, and Unit is returned for every kind.
        return Unit
    }
}
