/*
 * Maps one untyped callback value onto the call selected by a numeric kind, so a single lambda
 * class can serve many screens. Most kinds wrap the value in an event, or pass it as is, hand it
 * to target and return Unit. Kinds 19, 20 and 25 instead use target as a transformer and return
 * the rebuilt state, and kind 5 returns whatever the state's update gives. Each branch casts the
 * value to the type it expects, so at every call site the kind and the value's type must match.
 */
package norleren.ui

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.input.TextFieldValue

import contactinput.NameAndPhoneInput

import formevents.CheckboxChangedEvent
import ru.telvoro.authentication.presentation.event.EmailChangedEvent
import ru.telvoro.authentication.presentation.event.PanChangedEvent
import ru.telvoro.authentication.presentation.event.PasswordChangedEvent
import ru.telvoro.authentication.presentation.event.PhoneChangedEvent
import ru.telvoro.authentication.presentation.event.RepeatPasswordChangedEvent
import ru.telvoro.authentication.presentation.event.SecretWordChangedEvent
import ru.telvoro.authentication.presentation.event.SetPasswordChangedEvent
import ru.telvoro.authentication.presentation.event.UsernameChangedEvent

import itemlist.ItemList

import resultevents.ResultEvent

import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent
import ru.telvoro.contactbook.presentation.model.input.ContactInputEvent
import ru.telvoro.contactbook.presentation.model.list.ContactsListEvent
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.miredor.presentation.model.MireDorState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexMoreInfoState
import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexReviewState
import ru.telvoro.norleren.presentation.model.TransferEvent
import ru.telvoro.fenvero.presentation.model.ButtonModel
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent
import ru.telvoro.galrodex.presentation.model.BenefitActionType
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewEvent
import ru.telvoro.dorlevan.presentation.model.banners.ItemBannerS
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent

import screenstate.UpdatableState

import textinput.TextInputEvent

/**
 * Wraps the incoming value into the event or state selected by [kind] and passes it to [target].
 */
class EventForwardingLambda(
    val kind: Int,
    val target: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * A value of the wrong type throws ClassCastException at the cast, before target is called for
     * that branch.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The keyboard click is forwarded unwrapped; the cast only checks its type.
                val click = value as TransferEvent.KeyboardClick
                target(click)
                Unit
            }
            1 -> {
                // The banner is cast only to check its type; target gets a fixed close-click
                // object and never the banner itself, so which banner was closed is not passed on.
                value as ItemBannerS
                target(TransactionDetailsEvent.BannerSCloseClick)
                Unit
            }
            2 -> {
                value as ItemBannerS
                target(TransactionDetailsEvent.BannerSClick)
                Unit
            }
            3 -> {
                target(TransactionDetailsEvent.LinkEvent(value as String))
                Unit
            }
            4 -> {
                val result = value as ActivityResult
                // Only RESULT_OK produces an event; cancelled or other result codes are dropped
                // silently, and Unit is returned either way.
                if (result.resultCode == Activity.RESULT_OK) {
                    target(ResultEvent.OK)
                }
                Unit
            }
            // Unlike the other event branches, this returns the result of update rather than Unit,
            // and target is handed to the state instead of being called here.
            5 -> {
                (value as UpdatableState).update(target)
            }
            6 -> {
                target(UsernameChangedEvent(value as String))
                Unit
            }
            7 -> {
                // The raw string goes to target without an event wrapper, so target must accept
                // plain strings for this kind.
                target(value as String)
                Unit
            }
            8 -> {
                target(EmailChangedEvent(value as String))
                Unit
            }
            9 -> {
                target(SecretWordChangedEvent(value as String))
                Unit
            }
            10 -> {
                // Only the text is kept; the selection and composition of the TextFieldValue do
                // not reach the event.
                target(PanChangedEvent((value as TextFieldValue).text))
                Unit
            }
            11 -> {
                target(CheckboxChangedEvent(value as Boolean))
                Unit
            }
            12 -> {
                target(SetPasswordChangedEvent(value as String))
                Unit
            }
            13 -> {
                target(PasswordChangedEvent(value as String))
                Unit
            }
            14 -> {
                target(RepeatPasswordChangedEvent(value as String))
                Unit
            }
            15 -> {
                target(PhoneChangedEvent(value as String))
                Unit
            }
            16 -> {
                target(BenefitDetailsViewEvent.DetailClick(value as BenefitActionType))
                Unit
            }
            17 -> {
                // The exception itself is forwarded, not wrapped, for target to handle.
                target(value as InvalidDataException)
                Unit
            }
            18 -> {
                // The !! makes a null value throw NullPointerException; kind 21 below does the
                // same.
                target(value!!)
                Unit
            }
            19 -> {
                val state = value as MiteBexMoreInfoState
                // Every item is mapped through target and cast back, so target must return a
                // MiteBexItemModel. The other fields are copied unchanged.
                val items = state.items.map { target(it) as MiteBexItemModel }
                state.copy(items = ItemList(items))
            }
            20 -> {
                // Same item mapping as kind 19, applied to the review state.
                val state = value as MiteBexReviewState
                val items = state.items.map { target(it) as MiteBexItemModel }
                state.copy(items = ItemList(items))
            }
            21 -> {
                target(value!!)
                Unit
            }
            22 -> {
                // Unlike the other text kinds, this cast accepts null, so the event may carry a
                // null text.
                target(TextInputEvent(value as String?))
                Unit
            }
            23 -> {
                target(FenveRoViewEvent.DeeplinkClicked(value as ButtonModel))
                Unit
            }
            24 -> {
                target(FenveRoViewEvent.PromoCopyClicked(value as ButtonModel))
                Unit
            }
            25 -> {
                val state = value as MireDorState
                // Only Content goes through target, and its result must still be a
                // MireDorState; other states return as they came.
                if (state is MireDorState.Content) {
                    target(state) as MireDorState
                } else {
                    state
                }
            }
            26 -> {
                target(OnboardingFinalStepEvent.EmailEntered(value as String))
                Unit
            }
            27 -> {
                target(OnboardingFinalStepEvent.CodewordEntered(value as String))
                Unit
            }
            28 -> {
                target(ContactInputEvent.NameAndPhoneNumberInputChanged(value as NameAndPhoneInput))
                Unit
            }
            else -> {
                // Catches kind 29 and every unlisted kind, negative ones included; the value must
                // then be a Boolean permission result.
                target(ContactsListEvent.ProcessPermission(value as Boolean))
                Unit
            }
        }
    }
}
