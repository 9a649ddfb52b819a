/*
 * Routes one-argument UI callbacks to a shared handler, with a fixed index deciding how the raw
 * value is read. Each index casts the argument to one expected type. It then either passes the
 * value straight to callback or wraps it in a screen-specific event first. One class therefore
 * serves many call sites, each built with its own index, and every branch except index 22 returns
 * Unit whatever callback returns.
 */
package alledex.ui

import android.net.Uri
import androidx.compose.foundation.text.KeyboardActionScope
import app.tortezo.events.AddressInputChangedEvent
import app.tortezo.events.VariantClickedEvent
import mapsheet.SheetPosition
import app.phoneinput.ContactInputChange
import app.phoneinput.EmptySingleton
import app.phoneinput.MaskFilledState
import app.phoneinput.NameChangedState
import app.phoneinput.PhoneNumberChangedState
import java.io.File
import java.math.BigDecimal
import androidx.compose.ui.text.input.TextFieldValue as InputFieldValue
import ru.telvoro.dranevia.presentation.model.RefillEvent
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.InitRegistrationResultEntity
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.onButtonClicked
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent
import ru.telvoro.codeword.presentation.model.hintinput.HintInputEvent
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementEvent
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaEvent
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListEvent
import ru.telvoro.tordefen.presentation.model.reportnumber.ReportNumberEvent
import ru.telvoro.selfbindingforthecard.presentation.model.ActivateCardEvent
import ru.telvoro.alledex.domain.entity.FormAddressEntity
import ru.telvoro.alledex.presentation.model.DropdownVariantModel
import ru.telvoro.alledex.presentation.model.event.CopyAmountEvent
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent
import ru.telvoro.alledex.presentation.model.event.PointSelectionViewEvent
import ru.telvoro.alledex.presentation.model.event.PreviewEvent
import ru.telvoro.alledex.presentation.model.event.SearchAddressEvent

/**
 * Forwards a UI callback value to [callback]; [index] selects which event is built from it.
 */
class EventMapper(
    private val index: Int,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * The index chosen at construction fixes both the cast and the event that is built. An
     * argument of the wrong runtime type makes the cast throw, and any index outside 0 to 28 falls
     * to the else branch, which behaves exactly like 28.
     */
    override fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                // Indexes 0, 3, 20 and 21 pass the String on unchanged, so callback itself must
                // know what the text means.
                val text = obj as String
                callback(text)
                return Unit
            }
            1 -> {
                val clickedVariant = obj as DropdownVariantModel
                callback(clickedVariant)
                return Unit
            }
            2 -> {
                // Only the text is kept; the field value's selection and composition are dropped
                // before the event is built.
                val input = obj as InputFieldValue
                callback(CopyAmountEvent.OnCopyAmountChanged(input.text))
                return Unit
            }
            3 -> {
                val text = obj as String
                callback(text)
                return Unit
            }
            4 -> {
                // The cast only checks the type and ignores the Boolean's value, so true and false
                // both emit PickupClick.
                obj as Boolean
                callback(PickupPointCourierChoiceEvent.PickupClick)
                return Unit
            }
            5 -> {
                obj as Boolean
                callback(PickupPointCourierChoiceEvent.CourierClick)
                return Unit
            }
            6 -> {
                val pointModel = obj as PointModel
                callback(PointSelectionViewEvent.MarkerClick(pointModel))
                return Unit
            }
            7 -> {
                // The cast only checks that a File arrived; the event carries nothing from it.
                obj as File
                callback(PreviewEvent.Success)
                return Unit
            }
            8 -> {
                val formAddressEntity = obj as FormAddressEntity
                callback(SearchAddressEvent.PickAddress(formAddressEntity))
                return Unit
            }
            9 -> {
                val uri = obj as Uri
                callback(BraviTroAgreementEvent.RedirectUrlEvent(uri))
                return Unit
            }
            10 -> {
                // This is a nullable cast, so a null argument is accepted and placed into the
                // event, unlike the other branches where null fails the cast.
                val initRegistrationResultEntity = obj as InitRegistrationResultEntity?
                callback(BraviTroEsiaEvent.InitRegistrationResultEvent(initRegistrationResultEntity))
                return Unit
            }
            11 -> {
                val uri = obj as Uri
                callback(BraviTroEsiaEvent.RedirectUrlEvent(uri))
                return Unit
            }
            12 -> {
                // The SheetPosition is passed on as is rather than wrapped in an event.
                val sheetPosition = obj as SheetPosition
                callback(sheetPosition)
                return Unit
            }
            13 -> {
                // The name is fully qualified because this variant model is a different type from
                // the DropdownVariantModel imported for index 1.
                val clickedVariant = obj as ru.telvoro.tortezo.presentation.model.DropdownVariantModel
                callback(VariantClickedEvent(clickedVariant))
                return Unit
            }
            14 -> {
                val text = obj as String
                callback(AddressInputChangedEvent(text))
                return Unit
            }
            15 -> {
                val link = obj as String
                callback(ConnectAccountToEvlaRenEvent.OnDisclaimerLinkClick(link))
                return Unit
            }
            16 -> {
                val connectedDeviceModel = obj as ConnectedDeviceModel
                callback(ConnectedDevicesListEvent.OnDeleteDeviceClick(connectedDeviceModel))
                return Unit
            }
            17 -> {
                // Each input-state kind maps to at most one event. For example, a MaskFilledState
                // carrying a phone number yields PhoneMaskFilled with that number and null as its
                // second argument.
                when (val contactInputChange = obj as ContactInputChange) {
                    is EmptySingleton -> callback(ReportNumberEvent.PhoneEmpty)
                    is PhoneNumberChangedState -> callback(ReportNumberEvent.PhoneChanged)
                    is MaskFilledState -> callback(ReportNumberEvent.PhoneMaskFilled(contactInputChange.phoneNumber, null))
                    // Name changes produce no event.
                    is NameChangedState -> Unit
                }
                return Unit
            }
            18 -> {
                val value = obj as String
                callback(ActivateCardEvent.CardNumberValueChange(value))
                return Unit
            }
            19 -> {
                val value = obj as String
                callback(ActivateCardEvent.CardIdValueChange(value))
                return Unit
            }
            20 -> {
                val text = obj as String
                callback(text)
                return Unit
            }
            21 -> {
                val text = obj as String
                callback(text)
                return Unit
            }
            // This is the only branch whose return value comes from elsewhere: it returns the
            // result of onButtonClicked instead of Unit.
            22 -> return onButtonClicked(callback, obj as ChatButton)
            23 -> {
                // The cast checks the keyboard action scope but the value is unused; a keyboard
                // action here counts as a click on the primary button.
                obj as KeyboardActionScope
                callback(CodeWordEvent.PrimaryButtonClick)
                return Unit
            }
            24 -> {
                val value = obj as String
                callback(CodeWordEvent.CodeWordInputValueChanged(value))
                return Unit
            }
            25 -> {
                // Same pattern as index 23: the keyboard action is treated as a click on continue.
                obj as KeyboardActionScope
                callback(HintInputEvent.ContinueClick)
                return Unit
            }
            26 -> {
                val hint = obj as String
                callback(HintInputEvent.InputValueChanged(hint))
                return Unit
            }
            27 -> {
                // The amount is passed through as the given BigDecimal; no rounding or validation
                // happens here.
                val bigDecimal = obj as BigDecimal
                callback(RefillEvent.AmountEntered(bigDecimal))
                return Unit
            }
            28 -> {
                // The value is already an event, so it is forwarded without wrapping.
                val coreViewEvent = obj as CoreViewEvent
                callback(coreViewEvent)
                return Unit
            }
            else -> {
                // This is the default for every other index, negatives included; an argument that
                // is not a CoreViewEvent throws here.
                val coreViewEvent = obj as CoreViewEvent
                callback(coreViewEvent)
                return Unit
            }
        }
    }
}
