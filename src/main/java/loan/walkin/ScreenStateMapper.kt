/*
 * Turns an untyped input into an output, using one of many unrelated conversions picked by the
 * integer kind fixed at construction. Some branches switch isLoading on immutable state copies,
 * and others read an id or one side of a pair. Other branches build navigation start destinations
 * from Bundle arguments, register navigation routes, or emit lazy list items. Every branch casts
 * its input without checking, so each caller must pair a kind with its matching input type or get
 * a ClassCastException.
 */
package loan.walkin

import android.os.Bundle

import androidx.compose.foundation.lazy.LazyListScope

import authsettings.AuthSettingsScreens
import compat.BundleHelper
import app.cache.state.ComposableLambda
import entrylambdas.EntryPointLambda
import exchangerate.ExchangeRateScreen
import intunit.PackedIntPair
import brasavo.card.BrasaVoScreen
import investboxargs.BrasaVoArgsLambda
import lazyitems.ItemContentLambda
import lazyitems.ItemTypeLambda
import loadingstate.LoadingViewState
import loanrequestnav.DeeplinkDestination
import loanrequestnav.DirectLoanDestination
import navgraph.NavGraphRoutes
import navhost.NavRouteBuilder
import navtypes.SerializableNavType
import previewdata.PreviewItems
import screenlambdas.ScreenLambda
import startdestination.StartDestination
import zaldemex.ZaldeMexComponentHolder
import amountinput.route.AmountInputRoute
import transferroutes.LimitsRoute
import transferroutes.ZaldeMexScreens
import tuple.ValuePair
import viewmodelextras.ViewModelExtras

import kotlin.reflect.typeOf

import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.brimemex.presentation.model.CurrentPaymentModel
import ru.telvoro.brimemex.presentation.model.CurrentPaymentTypeModel
import ru.telvoro.brarelin.presentation.model.HistoryRequestItem
import ru.telvoro.velvelia.presentation.model.VelveLiaViewState
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.prirelix.presentation.model.PrivilegeModel
import ru.telvoro.prirelix.presentation.model.PrivilegesBlockModel
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem
import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes
import ru.telvoro.zaldemex.presentation.model.amountinput.AmountInputParamsModel

class ScreenStateMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Nothing checks that the value fits the kind. For example, ScreenStateMapper(0) applied to a
     * LoadingViewState throws instead of returning that state.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
            0 -> (value as WalkInV2State).copy(isLoading = true)
            1 -> (value as WalkInV2State).copy(isLoading = false)
            2 -> (value as HistoryRequestItem).operationId
            // Kinds 3, 7, 25 and 27 only assert the input type and return Unit. A mismatched value
            // fails at once, and a correct one has no effect.
            3 -> {
                value as CardDeliveryPoint
                Unit
            }
            4 -> {
                value as ViewModelExtras
                // The ViewModelExtras input is only type-checked, and the view model always comes
                // from the shared component holder.
                ZaldeMexComponentHolder.instance.zaldeMexComponent2.viewModel()
            }
            5 -> {
                // Registers two composable routes on the same builder. The limits route has no
                // arguments, while the amount input route declares its AmountInputParamsModel
                // argument with SerializableNavType.
                val builder = value as NavRouteBuilder
                NavGraphRoutes.composableRoute(
                    builder,
                    LimitsRoute::class,
                    emptyMap(),
                    emptyList(),
                    ZaldeMexScreens.limits,
                )
                NavGraphRoutes.composableRoute(
                    builder,
                    AmountInputRoute::class,
                    mapOf(typeOf<AmountInputParamsModel>() to SerializableNavType(false, 4)),
                    emptyList(),
                    ZaldeMexScreens.amountInput,
                )
                Unit
            }
            6 -> (value as AppealModel).id
            7 -> {
                value as String
                Unit
            }
            8 -> {
                // Needs a list of at least four PrivilegeModel entries. Only the first four are
                // used, and a shorter list throws IndexOutOfBoundsException.
                val block = value as List<*>
                PrivilegesBlockModel(
                    block[0] as PrivilegeModel,
                    block[1] as PrivilegeModel,
                    block[2] as PrivilegeModel,
                    block[3] as PrivilegeModel,
                )
            }
            9 -> (value as VelveLiaViewState).copy(isLoading = false)
            10 -> {
                // The Bundle is only type-checked, and the start destination does not depend on
                // its contents.
                value as Bundle
                AuthSettingsScreens.start
            }
            11 -> {
                val bundle = value as Bundle
                // A missing ENTRY_POINT key gives an empty string instead of null, so the lambda
                // always gets a non-null entry point.
                val entryPoint: String = bundle.getString("ENTRY_POINT", "")
                StartDestination(ExchangeRateScreen, EntryPointLambda(entryPoint, 8))
            }
            // keeps the upper 32-bit component and sets the lower one to 0
            12 -> PackedIntPair(((value as PackedIntPair).packedValue shr 32).toInt().toLong() shl 32 or (0L and 0xffffffffL))
            // Works the same way as kind 12. For example, a packed value of 0x0000000500000007
            // becomes 0x0000000500000000.
            13 -> PackedIntPair(((value as PackedIntPair).packedValue shr 32).toInt().toLong() shl 32 or (0L and 0xffffffffL))
            14 -> (value as UiOperatorItem.Operator).id
            // Kinds 15 to 20 read one side of a ValuePair. Kinds 18 and 20 also cast the second
            // element, so they fail if it is not a PaymentOnlineTypes or a List.
            15 -> (value as ValuePair).first
            16 -> (value as ValuePair).first
            17 -> (value as ValuePair).second
            18 -> (value as ValuePair).second as PaymentOnlineTypes
            19 -> (value as ValuePair).second
            20 -> (value as ValuePair).second as List<*>
            // Returns a Boolean that is true only when the payment type is UNKNOWN.
            21 -> (value as CurrentPaymentModel).type == CurrentPaymentTypeModel.UNKNOWN
            // Kinds 23 and 24 give the same result, both clearing the flag on LoadingViewState.
            22 -> (value as LoadingViewState).copy(isLoading = true)
            23 -> (value as LoadingViewState).copy(isLoading = false)
            24 -> (value as LoadingViewState).copy(isLoading = false)
            25 -> {
                value as String
                Unit
            }
            26 -> {
                val scope = value as LazyListScope
                val items = PreviewItems.items
                // Adds one lazy item per preview entry. Passing null as the key makes items use
                // position-based keys, and item type and content come from lambdas that capture
                // the same list.
                scope.items(
                    items.size,
                    null,
                    ItemTypeLambda(items, 10),
                    ComposableLambda(ItemContentLambda(items, 3), true, 2039820996),
                )
                Unit
            }
            27 -> {
                value as String
                Unit
            }
            28 -> {
                val bundle = value as Bundle
                val source: String = bundle.getString("source", "")
                // A missing flow argument becomes an empty string before conversion, so fromValue
                // never receives null.
                val flow = OpenProductFlow.fromValue(bundle.getString("flow") ?: "")
                StartDestination(BrasaVoScreen, BrasaVoArgsLambda(9, source, flow))
            }
            else -> {
                // This branch handles every kind not listed above, including negative ones, and
                // expects a Bundle.
                val bundle = value as Bundle
                val loanRequestModel = BundleHelper.readExtra(
                    bundle,
                    "extra_loan_request_model",
                    LoanRequestModel::class.java,
                ) as LoanRequestModel?
                val deeplinkType = BundleHelper.readExtra(
                    bundle,
                    "extra_deeplink_type",
                    DeeplinkDestinationType::class.java,
                ) as DeeplinkDestinationType?
                val destination: Any = if (deeplinkType != null) {
                    // When the Bundle holds a deeplink type, it takes priority over any loan
                    // request model.
                    DeeplinkDestination(deeplinkType)
                } else {
                    // Without a deeplink type, the loan request model is required. checkNotNull
                    // throws IllegalStateException with this message when it is absent.
                    DirectLoanDestination(
                        checkNotNull(loanRequestModel) { "loanRequestModel should not be null for direct navigation" }
                    )
                }
                StartDestination(destination, ScreenLambda(14))
            }
        }
}
