/*
 * Acts as a single Function1 class for many different function references, choosing the target by
 * the integer kind it is built with. A constructor hands owner class, name and JVM signature to
 * FunctionReferenceImpl, either given directly or looked up through referenceTarget. invoke then
 * casts the bound receiver and its one argument to the types that kind expects and makes the call.
 * Some kinds start suspend API methods with the argument as the continuation. Others pass an event
 * to a view model, set up a dialog, or handle a text-field key event and return a Boolean. If
 * kind, receiver and argument don't match, the casts throw ClassCastException.
 */
package app.events9

import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.budget.viewmodel.AddCategoryViewModel
import app.budget.viewmodel.AmountInputViewModel
import app.budget.viewmodel.BudgetCreateViewModel
import app.budget.viewmodel.BudgetDetailsViewModel
import app.budget.viewmodel.BudgetWidgetViewModel
import app.budget.viewmodel.CategoryAmountViewModel
import app.budget.viewmodel.OtherCategoriesViewModel
import torterix.presentation.viewmodel.TorteRixDatePickerViewModel
import app.capture.DialogBuilder
import bravitro.cert.DigitalRubPassInputViewModel
import renrenia.RenreNiaWidgetViewModel
import renrenia.IiaGarneNixViewModel
import brinezo.FundOperationClickEvent
import brinezo.BrineZoViewModel
import app.input3.KeyEventWrapper
import app.input3.KeyHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import vellelin.KeyCommandBlock
import app.vellelin.TellaRexActionHandler
import app.vellelin.TellaRexPresenter
import logging.Logger
import app.mortgage.occupation.OccupationInputViewModel
import app.mortgage.occupation.SelfEmployedInnViewModel
import app.mortgage.occupation.SelfEmployedOccupationViewModel
import app.mortgage.occupation.WorkInfoInputViewModel
import refill.EventViewModelEvent
import app.events5.RefillViewModel
import app.resources11.StringResources
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent
import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsEvent
import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountEvent
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesEvent
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.torterix.presentation.model.TorteRixDatePickerEvent
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent
import ru.telvoro.mainpopup.data.network.api.RestApi
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationEvent
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenEvent
import ru.telvoro.tellarex.PriviNiaActions
import ru.telvoro.calvaro.presentation.model.RenreNiaEvent
import ru.telvoro.calvaro.presentation.model.IiaGarneNixEvent
import ru.telvoro.sso.data.network.api.rmcp.RmcpOauthApi
import selection.TextFieldPreparedSelection
import textfield.TextFieldKeyState
import textinput.CommitTextCommand

/**
 * The warning is suppressed for the unchecked casts of p1 to Continuation<Any?> in the suspend
 * branches.
 */
@Suppress("UNCHECKED_CAST")
class EventReferenceInvoker : FunctionReferenceImpl, Function1<Any?, Any?> {
    // Selects which referenced function this instance calls.
    val kind: Int

    /**
     * Takes every piece of reference metadata from the caller and passes it unchanged to
     * FunctionReferenceImpl; only kind is kept here.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        // kind is a val, so each constructor must set it once after the super call.
        this.kind = kind
    }

    /**
     * Shorthand that takes arity 1 and flags 0 and finds the metadata from kind, e.g.
     * EventReferenceInvoker(api, 2) reports owner a2d RestApi, name getDraftId.
     */
    constructor(receiver: Any?, kind: Int) : this(receiver, kind, referenceTarget(kind))

    /**
     * This constructor is needed because a secondary constructor can't hold a local value before
     * calling super; taking the Triple as a parameter means referenceTarget runs once and its
     * three parts feed the super call.
     */
    private constructor(
        receiver: Any?,
        kind: Int,
        target: Triple<Class<*>, String, String>
    ) : super(1, receiver, target.first, target.second, target.third, 0) {
        this.kind = kind
    }

    // Suspend targets receive the caller's continuation and return their result or COROUTINE_SUSPENDED.
    override fun invoke(p1: Any?): Any? {
        // The result is Any? because the branches return different things: Unit from event
        // handlers, Boolean from the key handler, and the suspend call's result or marker from API
        // branches.
        return when (kind) {
            // The unbound member reference takes its receiver as the first argument, so the bound
            // receiver and the continuation are both passed in explicitly.
            0 -> (RestApi::getMainPopup)
                .startCoroutineUninterceptedOrReturn(receiver as RestApi, p1 as Continuation<Any?>)
            // Kinds 1 to 3 share one a2d RestApi receiver type and differ only in the method
            // called; their metadata in referenceTarget matches each method.
            1 -> (ru.telvoro.a2d.data.network.api.RestApi::getAccounts)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.a2d.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            2 -> (ru.telvoro.a2d.data.network.api.RestApi::getDraftId)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.a2d.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            3 -> (ru.telvoro.a2d.data.network.api.RestApi::getFirstStepForm)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.a2d.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            // Kind 4 calls getUserDetails on the bound RmcpOauthApi in the same way.
            4 -> (RmcpOauthApi::getUserDetails)
                .startCoroutineUninterceptedOrReturn(receiver as RmcpOauthApi, p1 as Continuation<Any?>)
            // Kind 5 fills in a decline dialog on the given builder instead of calling the
            // presenter, and returns Unit to match the void signature in its metadata.
            5 -> {
                val builder = p1 as DialogBuilder
                val me = receiver as TellaRexPresenter

                builder.setTitleRes(StringResources.declining_proposition)
                builder.setMessageRes(StringResources.decline_proposition_message)
                builder.setPositiveButtonText(StringResources.decline)
                // The positive button's listener is a TellaRexActionHandler bound to the same
                // presenter; the negative button gets text but no listener here.
                builder.setPositiveClickListener(TellaRexActionHandler(me, 5))
                builder.setNegativeButtonText(StringResources.cancel)
                Unit
            }
            // Kind 6 passes the OptionPacksModel argument straight to the bound actions object.
            6 -> {
                val me = receiver as PriviNiaActions
                val optionPack = p1 as OptionPacksModel
                me.showOptionPackDetailsScreen(optionPack)
                Unit
            }
            // Kind 7 and the view-model kinds after it take an event and return Unit, so the
            // caller gets nothing back from the handler.
            7 -> {
                val me = receiver as TorteRixDatePickerViewModel
                val event = p1 as TorteRixDatePickerEvent

                me.perform(event)
                Unit
            }
            // Kinds 8 to 14 send budget screen events on; 8, 9, 12, 13 and 14 call handleEvent
            // while 10 and 11 call perform, so check the method name for each view model.
            8 -> {
                val me = receiver as AddCategoryViewModel
                val event = p1 as AddCategoryEvent
                me.handleEvent(event)
                Unit
            }
            9 -> {
                val me = receiver as AmountInputViewModel
                val event = p1 as AmountInputEvent
                me.handleEvent(event)
                Unit
            }
            10 -> {
                val me = receiver as BudgetCreateViewModel
                val event = p1 as BudgetCreateEvent
                me.perform(event)
                Unit
            }
            11 -> {
                val me = receiver as BudgetDetailsViewModel
                val event = p1 as BudgetDetailsEvent
                me.perform(event)
                Unit
            }
            12 -> {
                val me = receiver as BudgetWidgetViewModel
                val event = p1 as BudgetWidgetEvent
                me.handleEvent(event)
                Unit
            }
            13 -> {
                val me = receiver as CategoryAmountViewModel
                val event = p1 as CategoryAmountEvent
                me.handleEvent(event)
                Unit
            }
            14 -> {
                val me = receiver as OtherCategoriesViewModel
                val event = p1 as OtherCategoriesEvent
                me.handleEvent(event)
                Unit
            }
            // Kind 15 handles one key event for a text field and returns true only when the event
            // was used up.
            15 -> {
                val keyEventWrapper = p1 as KeyEventWrapper
                val keyEvent = keyEventWrapper.nativeKeyEvent

                val me = receiver as TextFieldKeyState

                // editCommandInterceptor works as a flag here: when it is false, no typed text and
                // no text-editing command is applied.
                val state = me.textEditState
                val editCommandInterceptor = me.editCommandInterceptor

                // A key-down event that produces a non-control character is a typed character.
                val commitOperation = if (keyEvent.action == KeyEvent.ACTION_DOWN &&
                    !Character.isISOControl(keyEvent.unicodeChar)
                ) {
                    val deadKeyState = me.deadKeyState
                    val unicodeChar = keyEvent.unicodeChar

                    // A dead key sets the COMBINING_ACCENT bit; masking removes the bit to leave
                    // the accent, and null means nothing is committed for this key.
                    val combinedKeyUnicodeCodePoint = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // Store the dead key character and wait for the next key.
                        deadKeyState.pendingDeadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val deadKeyChar = deadKeyState.pendingDeadKey
                        if (deadKeyChar != null) {
                            // The pending accent is cleared before combining so it affects only
                            // the one key that follows it.
                            deadKeyState.pendingDeadKey = null

                            // Combine with the pending dead key, or fall back to the typed character.
                            val combinedUnicodeChar =
                                KeyCharacterMap.getDeadChar(deadKeyChar, unicodeChar)
                            // getDeadChar returns 0 when the accent and the key don't combine; the
                            // plain character is then used and the accent is lost. For example, a
                            // pending acute accent followed by e gives é.
                            if (combinedUnicodeChar != 0) {
                                combinedUnicodeChar
                            } else {
                                unicodeChar
                            }
                        } else {
                            unicodeChar
                        }
                    }

                    // Character.toChars yields two chars for code points above the Basic
                    // Multilingual Plane, so supplementary characters go in as a full surrogate
                    // pair.
                    combinedKeyUnicodeCodePoint?.let { codePoint ->
                        CommitTextCommand(
                            String(Character.toChars(codePoint)), 1
                        )
                    }
                } else {
                    null
                }

                // A typed character is used up only when edits are allowed; otherwise false lets
                // the event go on to other handlers.
                if (commitOperation != null) {
                    if (editCommandInterceptor) {
                        me.commitComposition(listOf(commitOperation))
                        // cachedX is cleared after the commit so a value from before the text
                        // changed isn't used again.
                        state.cachedX = null
                        true
                    } else {
                        false
                    }
                } else if (KeyHelpers.keyEventType(keyEvent) == 2) {
                    // Other key-down events are matched against the key command shortcuts.
                    val commands = me.keyBindings.lookup(keyEvent)
                    // A null lookup means no binding for this key; a command that edits text runs
                    // only when editCommandInterceptor is true.
                    if (commands != null && (!commands.editsText || editCommandInterceptor)) {
                        // The BooleanRef starts as true and is shared with KeyCommandBlock, which
                        // may set it to false to report the key as not used.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val block = KeyCommandBlock(commands, me, consumed, 7)
                        val value = me.value
                        // The prepared selection wraps the current value, offset mapping, layout
                        // result and state, so the commands change a working copy rather than the
                        // field's value.
                        val preparedSelection = TextFieldPreparedSelection(
                            value,
                            me.offsetMapping,
                            me.textState.layoutResult,
                            state
                        )
                        block.invoke(preparedSelection)
                        // onValueChange is called only when the text or selection really changed,
                        // so a command that moves nothing sends no update.
                        if (preparedSelection.selection != value.selection ||
                            preparedSelection.annotatedString != value.annotatedString
                        ) {
                            me.onValueChange.invoke(
                                value.copy(preparedSelection.annotatedString, preparedSelection.selection)
                            )
                        }
                        // This runs after every matched command, even when nothing changed, and is
                        // skipped when there is no undo manager.
                        me.undoManager?.forceNextSnapshot = true
                        // Returns the flag as the command block left it.
                        consumed.element
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            // Kinds 16, 18, 19 and 20 start suspend calls on four different API receiver types,
            // each matching its entry in referenceTarget.
            16 -> (ru.telvoro.accounttransfers.data.network.api.RestApi::getBanks)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.accounttransfers.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            // Kind 17 changes no view-model state; it only asks the router to open the clicked
            // operation.
            17 -> {
                val me = receiver as BrineZoViewModel
                val event = p1 as FundOperationClickEvent
                me.router.openOperation(event.operation)
                Unit
            }
            18 -> (ru.telvoro.taldaza.data.network.api.RestApi::getAccounts)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.taldaza.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            19 -> (ru.telvoro.bravanix.data.network.api.RestApi::sbpAccounts)
                .startCoroutineUninterceptedOrReturn(
                    receiver as ru.telvoro.bravanix.data.network.api.RestApi,
                    p1 as Continuation<Any?>
                )
            20 -> (RmcpRestApi::getSubwayList)
                .startCoroutineUninterceptedOrReturn(receiver as RmcpRestApi, p1 as Continuation<Any?>)
            // Kind 21 passes the event to the widget view model's perform.
            21 -> {
                val me = receiver as RenreNiaWidgetViewModel
                val event = p1 as RenreNiaEvent
                me.perform(event)
                Unit
            }
            // Only WidgetClick leads to navigation; any other event is dropped, and Unit is still
            // returned.
            22 -> {
                val me = receiver as IiaGarneNixViewModel
                val event = p1 as IiaGarneNixEvent
                if (event == IiaGarneNixEvent.WidgetClick) {
                    me.router.openGarneNix()
                }
                Unit
            }
            // Kind 23 uses onViewEvent, not perform or handleEvent.
            23 -> {
                val me = receiver as DigitalRubPassInputViewModel
                val event = p1 as DigitalRubPassInputEvent
                me.onViewEvent(event)
                Unit
            }
            // Kinds 24, 25 and 27 share SingleInputScreenEvent across three occupation view
            // models, while kind 26 takes its own event type.
            24 -> {
                val me = receiver as OccupationInputViewModel
                val event = p1 as SingleInputScreenEvent
                me.perform(event)
                Unit
            }
            25 -> {
                val me = receiver as SelfEmployedInnViewModel
                val event = p1 as SingleInputScreenEvent
                me.perform(event)
                Unit
            }
            26 -> {
                val me = receiver as SelfEmployedOccupationViewModel
                val event = p1 as SelfEmployedOccupationEvent
                me.perform(event)
                Unit
            }
            27 -> {
                val me = receiver as WorkInfoInputViewModel
                val event = p1 as SingleInputScreenEvent
                me.perform(event)
                Unit
            }
            // Kind 28 passes the event to RefillViewModel's perform.
            28 -> {
                val me = receiver as RefillViewModel
                val event = p1 as EventViewModelEvent
                me.perform(event)
                Unit
            }
            else -> {
                // Every kind with no case of its own, such as 29, runs this branch; the casts
                // throw unless p1 is a Throwable and receiver a Logger, and then Logger.logError()
                // is called.
                p1 as Throwable
                receiver as Logger
                Logger.logError()
                Unit
            }
        }
    }

    /**
     * Used only by the shorthand constructor; signatures are in JVM descriptor form, so a suspend
     * method shows a trailing Continuation parameter and an Object return.
     */
    private companion object {
        // Owner class, name and JVM signature of the function referenced by each kind.
        fun referenceTarget(kind: Int): Triple<Class<*>, String, String> = when (kind) {
            // Kinds that have no entry of their own, including 0, take the getMainPopup metadata
            // from the else branch.
            1 -> Triple(
                ru.telvoro.a2d.data.network.api.RestApi::class.java, "getAccounts",
                "getAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            2 -> Triple(
                ru.telvoro.a2d.data.network.api.RestApi::class.java, "getDraftId",
                "getDraftId(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            3 -> Triple(
                ru.telvoro.a2d.data.network.api.RestApi::class.java, "getFirstStepForm",
                "getFirstStepForm(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            4 -> Triple(
                RmcpOauthApi::class.java, "getUserDetails",
                "getUserDetails(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            5 -> Triple(
                TellaRexPresenter::class.java, "onDeclineOfferDialogBuilder",
                "onDeclineOfferDialogBuilder(Lru/telvoro/core/extensions/DialogBuilder;)V"
            )
            6 -> Triple(
                PriviNiaActions::class.java, "showOptionPackDetailsScreen",
                "showOptionPackDetailsScreen(Lru/telvoro/businessmodel/loan/OptionPacksModel;)V"
            )
            16 -> Triple(
                ru.telvoro.accounttransfers.data.network.api.RestApi::class.java, "getBanks",
                "getBanks(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            18 -> Triple(
                ru.telvoro.taldaza.data.network.api.RestApi::class.java, "getAccounts",
                "getAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            19 -> Triple(
                ru.telvoro.bravanix.data.network.api.RestApi::class.java, "sbpAccounts",
                "sbpAccounts(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            20 -> Triple(
                RmcpRestApi::class.java, "getSubwayList",
                "getSubwayList(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
            // The metadata names Logger.e taking a Throwable, while invoke has no case for 29 and
            // sends it to its else branch.
            29 -> Triple(Logger::class.java, "e", "e(Ljava/lang/Throwable;)V")
            else -> Triple(
                RestApi::class.java, "getMainPopup",
                "getMainPopup(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }
    }
}
