/*
 * Maps an untyped input to an output chosen by kind. Kinds 0 to 4 update EldaLinState for the
 * promotion flow. Other kinds cover small numeric and formatting helpers, view model factories
 * read from component holders, navigation graph specs built from a Bundle, a transaction item view
 * inflater and Compose content transforms. Each branch casts its input to the type it expects, so
 * a mismatched input throws ClassCastException. Callers select behaviour only by number, so
 * renumbering a branch changes every caller that passes that number.
 */
package eldalin.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

import app.actions3.UiHelpers
import melvolio.navigation.ContactsRoute
import app.binding4.AmountCashbackBinding
import app.navigation21.NavHostGraphSpec
import app.producthistory.LayoutIds
import app.views.ViewStyling
import animation.AnimationSpecs
import advent.AdventComponentHolder
import args.EntryPointArgsLambda
import carddelivery2.CardDeliveryComponentHolder
import c2c.C2CComponents
import telnevex.TelneVexRoute
import screens.ScreenFactoryLambda
import transactionhistory.TransactionComposables
import transactionhistory.TransactionItemDelegate
import ru.telvoro.c2cv2.presentation.model.cardslist.CardModel
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.model.PromotionStep
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutSlowInEasing

/** Several small lambdas sharing one class; [kind] selects which one runs. */
class PromotionStateReducer(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The delegate argument is ignored, and this constructor always builds the transaction item
     * inflater, kind 18.
     */
    constructor(delegate: TransactionItemDelegate) : this(18)

    override fun invoke(input: Any?): Any? =
        when (kind) {
            // Kinds 0 to 4 return a copied state and leave the input unchanged.
            0 -> (input as EldaLinState).copy(subErrorText = null)
            1 -> (input as EldaLinState).copy(isRefreshing = true)
            // LoadEnabledStateLambda applies this before fetching the enabled flag.
            2 -> (input as EldaLinState).copy(step = PromotionStep.ToggleLoading)
            // Marks only the nested model as loading; SubmitPromotionLambda applies this before
            // saving.
            3 -> {
                val state = input as EldaLinState
                state.copy(
                    model = state.model.copy(isLoading = true),
                )
            }
            // SubmitPromotionLambda applies this only after the save and the analytics call both
            // return.
            4 -> (input as EldaLinState).copy(step = PromotionStep.Success)
            // Halves a Float, so 3.0 gives 1.5.
            5 -> (input as Float) / 2.0f
            6 -> {
                // The cast only checks the input type, and a successful cast always yields true.
                input as v3.z_2
                true
            }
            7 -> {
                // Returns NaN once the input is confirmed to be an Int.
                input as Int
                Float.NaN
            }
            8 -> true
            9 -> {
                // Reads the current Android Context from the composition locals.
                val context = with(input as CompositionLocalAccessorScope) { LocalContext.currentValue }
                // TV (leanback) devices get their own bring-into-view spec
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    i1.u_2.c
                } else {
                    i1.w_2.b
                }
            }
            // Kinds 10, 12 and 13 only check the input type and return Unit.
            10 -> {
                input as i3.b
                Unit
            }
            11 -> {
                input as v3.z_2
                true
            }
            12 -> {
                input as Long
                Unit
            }
            13 -> {
                input as Float
                Unit
            }
            // Formats a byte as two lowercase hex digits: 10 gives 0a, and -1 gives ff because a
            // negative Byte is formatted as unsigned.
            14 -> "%02x".format(input as Byte)
            15 -> {
                input as CreationExtras
                // requireNotNull throws IllegalArgumentException if the cards component is null;
                // the CreationExtras are not used.
                val value = requireNotNull(C2CComponents.cardsComponent)
                value.cardsViewModel()
            }
            16 -> (input as CardModel).id.value
            // Negates an Int; Int.MIN_VALUE overflows and comes back unchanged.
            17 -> -(input as Int)
            18 -> {
                val context = input as Context
                // Inflates without a parent, so the root view's layout params from XML are not
                // applied.
                val view = UiHelpers.layoutInflater(context).inflate(LayoutIds.transactionhistory_v3_item_transaction, null)
                val binding = AmountCashbackBinding.bind(view)
                val squircle = binding.squircle
                ViewStyling.applySquircleStyle(squircle)
                squircle.setDoWrapContentThatIsOverTheBounds(false)
                binding.leadingComposeView.setContent(TransactionComposables.leadingContent)
                binding.trailingComposeView.setContent(TransactionComposables.trailingContent)
                // Returns the root view, not the binding.
                view
            }
            19 -> {
                input as Bundle
                // The Bundle is not read, because the contacts graph takes no arguments.
                NavHostGraphSpec(ContactsRoute, ScreenFactoryLambda(13))
            }
            20 -> {
                val bundle = input as Bundle
                // ENTRY_POINT_ARG must be present and be a String, or IllegalArgumentException is
                // thrown; a missing REQUEST_ID_ARG leaves requestId null.
                val entryPoint = bundle.get("ENTRY_POINT_ARG") as? String
                    ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT_ARG. Check argument KEY and value type")
                val requestId = bundle.getString("REQUEST_ID_ARG")
                NavHostGraphSpec(TelneVexRoute, EntryPointArgsLambda(entryPoint, requestId, 5))
            }
            21 -> {
                val scope = input as AnimatedContentTransitionScope<*>
                val fadeSpec = AnimationSpecs.fadeSpec
                // Both branches fade with the same spec, and the boolean only decides whether the
                // extra 300 ms FastOutSlowIn transition goes on the exit side or the enter side.
                if (scope.e() as Boolean) {
                    val enter = fadeIn(fadeSpec)
                    val exit = fadeOut(fadeSpec).plus(d1.e1_2.t(2, tween(300, 0, FastOutSlowInEasing), null))
                    ContentTransform(enter, exit)
                } else {
                    val enter = fadeIn(fadeSpec).plus(d1.e1_2.p(2, tween(300, 0, FastOutSlowInEasing), null))
                    val exit = fadeOut(fadeSpec)
                    ContentTransform(enter, exit)
                }
            }
            // Kinds 22 to 25 behave the same: each sets b on the input object and returns Unit.
            22 -> {
                (input as r7.i0_2).b = true
                Unit
            }
            23 -> {
                (input as r7.i0_2).b = true
                Unit
            }
            24 -> {
                (input as r7.i0_2).b = true
                Unit
            }
            25 -> {
                (input as r7.i0_2).b = true
                Unit
            }
            26 -> {
                input as CreationExtras
                // Returns the view model from the singleton holder; the CreationExtras are unused.
                AdventComponentHolder.INSTANCE.adventComponent2.viewModel()
            }
            27 -> {
                input as CreationExtras
                CardDeliveryComponentHolder.INSTANCE.cardDeliveryComponent.viewModel()
            }
            28 -> {
                // Kind 28 and every unlisted kind give a plain fade in and fade out.
                input as AnimatedContentTransitionScope<*>
                ContentTransform(fadeIn(), fadeOut())
            }
            else -> {
                input as AnimatedContentTransitionScope<*>
                ContentTransform(fadeIn(), fadeOut())
            }
        }
}
