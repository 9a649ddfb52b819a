/*
 * Packs many unrelated one-argument lambdas into one function class: the id given at construction
 * selects which branch of invoke runs, and that instance always runs the same branch. Each branch
 * first casts its argument to the type it expects, so an argument of the wrong type makes the call
 * throw. Depending on the branch, the result is a modified state copy, a selected field, a fixed
 * screen object, a transition, or Unit after a side effect. The only field is id.
 */
package app.privilege.bridge

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import androidx.compose.animation.AnimatedContentTransitionScope
import app.belnolor.route.ConstantMapFunction
import gartero.ui.util.ResultHolder
import app.logging2.LoggerHolder
import app.lounge.nav.MapValueFunction
import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey
import kotlin.math.roundToLong
import ru.telvoro.lantenex.presentation.navigation.ObviTixDetails
import ru.telvoro.lantenex.presentation.navigation.Purchase
import navigation.serializers.RouteEntryContent
import ru.telvoro.lantenex.presentation.navigation.SingleDetails
import ru.telvoro.lantenex.presentation.navigation.Success
import navigation.serializers.SuccessSheetContent
import navigation.serializers.ToStringFunction
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardV3Widget.CardModel
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.mainv2.presentation.model.ProductId
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState
import ru.telvoro.telbetec.presentation.model.FaqState
import ru.telvoro.telbetec.presentation.model.FindOperationState
import ru.telvoro.telbetec.presentation.model.LoungesState
import ru.telvoro.telbetec.presentation.model.RefundState
import ru.telvoro.storefront.presentation.model.StorefrontViewState
import androidx.lifecycle.viewmodel.CreationExtras
import app.cache.state.ComposableLambda
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.ContentTransform

/** A single function object whose behaviour is selected by [id]. */
class StateReducer(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Ids from 0 to 28 have their own branches, and any other id, including a negative one, falls
     * to else.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            p1 as CreationExtras
            // The CreationExtras argument only passes the type check and is otherwise ignored.
            ComponentHolder.component().viewModel()
        }
        // Decrements but never goes below zero: 3 gives 2, while 0 and -5 both give 0.
        1 -> ((p1 as Int) - 1).coerceAtLeast(0)
        // The value is truncated before the comparison, so 0.7 gives 0 and the result is true,
        // while 1.2 gives false.
        2 -> ((p1 as Map.Entry<*, *>).value as Number).toInt() == 0
        3 -> (p1 as FaqState).copy(screenState = FaqState.ScreenState.Loading)
        4 -> (p1 as FaqState).copy(screenState = FaqState.ScreenState.Error)
        5 -> {
            p1 as FindOperationState
            FindOperationState.Loading
        }
        6 -> {
            p1 as FindOperationState
            FindOperationState.Error
        }
        // Unlike ids 5 and 6, this cast accepts null, so a missing state also becomes Empty.
        7 -> {
            p1 as FindOperationState?
            FindOperationState.Empty
        }
        // Ids 8 to 10 also set event to null, so a pending event is not carried into the new
        // state.
        8 -> (p1 as LoungesState).copy(
            historyState = LoungesState.HistoryState.Loading,
            event = null
        )
        9 -> (p1 as LoungesState).copy(
            privilegeState = LoungesState.PrivilegeState.Loading,
            historyState = LoungesState.HistoryState.Loading,
            event = null
        )
        10 -> (p1 as LoungesState).copy(
            privilegeState = LoungesState.PrivilegeState.Error,
            event = null
        )
        11 -> (p1 as RefundState).copy(isLoading = true)
        12 -> (p1 as RefundState).copy(isLoading = false)
        // Ids 13 and 14 only check that the argument is a ProductId and return Unit.
        13 -> {
            p1 as ProductId
            Unit
        }
        14 -> {
            p1 as ProductId
            Unit
        }
        15 -> (p1 as QuotesSearchState).copy(searchResultState = SearchResultState.Loading)
        16 -> (p1 as QuotesSearchState).copy(searchResultState = SearchResultState.Stub)
        17 -> {
            p1 as Throwable
            // The throwable itself is not passed on, and only the trace call happens.
            LoggerHolder.logTrace()
            Unit
        }
        18 -> (p1 as StorefrontViewState).tabs
        19 -> (p1 as StorefrontViewState).selectedProductType
        20 -> {
            // Wraps the cause when there is one and otherwise uses a fixed message: an error whose
            // cause is X yields a failure holding SimpleLceException with cause X.
            val error = p1 as Throwable
            val cause = error.cause
            if (cause != null) {
                ResultHolder(Result.failure(SimpleLceException(null, cause)))
            } else {
                ResultHolder(Result.failure(SimpleLceException("SimpleLceImpl error", null)))
            }
        }
        21 -> {
            // Passes four route classes to graph.a, each with its ToStringFunction, a map function
            // and its content. Three of them get a ConstantMapFunction over an empty map.
            val graph = p1 as y7.c_2
            graph.a(
                ObviTixDetails::class,
                ToStringFunction.obviTixDetails,
                ConstantMapFunction(25, emptyMap<String, Any>()),
                RouteEntryContent.obviTixDetails
            )
            graph.a(
                Purchase::class,
                ToStringFunction.purchase,
                ConstantMapFunction(26, emptyMap<String, Any>()),
                RouteEntryContent.purchase
            )
            // Only Success gets non-empty metadata, with BottomSheetProperties stored under the
            // string form of DefaultNavMetadataKey.key.
            val bottomSheetProperties = BottomSheetProperties(7)
            val metadata = LinkedHashMap<String, Any>()
            metadata[DefaultNavMetadataKey.key.toString()] = bottomSheetProperties
            val content = ComposableLambda(SuccessSheetContent(), true, 915514850)
            graph.a(
                Success::class,
                ToStringFunction.success,
                MapValueFunction(metadata, 14),
                content
            )
            graph.a(
                SingleDetails::class,
                ToStringFunction.singleDetails,
                ConstantMapFunction(27, emptyMap<String, Any>()),
                RouteEntryContent.singleDetails
            )
            Unit
        }
        22 -> {
            // Ids 22, 24 and 25 build the same fade-in, fade-out ContentTransform and ignore the
            // scope.
            p1 as AnimatedContentTransitionScope<*>
            val enter = fadeIn()
            val exit = fadeOut()
            val flags = d1.l_2.b_3
            ContentTransform(enter, exit)
        }
        23 -> (p1 as CardModel).id
        24 -> {
            p1 as AnimatedContentTransitionScope<*>
            val enter = fadeIn()
            val exit = fadeOut()
            val flags = d1.l_2.b_3
            ContentTransform(enter, exit)
        }
        25 -> {
            p1 as AnimatedContentTransitionScope<*>
            val enter = fadeIn()
            val exit = fadeOut()
            val flags = d1.l_2.b_3
            ContentTransform(enter, exit)
        }
        // Accepts null and returns Unit without any other effect.
        26 -> {
            p1 as e1.i_2?
            Unit
        }
        27 -> {
            val state = p1 as e1.x0_2
            // state.f is read before and after the d call, and the branch below runs only if the
            // value changed.
            val oldDuration = state.f
            (e1.s1_2.b.value as b3.c0_2).d(state, e1.s1_2.a, state.g)
            val newDuration = state.f
            // Re-sync the running animation when the total duration has changed
            if (oldDuration != newDuration) {
                // With state.n null, state.p() runs only if the new value is not zero.
                val animation = state.n
                if (animation != null) {
                    // If state.n.a exceeds the new value, state.m() is called instead of updating
                    // state.n.
                    if (animation.a > newDuration) {
                        state.m()
                    } else {
                        animation.g = newDuration
                        if (animation.b == null) {
                            // Example: if e.a(0) returns 0.25 and state.f is 400, h becomes (1 -
                            // 0.25) * 400 = 300.
                            animation.h = ((1.0 - animation.e.a(0)) * state.f).roundToLong()
                        }
                    }
                } else if (newDuration != 0L) {
                    state.p()
                }
            }
            Unit
        }
        // Runs the lambda and discards its result, always returning Unit.
        28 -> {
            (p1 as Function0<*>).invoke()
            Unit
        }
        else -> {
            // require throws IllegalArgumentException when the state is null or is not a Status.
            val state = p1 as ApplicationStatusState?
            require(state is ApplicationStatusState.Status)
            // Only calendarState changes, and all other Status fields are copied as they are.
            state.copy(calendarState = ApplicationStatusState.Status.CalendarState.Added)
        }
    }
}
