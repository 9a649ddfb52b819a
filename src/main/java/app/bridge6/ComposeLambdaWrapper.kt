/*
 * One Function2 class stands in for many composable restart and content lambdas. Each constructor
 * captures a receiver, a parameter, an int and a groupHint. invoke casts its first argument to
 * Composer and dispatches on groupHint to exactly one composable call. For most hints, key holds
 * the caller's changed flags, which are passed on with bit 0 set. Hints 0 and 5 use key as an item
 * index instead, and hints 11 and 26 read their flags from p2.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bridge6

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import app.authsettings.ui.SettingsBlockMiddle
import app.dalrarel.compose.SortHeader
import app.dalrarel.items.SecuritiesFiltersAndSortsItem
import zalsavan.existedsub.ExistedSubState
import app.cache.state.ComposableLambda
import app.carddetails.widgets.ActionButtonItem
import carddetails.widgets.ActionsWidget
import app.cashback.state.RecommendedOfferItem
import app.cashback.ui3.DiscountsCounter
import app.cashback.ui3.OfferItem
import certificate2.CertificateApiImpl
import app.chat.ui2.ExistedSubscribeContent
import app.chat.ui2.PayButton
import app.chat.ui2.transferButton
import app.compose.lambda2.BanksStateContent
import app.coroutines2.PaymentContent
import app.docreview.DocReviewClickHandler
import app.zenmetix.ProductHistoryWidget
import obretix.SegmentIndicator
import app.indicator.SegmentIndicatorView
import app.lazygrid.GridItemsSource
import app.loan.ui.SelectNewAccountButton
import app.loan.ui.renderConflictFields
import app.lansaria.ui.FormEditorStateContent
import app.privilege.banner.PrivilegesWidget
import privilege.commission.PrivilegesWidgetViewModel
import quickactions.QuickActionsViewModel
import app.quickactions.ui2.CancelButton
import app.quickactions.ui3.QuickActionsScreen
import search.state.InitialContentState
import app.tasks.SberQrStateData
import app.transactionfilter.ui.CardRow
import transactionhistory.presentation.ProductHistoryViewModel
import app.ui.compose14.CategoryIcon
import app.ui.compose14.SuggestionsSection
import ui.contacts.ContactsScreenContent
import app.ui.inputfield.ViewModelInputField
import app.util2.ContactsListFormatter
import app.widget.SpacerRenderer
import ru.telvoro.authsettings.AuthSettingsApi
import ru.telvoro.valnovia.presentation.viewmodel.inputfield.InputFieldViewModel
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.ui.compose.OnDropdownItemClickListener
import ru.telvoro.personinfo.presentation.model.PersonInfoModel
import ru.telvoro.personinfo.presentation.ui.fragment.PersonInfoFragment
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.alrelio.presentation.model.SeWidgetModel
import ru.telvoro.galrodex.presentation.model.ManageSubscriptionViewState
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.banks.BanksState
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ru.telvoro.alrazo.compose.widget.obretix.v1.ViennaObreTixDimensions
import kotlinx.coroutines.CoroutineScope

// Restart and content lambdas of several composables, selected by groupHint.
class ComposeLambdaWrapper(
    @JvmField val receiver: Any?,
    @JvmField val param: Any?,
    @JvmField val key: Int,
    @JvmField val groupHint: Int
) : Function2<Any?, Any?, Any?> {

    // The caller's changed flags are not carried over to the restarted item.
    constructor(
        provider: LazyLayoutItemProvider,
        index: Int,
        itemKey: Any?,
        changed: Int,
        groupHint: Int
    ) : this(provider, itemKey, index, groupHint)

    /**
     * The changed flags go into key and the hint is fixed at 7, so branch 7 later calls
     * ActionsWidget with this state and onClick.
     */
    constructor(
        state: ActionsWidgetState,
        onClick: Function1<*, *>,
        changed: Int
    ) : this(state, onClick, changed, 7)

    /**
     * The placeable becomes param and the index becomes key under hint 26, so branch 26 can hand
     * that index to content.
     */
    constructor(
        content: ComposableLambda,
        index: Int,
        placeable: Placeable
    ) : this(content, placeable, index, 26)

    @Suppress("detekt.LongMethod", "detekt.LongParameterList", "detekt.ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A receiver or param whose type does not fit the hint fails with ClassCastException at
        // the cast in its branch, not earlier.
        val composer = p1 as Composer
        when (groupHint) {
            // This branch is built by the secondary constructor from StaggeredGridItems.h, so key
            // is the item index and param is the item key. param!! throws if that key is null, and
            // only the forced bit is passed because the original flags were not kept.
            0 -> (receiver as StaggeredGridItems).h(
                key,
                param!!,
                composer,
                k_2.w(1),
            )
            // This shows the pattern most branches follow: key is the changed value captured at
            // construction, and key or 1 sets bit 0 before the value goes through k_2.w. For
            // example, a key of 6 becomes 7.
            1 -> ProductHistoryWidget(
                receiver as ProductHistoryViewModel,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            2 -> (receiver as ContactsScreenContent).renderContacts(
                param as ContactsListFormatter,
                composer,
                k_2.w(key or 1),
            )

            3 -> SettingsBlockMiddle(
                receiver as Modifier,
                param as AuthSettingsApi,
                composer,
                k_2.w(key or 1),
            )

            4 -> ViewModelInputField(
                receiver as InputFieldViewModel,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            // This works like hint 0 with a GridItemsSource receiver, but param is passed on as is
            // and may be null.
            5 -> (receiver as GridItemsSource).h(
                key,
                param,
                composer,
                k_2.w(1),
            )
            6 -> CardRow(
                receiver as TransactionFilterState.ProductsState.Content.Product.Account.Card,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            7 -> ActionsWidget(
                receiver as ActionsWidgetState,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )
            8 -> ActionButtonItem(
                receiver as ActionButton,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            9 -> DiscountsCounter(
                receiver as MutableState<Boolean>,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            10 -> OfferItem(
                receiver as RecommendedOfferItem,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            // This is a content lambda rather than a restart lambda, so the flags come from p2 and
            // not from key.
            11 -> {
                val content = receiver as (Any?, Any?, Any?) -> Any?
                val snackBarData = param as ViennaBaseSnackBarData?
                val changed = p2 as Int
                // p2 supplies the flags here. When the check fails, content is skipped and
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    content.invoke(
                        snackBarData!!,
                        composer,
                        (key shr 3) and 8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> PrivilegesWidget(
                receiver as PrivilegesWidgetViewModel,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            13 -> (receiver as CertificateApiImpl).CertificateBanner(
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            14 -> CancelButton(
                receiver as ManageSubscriptionViewState.Data,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            15 -> PayButton(
                receiver as SberQrStateData,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            16 -> transferButton(
                receiver as PaymentContent,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            17 -> ExistedSubscribeContent(
                receiver as ExistedSubState,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            18 -> SegmentIndicatorView(
                receiver as SegmentIndicator,
                param as ViennaObreTixDimensions,
                composer,
                k_2.w(key or 1),
            )

            19 -> SelectNewAccountButton(
                receiver as CoroutineScope,
                param as DocReviewClickHandler,
                composer,
                k_2.w(key or 1),
            )

            20 -> renderConflictFields(
                receiver as ThirdPersonDetailsState.Content.Detailed,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            21 -> SpacerRenderer(
                receiver as SeWidgetModel.Spacer,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            22 -> SortHeader(
                receiver as SecuritiesFiltersAndSortsItem,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            23 -> QuickActionsScreen(
                receiver as QuickActionsViewModel,
                param as Modifier,
                composer,
                k_2.w(key or 1),
            )

            24 -> BanksStateContent(
                receiver as BanksState,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )

            25 -> FormEditorStateContent(
                receiver as FormEditorStateModel,
                param as OnDropdownItemClickListener,
                composer,
                k_2.w(key or 1),
            )

            // The same skip test as hint 11 applies, but content receives the captured index,
            // placeable.p and a changed value of 0.
            26 -> {
                val content = receiver as ComposableLambda
                val placeable = param as Placeable
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The index in key goes first, ahead of the value read from the placeable.
                    content.invoke(key, placeable.p, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            27 -> (receiver as PersonInfoFragment).renderContacts(
                param as PersonInfoModel,
                composer,
                k_2.w(key or 1),
            )

            28 -> CategoryIcon(
                receiver as AccountCashbackModel.ItemModel,
                param as CategoryType,
                composer,
                k_2.w(key or 1),
            )

            else -> SuggestionsSection(
                receiver as InitialContentState,
                param as (Any?) -> Unit,
                composer,
                k_2.w(key or 1),
            )
        }
        // Every branch, including the fallback, returns Unit, so the Function2 result carries
        // nothing.
        return Unit
    }
}
