/*
 * Packs many unrelated callbacks into one Function1 class: the integer kind picks the behaviour,
 * and target and source carry two captured values that each branch casts to the types it expects.
 * For index-based kinds, the argument is a Number converted to an Int. The element at that
 * position is read from source, either a ListFormatter's items or a plain list, and handed to
 * target, sometimes together with the index. A few kinds leave this scheme: one builds a view
 * model, one maps a widget id, and one syncs a tooltip flag. Callers must pair kind, target and
 * source consistently, because every cast is checked only when invoke runs.
 */
package accountdetails.widgets

import app.compose7.ItemLambda
import app.ui.compose11.ScreenLambda
import app.tordefen.NavStateLambda
import app.ui.previews.PreviewLambdas
import app.core.util.ActionLambda
import app.carddelivery.map2.StateMapper
import transfers.ui.ComposableSwitchFunction
import app.showcase.lambdas.ShowcaseLambda
import app.util2.ListFormatter
import app.privilege.bridge.StateReducer as PrivilegeStateReducer
import app.prideno.statemutators.StateReducer as PaymentStateReducer
import eldalin.viewmodel.PromotionStateReducer
import loan.walkin.ScreenStateMapper
import app.carddelivery.ui2.ComposableLambdaSwitch
import app.config4.FunctionDispatcher
import valnovia.documents.ScreenLambdas
import address.AddressComponentHolder
import period.PeriodItemLambda
import alrelio.widget.AlreLioApiImpl
import chat.outbound.lambdas.ComposableLambda
import loanaccount.fragment.content.PridaVexRouterImpl
import ru.telvoro.businessmodel.alrelio.entity.WidgetIdEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.alrelio.presentation.mapper.SeDetailsMapper
import ru.telvoro.alrelio.presentation.model.SeWidgetId
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState

/**
 * Shared function object whose behaviour is selected by [kind]; most kinds look up a list item
 * by index in [source] and pass it to the lambda held in [target].
 */
class ListItemInvoker(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : Function1<Any?, Any?> {

    /**
     * The result is whatever the chosen lambda returns, except where a branch returns a fixed
     * value. A mismatched target or source type throws ClassCastException, a non-Number argument
     * fails on the first cast, and an index outside the list throws IndexOutOfBoundsException.
     */
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // Example: obj = 2 reads items[2] from the ListFormatter and passes only that
                // element, not the index, to the reducer.
                val index = (obj as Number).toInt()
                (target as PrivilegeStateReducer).invoke((source as ListFormatter).items[index])
            }
            // Ignores obj entirely: target and source are two nullable Doubles passed straight to
            // createViewModel, so this kind returns the new view model.
            1 -> AddressComponentHolder.INSTANCE.getAddressV2Component().createViewModel(target as Double?, source as Double?)
            2 -> {
                val index = (obj as Number).toInt()
                (target as ScreenStateMapper).invoke((source as ListFormatter).items[index])
            }
            3 -> {
                // Kinds 3 and 5 run the same code; the lambda receives both the index and the
                // element, so obj = 0 gives (0, items[0]).
                val index = (obj as Number).toInt()
                (target as ComposableLambdaSwitch).invoke(index, (source as ListFormatter).items[index])
            }
            4 -> {
                val index = (obj as Number).toInt()
                (target as ScreenStateMapper).invoke((source as ListFormatter).items[index])
            }
            5 -> {
                val index = (obj as Number).toInt()
                (target as ComposableLambdaSwitch).invoke(index, (source as ListFormatter).items[index])
            }
            6 -> {
                val index = (obj as Number).toInt()
                (target as ShowcaseLambda).invoke(index, (source as ListFormatter).items[index])
            }
            7 -> {
                val index = (obj as Number).toInt()
                (target as ShowcaseLambda).invoke(index, (source as ListFormatter).items[index])
            }
            8 -> {
                val index = (obj as Number).toInt()
                (target as ShowcaseLambda).invoke(index, (source as ListFormatter).items[index])
            }
            9 -> {
                // Here source is a plain List rather than a ListFormatter, so the element is read
                // by direct indexing.
                val index = (obj as Number).toInt()
                (target as PeriodItemLambda).invoke((source as List<*>)[index])
            }
            10 -> {
                // The lambda runs only for its side effect; its result is discarded and the fixed
                // string PeriodContentType is returned instead.
                val index = (obj as Number).toInt()
                (target as PeriodItemLambda).invoke((source as List<*>)[index])
                "PeriodContentType"
            }
            11 -> {
                val index = (obj as Number).toInt()
                (target as PeriodItemLambda).invoke((source as ListFormatter).items[index])
            }
            12 -> {
                // Source must be an ArrayList specifically; any other List implementation fails
                // the cast.
                val index = (obj as Number).toInt()
                (target as FunctionDispatcher).invoke((source as ArrayList<*>)[index])
            }
            13 -> {
                val index = (obj as Number).toInt()
                (target as PromotionStateReducer).invoke((source as List<*>)[index])
            }
            14 -> {
                val index = (obj as Number).toInt()
                (target as ItemLambda).invoke(index, (source as List<*>)[index])
            }
            15 -> {
                // Kinds 15 and 16 are identical, as are 2 and 4, 6 through 8, 18 and 19, and 23
                // and 25.
                val index = (obj as Number).toInt()
                (target as PaymentStateReducer).invoke((source as ListFormatter).items[index])
            }
            16 -> {
                val index = (obj as Number).toInt()
                (target as PaymentStateReducer).invoke((source as ListFormatter).items[index])
            }
            17 -> {
                val index = (obj as Number).toInt()
                (target as ScreenLambdas).invoke((source as ListFormatter).items[index])
            }
            18 -> {
                val index = (obj as Number).toInt()
                (target as NavStateLambda).invoke((source as ListFormatter).items[index])
            }
            19 -> {
                val index = (obj as Number).toInt()
                (target as NavStateLambda).invoke((source as ListFormatter).items[index])
            }
            20 -> {
                // Takes a SeWidgetId instead of an index. The mapper is obtained from the API
                // object by calling seDetailsMapper on every invocation, and its mapSubtitle
                // result for the unwrapped id is wrapped in WidgetIdEntity before reaching target.
                val widgetId = (obj as SeWidgetId).value
                (target as Function1<Any?, Any?>).invoke(
                    WidgetIdEntity(((source as AlreLioApiImpl).seDetailsMapper.invoke() as SeDetailsMapper).mapSubtitle(widgetId)),
                )
                // The target's own result is dropped, so this kind always returns Unit.
                Unit
            }
            21 -> {
                // ScreenLambda receives the index and the element read from a plain List.
                val index = (obj as Number).toInt()
                (target as ScreenLambda).invoke(index, (source as List<*>)[index])
            }
            22 -> {
                // The flag is cleared only once the tooltip is hidden; while the tooltip is
                // visible the MutableState keeps its current value.
                if (!(target as TooltipState).isVisible) {
                    (source as MutableState<Boolean>).value = false
                }
                // Always returns false, whatever the tooltip state.
                false
            }
            23 -> {
                val index = (obj as Number).toInt()
                (target as PreviewLambdas).invoke(index, (source as ListFormatter).items[index])
            }
            24 -> {
                val index = (obj as Number).toInt()
                (target as ActionLambda).invoke((source as ListFormatter).items[index])
            }
            25 -> {
                val index = (obj as Number).toInt()
                (target as PreviewLambdas).invoke(index, (source as ListFormatter).items[index])
            }
            26 -> {
                val index = (obj as Number).toInt()
                (target as StateMapper).invoke((source as ListFormatter).items[index])
            }
            27 -> {
                val index = (obj as Number).toInt()
                (target as ComposableSwitchFunction).invoke(index, (source as ListFormatter).items[index])
            }
            28 -> {
                val index = (obj as Number).toInt()
                // The element index is computed before any navigation, so a bad argument fails
                // before goBack runs.
                val pridaVexRouterImpl = target as PridaVexRouterImpl
                // goBack runs on the router's navigator before the confirmation opens, so the
                // confirmation is opened after stepping back.
                pridaVexRouterImpl.navigator.goBack()
                // The list element must be a ThirdPersonConfirmDataEntity; any other element type
                // throws ClassCastException.
                pridaVexRouterImpl.openThirdPersonConfirmation((source as List<*>)[index] as ThirdPersonConfirmDataEntity)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28, negative values included, lands here and is treated as
                // an index into a ListFormatter, with both the index and the element passed to a
                // ComposableLambda.
                val index = (obj as Number).toInt()
                (target as ComposableLambda).invoke(index, (source as ListFormatter).items[index])
            }
        }
    }
}
