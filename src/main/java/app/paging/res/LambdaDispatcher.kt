/*
 * Implements one `(Any?) -> Any?` function whose behaviour is picked by `caseId` inside `invoke`.
 * Each branch casts its argument to the type it expects, so a wrong type for that case throws
 * ClassCastException. Some branches only do the cast and return Unit. Others return a value read
 * from the argument, a copied state, a view model from a component holder, a screen or a
 * transition.
 */
package app.paging.res

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.viewmodel.CreationExtras
import components.ModuleComponentHolder
import outline.ScreenComponentHolder
import inject.FeatureComponentHolder
import app.logging2.LoggerHolder
import navigation.NavGraphScope
import navigationdsl.destination
import teldara.TeldaRaParams
import teldara.TeldaRaScreen
import productcell.model.ProductCellModel
import route.GraphRoute
import routecontent.RouteContent
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataItemModel
import ru.telvoro.valnovia.presentation.model.selectcountry.CountryList
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryState
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.domain.entity.OneClickEndDates
import ru.telvoro.cyravex.presentation.model.InsurancePolicyProductCellId
import ru.telvoro.notificationhistoryv2.presentation.model.NotificationHistoryState
import ru.telvoro.passportupdatingv2.presentation.model.DropdownEditorVariantModel
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import ru.telvoro.alrazo.widget.ViennaChips
import screens.screenOf
import selfemployed.SelfEmployedScreen

/**
 * One function object shared by several single-argument lambdas; [caseId] selects which one runs.
 */
class LambdaDispatcher(val caseId: Int) : (Any?) -> Any? {

    // The argument is ignored; this always selects case 1.
    constructor(caseId: Long) : this(1)

    override fun invoke(p1: Any?): Any? {
        // Any `caseId` outside 0..21, negative ones included, falls through to the list branch.
        return when (caseId) {
            0 -> {
                // The cast is the whole check: a non-Exception throws, and an Exception is
                // discarded.
                p1 as Exception
                Unit
            }
            1 -> {
                // The Throwable is only type-checked; `logDebug` is called without it.
                p1 as Throwable
                LoggerHolder.logDebug()
                Unit
            }
            2 -> (p1 as DropdownEditorVariantModel).id
            3 -> {
                p1 as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            // Returns the argument unchanged, or throws NullPointerException when it is null.
            4 -> p1!!
            // Unary minus applies before integer division, which truncates toward zero, so 10
            // gives -2 here and 2 in case 6.
            5 -> -(p1 as Int) / 4
            6 -> (p1 as Int) / 4
            7 -> {
                p1 as CreationExtras
                ScreenComponentHolder.instance.component().viewModel()
            }
            8 -> {
                val builder = p1 as NavGraphScope
                builder.destination(GraphRoute::class, emptyMap(), emptyList(), RouteContent.content)
                Unit
            }
            9 -> (p1 as CheckDataItemModel).id
            10 -> (p1 as CheckDataItemModel).id
            // Keeps every other field of the state and only empties the country list.
            11 -> (p1 as SelectCountryState).copy(countries = CountryList(emptyList()))
            12 -> ((p1 as ProductCellModel).id as InsurancePolicyProductCellId).productGuid
            13 -> (p1 as ViennaChips.Chip).text.length
            14 -> (p1 as ViennaChips.Chip).text
            15 -> {
                val bundle = p1 as Bundle
                // A missing key or a non-String value both end in IllegalArgumentException, while
                // a missing or non-Int month count just becomes null.
                val entryPoint = bundle.get("arg_entry_point") as? String
                    ?: throw IllegalArgumentException("No value found by key: arg_entry_point. Check argument KEY and value type")
                val initialMonths = bundle.get("arg_initial_months") as? Int
                screenOf(TeldaRaScreen, TeldaRaParams(0, initialMonths, entryPoint))
            }
            16 -> {
                p1 as QualeTraCalcEvent
                Unit
            }
            17 -> {
                p1 as CreationExtras
                FeatureComponentHolder.instance.component().viewModel()
            }
            18 -> {
                p1 as Bundle
                SelfEmployedScreen
            }
            19 -> {
                p1 as CreationExtras
                ModuleComponentHolder.instance.component().viewModel()
            }
            20 -> {
                p1 as RenraRiaState
                RenraRiaState.Error
            }
            // `copy(true)` sets only the first constructor property and keeps the rest.
            21 -> (p1 as NotificationHistoryState).copy(true)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<CreditCardProductEntity>
                val offers = list.filter { it.shouldBeHandledAsOffer }
                // Only offers with a non-null end date add a date: of three products with two
                // offers and one date, the result is `OneClickEndDates(true, [that date])`.
                val endDates = offers.mapNotNull { it.preApprovedOffer?.dateEnd }
                OneClickEndDates(offers.isNotEmpty(), endDates)
            }
        }
    }
}
