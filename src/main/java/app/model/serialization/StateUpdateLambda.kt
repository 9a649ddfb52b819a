/*
 * One Function1 class carries many unrelated behaviours, and its id chooses which one runs: ids 0
 * to 28 have their own branch, and every other id falls to the last one. The branches register two
 * navigation routes, build a full-size MiteBexView, build AnimatedContent transition specs,
 * compute integer slide offsets, pick one ScreenData property, create a view model, or return a
 * modified copy of a screen state. The argument is typed Any and each branch casts it, so a caller
 * must pass the type its id expects or the cast throws ClassCastException. Case 21 builds another
 * instance with id 23 to use as its offset function.
 */
package app.model.serialization

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import android.content.Context
import android.view.ViewGroup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

import app.ixtario.content.ScreenComponents

import app.belnolor.viewmodel.MelriZoViewModel


import app.navigation.screens.ParamNavType

import app.otp.continuations.ScreenData

import app.zalmelor.PrideNoStrings

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

import kotlin.reflect.typeOf


import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoState
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sybeza.presentation.ui.view.MiteBexView
import ru.telvoro.prideno.presentation.model.contactsoperators.AllOperatorsState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsListState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsOperatorsFlowState
import ru.telvoro.prideno.presentation.model.contactsoperators.ContactsState
import ru.telvoro.prideno.presentation.model.contactsoperators.DefinedOperatorState
import ru.telvoro.prideno.presentation.model.contactsoperators.OperatorsState
import ru.telvoro.lansadex.presentation.model.LansaDexState
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputState
import ru.telvoro.zaldemex.presentation.model.zaldemex.ZaldeMexState
import androidx.navigation.NavGraphBuilder

// Several small lambdas sharing one class; [id] selects which one runs.
class StateUpdateLambda(val id: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (this.id) {
            // Two routes are registered on the same builder. The singleton route uses the light
            // style and no type map. StatusScreenRoute uses the dark style and maps
            // BraviTroStatusScreenParams to ParamNavType with shouldSerialize false, so navigation
            // knows how to handle that argument type.
            0 -> {
                p1 as NavGraphBuilder
                ScreenComponents.registerPlugins(
                    navGraphBuilder = p1,
                    screenComponentSingletonClass = SerializableSingleton::class,
                    typeMap = emptyMap(),
                    arguments = emptyList(),
                    customStyle = SharedStyles.lightStyle,
                )
                ScreenComponents.registerPlugins(
                    navGraphBuilder = p1,
                    screenComponentSingletonClass = StatusScreenRoute::class,
                    typeMap = mapOf(typeOf<BraviTroStatusScreenParams>() to ParamNavType(shouldSerialize = false)),
                    arguments = emptyList(),
                    customStyle = SharedStyles.darkStyle,
                )
                // The result type is Any?, so Unit is returned explicitly.
                Unit
            }

            1 -> {
                p1 as Context
                // The view is sized to fill its parent in both directions.
                MiteBexView(context = p1).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                }
            }

            2 -> {
                p1 as AnimatedContentTransitionScope<*>
                // The new content starts fading in at 200 ms and is fully shown at 600 ms, while
                // the old content fades out with the default spec.
                fadeIn(animationSpec = tween(durationMillis = 400, delayMillis = 200)) togetherWith fadeOut()
            }

            // This branch negates its input, so 120 gives -120; case 4 does the same.
            3 -> -(p1 as Int)
            4 -> -(p1 as Int)
            // Cases 5 to 10 each return a copy of AmountInputState with a single flag set.
            5 -> (p1 as AmountInputState).copy(showKeyboard = true)
            6 -> (p1 as AmountInputState).copy(showAutofillHint = true)
            7 -> (p1 as AmountInputState).copy(showKeyboard = false)
            8 -> (p1 as AmountInputState).copy(showKeyboard = false)
            9 -> (p1 as AmountInputState).copy(showKeyboard = false)
            10 -> (p1 as AmountInputState).copy(showKeyboard = false)
            11 -> {
                p1 as ZaldeMexState
                // The loadingState is replaced with a failed Result that carries a fixed
                // SimpleLceException message.
                val failure = Result.failure(SimpleLceException("SimpleLceImpl error", null))
                p1.copy(loadingState = StateUpdate(stateLce = ResultHolder(value = failure)))
            }

            12 -> {
                p1 as ZaldeMexState
                // Success carries null as its value, and the copy is otherwise the same as the
                // input.
                val success = Result.success(null)
                val zaldeMexState = p1.copy(
                    loadingState = StateUpdate(stateLce = ResultHolder(value = success))
                )
                zaldeMexState
            }

            13 -> {
                // Cases 13 to 18 each return one ScreenData property.
                p1 as ScreenData
                p1.contractInfoState
            }

            14 -> {
                p1 as ScreenData
                p1.selectedAccount
            }

            15 -> {
                p1 as ScreenData
                p1.taxDeductionTypeBState
            }

            16 -> {
                p1 as ScreenData
                p1.feeInfoState
            }

            17 -> {
                p1 as ScreenData
                p1.moneyReturnConditions
            }

            18 -> {
                p1 as ScreenData
                p1.needShowLoading
            }

            19 -> (p1 as LansaDexState).copy(showAutofillHint = true)
            // The argument is ignored, and a view model is built around an empty MelriZoState.
            20 -> MelriZoViewModel(state = MelriZoState(null))
            21 -> {
                p1 as AnimatedContentTransitionScope<*>
                // The new content fades in over 500 ms after a 500 ms delay and finishes at 1000
                // ms. The old content fades out and slides at the same time, both starting after
                // 300 ms and using the default tween duration.
                fadeIn(animationSpec = tween(durationMillis = 500, delayMillis = 500)) togetherWith (
                    fadeOut(animationSpec = tween(delayMillis = 300)) +
                        slideOutVertically(
                            animationSpec = tween(delayMillis = 300),
                            // Case 23 supplies the slide offset.
                            targetOffsetY = StateUpdateLambda(id = 23) as (Int) -> Int,
                        )
                    )
            }

            // The argument is ignored, and Unit is returned.
            22 -> {}
            // The minus applies before the integer division, so a height of 402 gives -402 / 4 =
            // -100, truncated toward zero, and the content moves up about a quarter of its height.
            23 -> -(p1 as Int) / 4
            24 -> (p1 as ContactsState).copy(searchResultState = ContactsListState.ForeignNumberStub)
            25 -> (p1 as OperatorsState).copy(allOperatorsState = AllOperatorsState.Error)
            // The defined-operator lookup and the full operator list are both set to errors at
            // once.
            26 -> (p1 as OperatorsState).copy(
                definedOperatorState = DefinedOperatorState.Error(
                    errorMessageId = PrideNoStrings.payment_mobile_operators_not_found
                ),
                allOperatorsState = AllOperatorsState.Error,
            )

            // The search results switch to a contacts list that is marked as loading.
            27 -> {
                p1 as ContactsState
                p1.copy(
                    searchResultState = ContactsListState.ContactsList(isLoading = true)
                )
            }

            28 -> {
                p1 as ContactsOperatorsFlowState
                // The operator state and the input dialog are both cleared in one copy.
                p1.copy(operatorState = null, inputDialog = null)
            }

            else -> {
                // Every id not matched above resets the operator state to a default
                // OperatorsState.
                p1 as ContactsOperatorsFlowState
                p1.copy(operatorState = OperatorsState())
            }
        }
    }
}
