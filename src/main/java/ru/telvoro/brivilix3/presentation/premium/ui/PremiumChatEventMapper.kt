/*
 * Adapts one single-argument callback to many screen inputs: `invoke` casts the incoming value to
 * the type expected for the fixed `kind`, usually wraps it in a screen event, and passes the
 * result to `listener`. `kind` is set once at construction, so each instance always applies the
 * same mapping. Most branches return Unit whatever `listener` returns. Branch 24 is the exception:
 * it returns a new `BottomSheetState2` that receives `listener` instead of calling it. A value of
 * the wrong type for the kind makes the cast throw before `listener` runs.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

import bottomsheet.BottomSheetAnimations
import app.screens.BottomSheetState2
import bottomsheet.SheetPosition

import app.phoneinput.ContactInputChange

import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoEvent
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontEvent
import ru.telvoro.lansaria.presentation.model.FormError
import ru.telvoro.lansaria.presentation.model.FormFieldModel
import ru.telvoro.lansaria.presentation.model.event.BankCardFormEvent
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent
import ru.telvoro.quickactions.domain.entity.DestinationId
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent
import ru.telvoro.stories.domain.entity.Feedback
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

import app.stories.state.FeedbackClickedEvent
import app.stories.state.RefinanceBannerEventClose

// One callback shared by several screens; `kind` selects which argument mapping is applied.
class PremiumChatEventMapper(
    @JvmField val kind: Int,
    @JvmField val listener: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {

    /**
     * Without an explicit kind, an instance uses 24, so each call builds a bottom-sheet state
     * object rather than sending an event.
     */
    constructor(listener: Function1<Any?, Any?>) : this(24, listener) {
        BottomSheetAnimations.DEFAULT_BOTTOM_SHEET_ANIMATION_SPEC
    }

    /**
     * Each cast is unchecked until run time, so a null or mistyped `p1` throws here and `listener`
     * is not called.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 to 7 pass `listener` and the typed value to helper functions and return whatever
        // those helpers return.
        0 -> onChatButtonClick(listener, p1 as ChatButton)

        1 -> onMessageClick(listener, p1 as MessageItem)

        2 -> onMessageLongClick(listener, p1 as MessageItem)

        3 -> onMessageRetryClick(listener, p1 as MessageItem)

        4 -> onMessageLinkClick(listener, p1 as MessageItem)

        5 -> onInputFocusChanged(listener, p1 as Boolean)

        6 -> onMessageShown(listener, p1 as MessageItem)

        7 -> onMessageRead(listener, p1 as MessageItem)

        // From kind 8 on, each branch ignores the listener's return value and yields Unit.
        8 -> {
            listener(FeedbackClickedEvent(p1 as Feedback))
            Unit
        }

        // Kind 9 never reads `p1`, so any argument, including null, sends the same close event.
        9 -> {
            listener(RefinanceBannerEventClose)
            Unit
        }

        10 -> {
            listener(QuickActionsEvent.StaticActionClick(p1 as DestinationId))
            Unit
        }

        11 -> {
            listener(BelneRixStorefrontEvent.ProductClicked(p1 as CreditProductModel))
            Unit
        }

        12 -> {
            listener(BelneRixStorefrontEvent.ProductClicked(p1 as CreditProductModel))
            Unit
        }

        13 -> {
            listener(BankSearchEvent.SearchQuery(p1 as String))
            Unit
        }

        14 -> {
            listener(ContactsBanksFlowEvent.NameAndPhoneNumberInputChanged(p1 as ContactInputChange))
            Unit
        }

        15 -> {
            // The cast is kept only as a type check: a non-`FormError` argument throws, and a
            // valid one is discarded before the fixed retry event is sent.
            p1 as FormError
            listener(BankCardFormEvent.TryAgainErrorScreenBtnClicked)
            Unit
        }

        16 -> {
            // No event wrapper here: the Boolean itself reaches the listener.
            listener(p1 as Boolean)
            Unit
        }

        17 -> {
            listener(BankCardFormEvent.DebitInputFieldClicked(p1 as FormFieldModel))
            Unit
        }

        18 -> {
            listener(BankCardFormEvent.CreditInputFieldClicked(p1 as FormFieldModel))
            Unit
        }

        19 -> {
            listener(BankCardFormEvent.DebitCardCheckedChanged(p1 as String))
            Unit
        }

        20 -> {
            listener(EditableFormEvent.FormFieldClicked(p1 as FormFieldModel))
            Unit
        }

        21 -> {
            listener(EditableFormEvent.PickerFieldEditorValueChanged(p1 as Int))
            Unit
        }

        22 -> {
            listener(FormReviewEvent.CurrentDisplayedPdfPage(p1 as Float))
            Unit
        }

        23 -> {
            listener(MelriZoEvent.DaySelected(p1 as Int))
            Unit
        }

        // The listener is not called. It becomes part of the returned state, built with the
        // default sheet animation spec.
        24 -> {
            val spec = BottomSheetAnimations.DEFAULT_BOTTOM_SHEET_ANIMATION_SPEC
            BottomSheetState2(p1 as SheetPosition, spec, listener)
        }

        25 -> {
            // The Float is forwarded unwrapped, as in kind 27.
            listener(p1 as Float)
            Unit
        }

        26 -> {
            // Only the nested a.p value reaches the listener, not the TextFieldValue object itself.
            listener((p1 as TextFieldValue).text)
            Unit
        }

        27 -> {
            listener(p1 as Float)
            Unit
        }

        28 -> {
            listener((p1 as TextFieldValue).text)
            Unit
        }

        else -> {
            // Every kind not matched above, including negative ones, takes this branch and
            // forwards only the text of a `TextFieldValue`.
            listener((p1 as TextFieldValue).text)
            Unit
        }
    }
}
