/*
 * Adapts one value from a UI callback into what a wrapped callback expects, with the conversion
 * chosen by the integer kind fixed at construction. Each invoke runs exactly one branch. Most
 * branches cast the value and wrap it in an event object. A few filter text input before
 * forwarding, two ignore the value and send a fixed event, and one delegates to a StateUpdate and
 * returns its result. The router holds no state besides kind and callback, so one instance can
 * serve every event from the same source.
 */
package app.budget.ui2

import androidx.compose.ui.focus.FocusState
import app.connection.StringUtils
import app.events5.AmountState
import app.events5.ConfirmEvent
import app.permission2.ResultByCategoryItemClickEvent
import app.ui.helpers3.AppHelpers
import gartero.ui.util.StateUpdate
import faq.event.IndexChange
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.cardorder.presentation.model.CardOrderEvent
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewState
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.personinfo.presentation.model.personinfov2.PersonInfoV2Event
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectBenefitChangesViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyCommentViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewEvent
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.uiext.NumberFormats

/** Wraps [callback]; [kind] selects how the incoming value is turned into what the callback receives. */
class EventRouter(val kind: Int, val callback: (Any?) -> Unit) : (Any?) -> Any? {
    /**
     * Each branch uses an `as` cast, so a value of the wrong type for the chosen kind throws
     * ClassCastException before the callback runs; null also throws wherever the target type is
     * non-nullable.
     */
    override fun invoke(value: Any?) : Any? {
        when (kind) {
            0 -> {

                val w = value as TextFieldValue

                // When the prepared text fails isAcceptableInput the input is dropped with no
                // callback at all; the raw text, not the prepared one, is what gets normalized for
                // parsing.
                if (StringUtils.isAcceptableInput(StringUtils.prepareInput(w.text))) {
                    // toBigDecimalOrNull yields null for text that is still not a decimal after
                    // normalizing, and that null is what orZero receives.
                    val number = AppHelpers.orZero(NumberFormats.normalizeNumber(w.text, true).toBigDecimalOrNull())
                    val isZero = AppHelpers.isZero(number)

                    // A zero amount sends a fresh value instead of the input; amounts above MAX_AMOUNT are ignored.
                    if (isZero) {
                        callback.invoke(TextFieldValue())
                    } else {
                        // The comparison is inclusive: an amount equal to MAX_AMOUNT is forwarded
                        // as the original TextFieldValue, keeping its cursor and selection.
                        if (number <= MAX_AMOUNT) {
                            callback.invoke(w)
                        }
                    }
                }

            }

            1 -> {
                // The whole TextFieldValue goes into the event, so selection and composition
                // travel with the text.
                callback.invoke(DigitalRubPassInputEvent.PasswordInputChange(value as TextFieldValue))
            }

            2 -> {
                // The incoming value is ignored; every call sends the same ContinueClick object.
                callback.invoke(DigitalRubPassInputEvent.ContinueClick)
            }

            3 -> {
                callback.invoke(AmountState(value as String))
            }

            4 -> {
                // As with kind 2, the value is ignored and the single ConfirmEvent object is sent.
                callback.invoke(ConfirmEvent)
            }

            5 -> {
                // The value is already an event, so after the cast it is forwarded unchanged.
                callback.invoke(value as CardOrderEvent)
            }

            6 -> {
                val w = value as TextFieldValue
                // Passes only the text, not the TextFieldValue wrapper, unlike kinds 0 and 28.
                callback(w.text)
            }

            7 -> {
                callback.invoke(FieldEditorViewEvent.SuggestionClick(value as FieldEditorViewState.SuggestionModel))
            }

            8 ->
                callback.invoke(
                    DisconnectBenefitChangesViewEvent.PrivilegeItemClick(
                        value as DisconnectBenefitChangesEntity.PrivilegeInfoEntity.PrivilegeItemEntity
                    )
                )

            9 -> {
                callback.invoke(DisconnectSurveyCommentViewEvent.CommentChange(value as String))
            }

            10 -> {
                callback.invoke(DisconnectSurveyViewEvent.CommentClick(value as DisconnectSurveyOptionModel))
            }

            11 -> {
                callback.invoke(DisconnectSurveyViewEvent.OptionClick(value as DisconnectSurveyOptionModel))
            }

            12 -> {
                // The only branch that returns something other than Unit: whatever transform
                // produces from the callback is handed back to the caller.
                return (value as StateUpdate<*>).transform(callback)
            }

            13 -> {
                // value must be a boxed Int; a Long or any other number type fails the cast.
                callback.invoke(IndexChange(value as Int))
            }

            14 -> {
                callback.invoke(
                    PaymentProvidersEvent.SearchFocusChange(
                        isFocused = value as Boolean
                    )
                )
            }

            15 -> {
                callback.invoke(
                    PaymentProvidersEvent.SearchQueryChange(
                        query = value as String
                    )
                )
            }

            16 -> {
                val s = value as FocusState
                // The callback gets the bare hasFocus flag rather than the FocusState, and
                // hasFocus is true when this node or any of its children is focused.
                callback(s.hasFocus)
            }

            17 -> {
                // value must be a Float; a Double fails the cast.
                callback.invoke(
                    FinPickerEvent.SumSliderValueChange(
                        sliderSum = value as Float
                    )
                )
            }

            18 -> {
                callback.invoke(
                    FinPickerEvent.SumInputValueChanged(
                        textFieldValue = value as String
                    )
                )
            }

            19 -> {
                callback.invoke(
                    FinPickerEvent.SumInputFocusChanged(
                        isFocused = value as Boolean
                    )
                )
            }

            20 -> {
                callback.invoke(
                    FinPickerEvent.ChipClicked(
                        chipValue = value as String
                    )
                )
            }


            21 -> {
                callback.invoke(
                    PersonInfoV2Event.EditCardClick(value as CardModel.CardType)
                )
            }
            22 -> {
                callback.invoke(
                    PersonInfoV2Event.EditFieldClick(value as CardModel.FieldModel.FieldType)
                )
            }
            23 -> {
                callback.invoke(
                    PersonInfoV2Event.CardSuggestClick(value as CardModel.CardType)
                )
            }
            // Kind 24 builds the same EditFieldClick event as kind 22, so both reach the same
            // handling downstream.
            24 -> {
                callback.invoke(
                    PersonInfoV2Event.EditFieldClick(value as CardModel.FieldModel.FieldType)
                )
            }
            25 -> {
                callback.invoke(
                    PersonInfoV2Event.EditAddressCardFieldClick(value as CardModel.FieldModel.FieldType)
                )
            }
            26 -> {
                callback.invoke(
                    PersonInfoV2Event.EditOccupationCardFieldClick(value as CardModel.FieldModel.FieldType)
                )
            }
            27 -> {
                callback.invoke(
                    PersonInfoV2Event.EditIncomeSourceFieldClick(value as CardModel.FieldModel.FieldType)
                )
            }
            28 -> {
                val w = value as TextFieldValue
                // Text of 50 characters or fewer is forwarded whole; for example, pasting 51
                // characters sends nothing, so no update reaches the callback.
                if (w.text.length <= 50) callback(w)
            }
            else -> {
                // Any kind not matched above, including negative numbers, lands here and must
                // carry a SelectedResultModel.
                callback.invoke(
                    ResultByCategoryItemClickEvent(value as SelectedResultModel)
                )
            }
        }

        // Every branch except 12 ends here, including kinds 0 and 28 when they decide to send
        // nothing.
        return Unit
    }
}
