/*
 * DispatchLambda is a single function object whose caseId, fixed at construction, chooses one of
 * many unrelated bodies. Some bodies copy a UI state with one field changed, and some convert
 * between packed Long values and IntPoint, Offset or FloatVector2. Case 13 registers destinations
 * on a navigation graph, and several cases build view models from component holders. Each branch
 * first casts p1 to the type it expects, so an argument of the wrong type throws
 * ClassCastException, and null throws wherever the cast target is non-null. Any caseId outside
 * 0..28 reaches the else branch.
 */
package app.successoperation

import android.content.DialogInterface
import androidx.activity.ComponentActivity
import melvolio.navigation.Agreement
import melvolio.navigation.CardRecipientRoute
import melvolio.navigation.CheckPassportRoute
import melvolio.navigation.ContactsRoute
import melvolio.navigation.NeedUpdatePassportRoute
import melvolio.navigation.GarriTroCardRoute
import melvolio.navigation.PersonalInfo
import melvolio.navigation.RouteDescriptors
import belbevik.BelbeVikComponents
import animation.FloatVector2
import app.activity.EdgeToEdgeHelper
import app.activity2.BottomSheetRoute
import app.appeals.AppealsComponentHolder
import syneren.SheetValue
import app.navigation.screens.ParamNavType
import app.navigation5.BottomSheetDestinationContent
import app.viewmodel.extras.ViewModelExtras
import content.ContentScope
import factory4.ObjectSupplier
import androidx.compose.ui.geometry.Offset
import navhost.NavHostRoutes
import navigation.DeepLinkSpec
import navigation.DestinationBuilder
import navigation.GraphSpecBuilder
import app.cache.state.ComposableLambda
import selection.SelectableItem
import kotlin.reflect.typeOf
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.gartero.presentation.model.warning.RepositDisableWarningState
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelState
import ru.telvoro.specialoffers.presentation.model.SpecialOffersState
import ru.telvoro.dorlevan.presentation.model.producthistorywidget.ProductHistoryWidgetState
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState
import text.selection.SelectionDefaults
import text.selection.TextSelectionState
import units.IntPoint

class DispatchLambda(
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * The supplier is ignored, so this constructor always produces case 0.
     */
    constructor(supplier: ObjectSupplier) : this(0)

    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Case 0 only checks that p1 is a DialogInterface and returns Unit, so null throws.
        0 -> {
            p1 as DialogInterface
            Unit
        }
        1 -> {
            val state = p1 as SpecialOffersState
            // Only Content is copied, with its third component set to true; any other state is
            // replaced by Loading.
            if (state is SpecialOffersState.Content) {
                state.copy(state.component1(), state.component2(), true)
            } else {
                SpecialOffersState.Loading
            }
        }
        2 -> {
            // The mask keeps a negative second value from sign-extending over the first. For
            // example, Pair(3, -1) packs to 0x00000003FFFFFFFF, whereas without the mask -1 would
            // turn every bit on.
            val pair = p1 as Pair<*, *>
            // First value in the high 32 bits, second in the low 32 bits
            val packed = ((pair.first as Number).toInt().toLong() shl 32) or
                ((pair.second as Number).toInt().toLong() and 0xffffffffL)
            IntPoint(packed)
        }
        3 -> {
            val state = p1 as RepositDisableWarningState
            // Cases 3 and 4 differ only in the fourth component, true here and false in case 4;
            // the other four components are carried over.
            state.copy(state.component1(), state.component2(), state.component3(), true, state.component5())
        }
        4 -> {
            val state = p1 as RepositDisableWarningState
            state.copy(state.component1(), state.component2(), state.component3(), false, state.component5())
        }
        5 -> {
            val activity = p1 as ComponentActivity
            EdgeToEdgeHelper.enable(activity, null, 3)
            Unit
        }
        6 -> {
            val offset = p1 as Offset
            // Masking with 0x7fffffff7fffffff clears both sign bits before the comparison, so
            // negative NaN halves also count as unspecified. Otherwise the high half becomes x and
            // the low half becomes y.
            val packed = offset.packedValue
            // NaN bits (0x7fc00000) in both halves mark an unspecified offset
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((offset.packedValue and 0xffffffffL).toInt())
                FloatVector2(x, y)
            } else {
                SelectionDefaults.unspecifiedVector
            }
        }
        7 -> {
            val vector = p1 as FloatVector2
            val x = vector.v1
            val y = vector.v2
            // This reverses case 6: x's raw bits go high and y's go low. The mask matters when y
            // is negative; for example, -1f has raw bits 0xBF800000, which toLong sign-extends to
            // 0xFFFFFFFFBF800000, and the mask cuts that back to 0xBF800000.
            Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        // The cast is to non-null Long, so a null p1 throws here.
        8 -> TextSelectionState(p1 as Long)
        9 -> {
            // The nullable cast lets null through; case 9 always returns Unit.
            p1 as ContentScope?
            Unit
        }
        10 -> {
            val state = p1 as ProductHistoryWidgetState
            // Cases 10, 11 and 12 keep the first two components and set the content state to
            // Error, Loading or Empty respectively.
            state.copy(
                state.component1(),
                state.component2(),
                ProductHistoryWidgetState.ProductHistoryContentState.Error
            )
        }
        11 -> {
            val state = p1 as ProductHistoryWidgetState
            state.copy(
                state.component1(),
                state.component2(),
                ProductHistoryWidgetState.ProductHistoryContentState.Loading
            )
        }
        12 -> {
            val state = p1 as ProductHistoryWidgetState
            state.copy(
                state.component1(),
                state.component2(),
                ProductHistoryWidgetState.ProductHistoryContentState.Empty
            )
        }
        13 -> {
            // Registers seven destinations in this order: four screens through
            // NavHostRoutes.addScreen, two bottom sheets built by hand, then Agreement.
            // ContactsRoute and GarriTroCardRoute each map a typed argument to a ParamNavType so
            // it can travel through the route.
            val builder = p1 as GraphSpecBuilder
            NavHostRoutes.addScreen(
                builder,
                CardRecipientRoute::class,
                emptyMap(),
                emptyList(),
                RouteDescriptors.cardRecipientContent
            )
            NavHostRoutes.addScreen(
                builder,
                ContactsRoute::class,
                mapOf(typeOf<PhoneNumber>() to ParamNavType(false, 5)),
                emptyList(),
                RouteDescriptors.contactsContent
            )
            NavHostRoutes.addScreen(
                builder,
                PersonalInfo::class,
                emptyMap(),
                emptyList(),
                RouteDescriptors.personalInfoContent
            )
            NavHostRoutes.addScreen(
                builder,
                CheckPassportRoute::class,
                emptyMap(),
                emptyList(),
                RouteDescriptors.checkPassportContent
            )

            val provider = builder.provider

            // The bottom-sheet destinations take the graph's provider, get any deep links from the
            // list, and are then added with builder.addDestination. With the lists empty, the
            // loops add nothing.
            val updatePassportDeepLinks = emptyList<DeepLinkSpec>()
            val updatePassportDestination: DestinationBuilder = BottomSheetRoute(
                provider,
                NeedUpdatePassportRoute::class,
                emptyMap(),
                ComposableLambda(BottomSheetDestinationContent(6), true, -175168218)
            )
            for (deepLink in updatePassportDeepLinks) {
                updatePassportDestination.addDeepLink(deepLink)
            }
            builder.addDestination(updatePassportDestination)

            val orderCardDeepLinks = emptyList<DeepLinkSpec>()
            val orderCardDestination: DestinationBuilder = BottomSheetRoute(
                provider,
                GarriTroCardRoute::class,
                mapOf(typeOf<FlowInfo>() to ParamNavType(false, 6)),
                ComposableLambda(BottomSheetDestinationContent(7), true, -175168218)
            )
            for (deepLink in orderCardDeepLinks) {
                orderCardDestination.addDeepLink(deepLink)
            }
            builder.addDestination(orderCardDestination)

            NavHostRoutes.addScreen(
                builder,
                Agreement::class,
                emptyMap(),
                emptyList(),
                RouteDescriptors.agreementContent
            )
            Unit
        }
        14 -> {
            // Cases 14 to 17 use extras only for the cast and ask belbeVikComponent for a new view
            // model on each invocation.
            p1 as ViewModelExtras
            BelbeVikComponents.INSTANCE.belbeVikComponent.createCardRecipientViewModel()
        }
        15 -> {
            p1 as ViewModelExtras
            BelbeVikComponents.INSTANCE.belbeVikComponent.createContactsViewModel()
        }
        16 -> {
            p1 as ViewModelExtras
            BelbeVikComponents.INSTANCE.belbeVikComponent.createPersonalInfoViewModel()
        }
        17 -> {
            p1 as ViewModelExtras
            BelbeVikComponents.INSTANCE.belbeVikComponent.createCheckPassportViewModel()
        }
        // This when is exhaustive over SheetValue, so a new position must be mapped here. Only
        // Hidden yields false.
        18 -> when (p1 as SheetValue) {
            SheetValue.Hidden -> false
            SheetValue.MinExpanded,
            SheetValue.HalfExpanded,
            SheetValue.Expanded -> true
        }
        19 -> {
            // Any SelectableItem is accepted, and the result is always true.
            p1 as SelectableItem
            true
        }
        20 -> {
            // Cases 20 to 27, except 21, copy TransferState with only the sixth component changed:
            // false in cases 20, 22, 25, 26 and 27, and true in cases 23 and 24.
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), false, state.component7(), state.component8()
            )
        }
        21 -> {
            // Case 21 swallows the exception and returns Unit, so nothing propagates from this
            // branch.
            p1 as Exception
            Unit
        }
        22 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), false, state.component7(), state.component8()
            )
        }
        23 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), true, state.component7(), state.component8()
            )
        }
        24 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), true, state.component7(), state.component8()
            )
        }
        25 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), false, state.component7(), state.component8()
            )
        }
        26 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), false, state.component7(), state.component8()
            )
        }
        27 -> {
            val state = p1 as TransferState
            state.copy(
                state.component1(), state.component2(), state.component3(), state.component4(),
                state.component5(), false, state.component7(), state.component8()
            )
        }
        28 -> {
            // Builds the appeals view model from AppealsComponentHolder; the extras are used only
            // for the cast.
            p1 as ViewModelExtras
            AppealsComponentHolder.holder.component().createAppealsViewModel()
        }
        else -> (p1 as LoanMilaRelState).model.amountField
    }
}
