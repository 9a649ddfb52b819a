/*
 * Turns one untyped input into a result, with the branch fixed by the index given at construction,
 * so one class can stand in for many small function objects. Most branches hard-cast the input to
 * the one type they expect and throw ClassCastException on any other, while branch 6 uses a safe
 * cast and yields false instead. The branches cover form validation, response mapping, navigation
 * entry registration, a semantics flag, a file label, contact building, component lookups and
 * state copies. No state is shared between calls beyond the index.
 */
package ru.telvoro.lanroria.presentation.model.accounttransactions

import android.content.res.Resources

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import app.animation3.h0_2

import app.sort.v_2

import java.util.Locale

import app.ui.constants.a_2

import app.cache.state.l_2

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.decorator.StickyItemDecorator
import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmState
import ru.telvoro.premiumcommon.domain.entity.ComponentEntitySerializer
import ru.telvoro.rmobile.pojo.obj.LoanEarlyPartRepayResponse
import ru.telvoro.rmobile.pojo.obj.LoanEarlyResponse
import ru.telvoro.valnodexV2.data.network.dto.LastTransferDto
import ru.telvoro.valnodexV2.domain.entity.ContactEntity
import ru.telvoro.valnodexV2.domain.entity.ValnoDexContactSource

import app.branezo.ChangePeriodRoute
import calviria.NavEntryBody
import app.branezo.NavEntryContent
import ru.telvoro.torterix.presentation.navigation.TransactionDetails
import app.branezo.Transactions2
import calviria.TransactionsDestination

import app.navigation21.BottomSheetProperties
import app.navigation21.DefaultNavMetadataKey

import app.navigation.routes5.MapHolderFunction

import entries.MetadataProvider

import navgraph.NestedGraphSpec

import featureentry.FeatureEntryComponentHolder

import contactsbanks.ContactsBanksFlowComponentHolder

import taxdeduction.navigation.TaxDeductionRouteHandler

import taxflow.TaxDeductionFlow

import app.lambdas4.MultiLambda
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.ContentTransform

// Function object whose behaviour is selected by dispatchIndex
public class LambdaDispatcher(val dispatchIndex: Int) : (Any?) -> Any? {

    /**
     * An index outside 0 to 28 reaches else, which returns the input cast to String, so a null or
     * non-string input there throws.
     */
    override fun invoke(input: Any?): Any? {
        return when (dispatchIndex) {
            0 -> AccountTransactionsFormModelValidator.validateForeignInputAmount(input as AccountTransactionsFormModel)
            1 -> AccountTransactionsFormModelValidator.validateOutputCount(input as AccountTransactionsFormModel)
            2 -> AccountTransactionsFormModelValidator.validateOutputAmount(input as AccountTransactionsFormModel)
            3 -> ComponentEntitySerializer.buildDescriptor(input as a_2)
            4 -> (input as LoanEarlyPartRepayResponse).mapTo()
            5 -> (input as LoanEarlyResponse).buildLoanEarlyRepayParams()
            // True when the holder's item should stick to the top of the list
            6 -> (input as? BindingViewHolder<*>)?.item is StickyItemDecorator.StickyItem
            // Branches 7 and 18 ignore the input and always return Unit.
            7 -> Unit
            // Branches 8, 17 and 28 build a new fade-in/fade-out transform on every call rather
            // than reusing one instance.
            8 -> ContentTransform(fadeIn(), fadeOut())
            9 -> FeatureEntryComponentHolder.getComponent().provideViewModel()
            10 -> {
                // Registers three entries in a fixed order: the transactions list, then details,
                // then the change-period screen, each bound to its route class and destination.
                val spec = input as NestedGraphSpec
                spec.registerEntry(
                    Transactions2::class,
                    TransactionsDestination.transactions,
                    MapHolderFunction(22, emptyMap<String, Any>()),
                    NavEntryContent.content
                )
                // Details and period screens are shown as bottom sheets
                val detailsProperties = BottomSheetProperties(7)
                // Each sheet gets its own map keyed by the string form of the default metadata
                // key, so the details and period entries never share one mutable map.
                val detailsMetadata = LinkedHashMap<String, Any>()
                detailsMetadata[DefaultNavMetadataKey.toString()] = detailsProperties
                spec.registerEntry(
                    TransactionDetails::class,
                    TransactionsDestination.transactionDetails,
                    MetadataProvider(detailsMetadata, 15),
                    l_2(NavEntryBody(0), true, 915514850)
                )
                val periodProperties = BottomSheetProperties(7)
                val periodMetadata = LinkedHashMap<String, Any>()
                periodMetadata[DefaultNavMetadataKey.toString()] = periodProperties
                spec.registerEntry(
                    ChangePeriodRoute::class,
                    TransactionsDestination.changePeriod,
                    MetadataProvider(periodMetadata, 16),
                    l_2(NavEntryBody(1), true, 915514850)
                )
                // Registration works only by side effect on the spec, so the branch yields Unit.
                Unit
            }
            // The input is ignored; the result comes only from the tax deduction flow and a fresh
            // MultiLambda.
            11 -> TaxDeductionRouteHandler.navHost(TaxDeductionFlow, MultiLambda(5))
            12 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Stores Unit under the key, so the property acts as a presence flag on the node
                // with no value.
                receiver[v_2.e] = Unit
                Unit
            }
            13 -> {
                // Reads the device's primary system locale rather than the app's configuration; a
                // file named "Passport" gives "the passport" for English and "passport" otherwise,
                // lowercased with Locale.ROOT so casing does not vary by locale.
                val file = input as SignDetailsEntity.SignFile
                (Resources.getSystem().configuration.locales.get(0).language == "en").let { isEn ->
                    if (isEn) "the ${file.name.lowercase(Locale.ROOT)}" else file.name.lowercase(Locale.ROOT)
                }
            }
            14 -> {
                val dto = input as LastTransferDto
                // When parseOrNull yields null the branch returns null, so callers must handle a
                // transfer with no usable contact.
                PhoneNumber.parseOrNull(dto.phoneNumber)?.let { phone ->
                    ContactEntity.Contact(
                        phone,
                        ContactEntity.ContactName(dto.pam),
                        source = ValnoDexContactSource.UNKNOWN
                    )
                }
            }
            // Branches 15 and 16 ask the holder for the component on each call instead of caching
            // it.
            15 -> ContactsBanksFlowComponentHolder.getContactsBanksFlowComponent2().provideContactsBanksViewModel()
            16 -> ContactsBanksFlowComponentHolder.getContactsBanksFlowComponent2().getRequestService()
            17 -> ContentTransform(fadeIn(), fadeOut())
            18 -> Unit
            // Each copy sets only the first constructor parameter and keeps every other field, so
            // 24 and 26 give identical results.
            19 -> (input as HowToOrderReportState).copy(false)
            20 -> (input as HowToOrderReportState).copy(true)
            21 -> (input as PledgeLocationSearchState).copy(false)
            22 -> (input as PledgeLocationSearchState).copy(true)
            23 -> (input as RecommendedListState).copy(false)
            24 -> (input as ReviseAnOrderConfirmState).copy(false)
            25 -> (input as ReviseAnOrderConfirmState).copy(true)
            26 -> (input as ReviseAnOrderConfirmState).copy(false)
            // Returns the constant 3 whatever the input.
            27 -> 3
            28 -> ContentTransform(fadeIn(), fadeOut())
            else -> input as String
        }
    }
}
