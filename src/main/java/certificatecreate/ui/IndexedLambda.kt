/*
 * Packs many one-argument functions into one class, with the case fixed by the index given at
 * construction. Each call casts its argument to the type its case expects and throws
 * ClassCastException on a mismatch, even in cases that ignore the value and return Unit. The cases
 * copy order-screen states with new loading or data flags, read fields from OrdersState, and step
 * a LocalDateTime back by set amounts. Others trim text fields, forward view events, create a view
 * model, register the stories destination on a navigation graph, or return a fade transition.
 */
package certificatecreate.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import app.contactbook.di.ContactBookComponentHolder
import itemdata.ItemData
import itemmapping.toItemModel
import itemsource.ItemSource
import java.time.LocalDateTime
import kotlin.reflect.typeOf
import navgraph.addDestination
import app.navigation.screens.ParamNavType
import androidx.compose.ui.text.input.TextFieldValue
import gartero.ui.util.ResultHolder
import ru.telvoro.brinenor.presentation.model.DetailsState
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.brinenor.presentation.model.OrderDetailsState
import ru.telvoro.brinenor.presentation.model.OrdersState
import ru.telvoro.pelbedex.presentation.model.BraveTroChangeViewState
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.handleOperatorViewEvent
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.handleUserViewEvent
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.galrodex.presentation.model.BenefitModel
import serialization2.StoriesRoute
import stories.StoriesScreenContent
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.ContentTransform
import androidx.navigation.NavGraphBuilder

/** Several small single-argument lambdas sharing one class, selected by [index]. */
class IndexedLambda(val index: Int) : (Any?) -> Any? {

    /**
     * The ItemSource argument is not used; this constructor always builds case 1, the item-list
     * mapping.
     */
    constructor(source: ItemSource) : this(1)

    /**
     * Any index outside 0 to 28, including negatives, falls through to the else branch.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> {
            arg as String
            Unit
        }
        // Each list element must be an ItemData, or the mapping throws partway through the list.
        1 -> (arg as List<*>).map { toItemModel(it as ItemData) }
        // Cases 2 to 9 return copies with a single field changed, leaving the argument as it was;
        // cases 3, 4, 7 and 8 give the same result.
        2 -> (arg as OrderCreateState).copy(orderDataState = OrderCreateState.OrderDataState.Error)
        3 -> (arg as OrderCreateState).copy(isLoading = false)
        4 -> (arg as OrderCreateState).copy(isLoading = false)
        5 -> (arg as OrderCreateState).copy(isLoading = true)
        6 -> (arg as OrderCreateState).copy(orderDataState = OrderCreateState.OrderDataState.Loading)
        7 -> (arg as OrderCreateState).copy(isLoading = false)
        8 -> (arg as OrderCreateState).copy(isLoading = false)
        9 -> (arg as OrderDetailsState).copy(detailsState = DetailsState.Loading)
        10 -> (arg as OrdersState).statuses
        11 -> (arg as OrdersState).selectedStatus
        12 -> (arg as OrdersState).ordersState
        // The orders result is replaced by a successful ResultHolder holding null.
        13 -> (arg as OrdersState).copy(ordersState = ResultHolder(Result.success(null)))
        14 -> handleOperatorViewEvent(arg as MviView.ViewEvent)
        15 -> handleUserViewEvent(arg as MviView.ViewEvent)
        16 -> {
            arg as String
            Unit
        }
        17 -> {
            val textField = arg as TextFieldValue
            // This keeps the TextFieldValue's other fields, such as selection, and only trims the
            // text.
            textField.copy(textField.text.trim())
        }
        // Cases 18 to 22 shift the time back by one day, one week, one month, six months and one
        // year.
        18 -> (arg as LocalDateTime).minusDays(1L)
        19 -> (arg as LocalDateTime).minusWeeks(1L)
        20 -> (arg as LocalDateTime).minusMonths(1L)
        21 -> (arg as LocalDateTime).minusMonths(6L)
        22 -> (arg as LocalDateTime).minusYears(1L)
        23 -> {
            arg as CreationExtras
            // The CreationExtras are checked but not used; the view model comes from the contact
            // book component.
            ContactBookComponentHolder.component().viewModel()
        }
        24 -> {
            val builder = arg as NavGraphBuilder
            val navType = ParamNavType(false)
            // PagerInitialData is mapped to a ParamNavType so the route can carry it as an
            // argument.
            val typeMap = mapOf(typeOf<PagerInitialData>() to navType)
            builder.addDestination(StoriesRoute::class, typeMap, emptyList<Any>(), StoriesScreenContent)
            Unit
        }
        25 -> {
            arg as AnimatedContentTransitionScope<*>
            // Any transition scope gets the same plain fade in and fade out.
            ContentTransform(fadeIn(), fadeOut())
        }
        26 -> {
            arg as BenefitModel
            Unit
        }
        27 -> {
            arg as CoreViewEvent
            Unit
        }
        28 -> {
            arg as BraveTroChangeViewState
            BraveTroChangeViewState.Loading
        }
        else -> {
            // Any other index, including negatives, returns Error after the same state cast as
            // case 28.
            arg as BraveTroChangeViewState
            BraveTroChangeViewState.Error
        }
    }
}
