/*
 * Routes every click in these screens through one View.OnClickListener: the integer kind picks a
 * branch in onClick, which casts target and payload to the types that branch expects and then
 * calls that object's callback, view model or view methods. The three constructor values are
 * fixed, so each branch only works when the kind was paired with matching objects at construction.
 * A wrong pairing throws ClassCastException when the user taps, not when the listener is built.
 * Kinds 0 to 28 each have their own branch, and any other value falls into the final else branch.
 */
package app.sylefen.bindings

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import benefitsviews.CounterpartyItemBinding
import calendar.CalendarDay
import calendar2.CalendarDayBinder
import chart.bar.ChartBarViewHolder
import app.creditcard2.CreditCardDefaultDelegate
import app.creditcard2.CreditCardProductDelegate
import app.creditcard2.CreditCardPropositionDelegate
import zennelio.items.MoneyHistoryAdapterDelegate
import zennelio.items.OperationHistoryAdapterDelegate
import adapter.sticky.OperationMoney
import adapter.sticky.OperationTrade
import ui.cells.IconDetailCellDelegate
import ui.cells.IconDetailCellItem
import account.defaults.AccountModel2
import app.otp.continuations.NavigationEvent
import kotlinx.coroutines.launch
import app.openloan.adapter.OpenLoanDefaultDelegate
import app.openloan.adapter.OpenVelleLinDelegate
import app.capture.SnackbarBuilder
import picker.PickerItemsAdapter
import app.qualanor.AssetDelegate
import app.qualanor.MoneyDelegate
import app.ui.binding2.MultiLayoutBinding
import app.ui.binding2.ProductOpenBinding
import app.dalrarel.chart.ChartItemDelegate
import app.dalrarel.items.ChartItemV2
import app.snackbar.Snackbar2
import app.operations3.OperationCellItem
import app.operations3.StrategyOperationAdapterDelegate
import app.suggestions2.SuggestionViewHolder
import pelbedex.presentation.adapter.TariffItemDelegate
import transactionhistory.ui.EmptyStateDelegate
import app.card.credit.TransactionListAdapter
import viennaviews.ChipView
import viennaviews.SelectorView
import viewanimation.ViewAnimations
import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsParams
import ru.telvoro.qualanor.presentation.model.MarketPositionMoneyValueModel
import ru.telvoro.qualanor.presentation.model.PositionModel
import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.galvevia.presentation.model.CreditCardDefaultModel
import ru.telvoro.galvevia.presentation.model.CreditCardProductModel
import ru.telvoro.galvevia.presentation.model.CreditCardPropositionsModel
import ru.telvoro.sylefen.presentation.model.SyleFenContentEvent
import ru.telvoro.sylefen.presentation.ui.fragment.SyleFenContentFragment
import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity
import ru.telvoro.openloan.presentation.model.OpenVelleLinModelWrapper
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.ui.view.openproduct.UiProductBenefitsCcView
import ru.telvoro.ui.view.openproduct.UiProductBenefitsView
import ru.telvoro.ui.view.openproduct.UiProductTermsOfServiceView
import ru.telvoro.uiext.hide
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.ViennaSpringHorizontalScrollView
import ru.telvoro.alrazo.widget.chart.ViennaChartBar
import ru.telvoro.alrazo.widget.input.ViennaTextField

// Shared click listener: `kind` selects which handler runs,
// `target` and `payload` are the objects that handler works on.
class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * The suppression covers the List<Nothing> cast in kind 0. The runtime cannot check that
     * generic element type, so only the List part is verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // Every branch uses a hard as cast, so target and payload must match the branch's types
        // exactly or the click crashes. Only kind 16 checks anything for null before using it.
        when (kind) {
            0 -> (target as SyleFenContentFragment).apply {
                val optButton = payload as List<Nothing>
                viewModel.handleEvent(SyleFenContentEvent.AboutSyleFenClick(optButton))
            }
            1 -> (target as CcBlockFragment).apply {
                val state = payload as DorviDorBlockState.OnInstalment
                viewModel.perform(DorviDorBlockEvent.ActiveInstalmentsClickedEvent(state.cardDetails))
            }
            // The chip group comes from target, the chip to uncheck around comes from payload, and
            // the chip that gets toggled is the clicked view. With multiSelect off, the other
            // chips are cleared and the group scrolls to the chip's content view before the
            // toggle. With multiSelect on, only the toggle runs.
            2 -> (target as ViennaChips).apply {
                val clickedChip = payload as ChipView
                val chipView = view as ChipView
                if (!multiSelect) {
                    uncheckOthers(clickedChip)
                    ViennaSpringHorizontalScrollView.scrollToChild(this, chipView.contentView, false, 6)
                }
                chipView.toggle()
            }
            // Works like the chip branch but without scrolling. Single-select mode unchecks the
            // other cells before the clicked SelectorView toggles itself.
            3 -> (target as ViennaGroupCellSelector).apply {
                val cell = payload as SelectorView
                val selectorView = view as SelectorView
                if (!multiSelect) {
                    uncheckOthers(cell)
                }
                selectorView.toggle()
            }
            // The builder's onCancel callback runs before the snackbar is dismissed, so listeners
            // see the cancel while the snackbar is still shown.
            4 -> (target as SnackbarBuilder).apply {
                val snackbar = payload as Snackbar2
                onCancel.invoke()
                snackbar.dismiss(3)
            }
            // Picking an address hides the suggestion list, stores the address as the selection
            // and writes its toString form into the request text.
            5 -> (target as TorreTecAddressSuggestionView).apply {
                val address = payload as Dadata.Address
                binding.suggestionRecyclerView.hide()
                selectedAddress = address
                applyRequestText(address.toString())
            }
            6 -> (target as SuggestionViewHolder).apply {
                onClickListener.invoke(payload as SuggestionModel)
            }
            // bindingAdapterPosition is NO_POSITION when the holder has no current adapter
            // position, and then the click is ignored. The click listener receives the clicked
            // view through view!!, so a null view throws here.
            7 -> (target as ChartBarViewHolder).apply {
                val chartBar = payload as ViennaChartBar
                val adapterPosition = bindingAdapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    chartBar.recyclerView.q0(adapterPosition)
                    chartBar.onItemClickListener?.invoke(adapterPosition, view!!)
                    // The previously selected bar is redrawn first, then the selection moves or
                    // clears, then the new index is redrawn. Example: selectedIndex 3 and a tap on
                    // 5 redraws 3, sets 5 and redraws 5. A second tap on 5 redraws 5 and sets
                    // NO_POSITION, so tapping the selected bar deselects it.
                    chartBar.adapter.notifyItemChanged(chartBar.selectedIndex)
                    var selectedIndex = adapterPosition
                    if (adapterPosition == chartBar.selectedIndex) {
                        selectedIndex = RecyclerView.NO_POSITION
                    }
                    chartBar.selectedIndex = selectedIndex
                    chartBar.adapter.notifyItemChanged(selectedIndex)
                }
            }
            8 -> (target as AssetDelegate).apply {
                onAssetClick.invoke(payload as PositionModel)
            }
            9 -> (target as MoneyDelegate).apply {
                onClick.invoke(payload as MarketPositionMoneyValueModel)
            }
            // Here target is the icon view inside the text field. When its drawable equals the
            // field's clear icon, the text is cleared. Any other icon forwards to
            // rightIconClickCallback, which does nothing when that callback is null.
            10 -> (target as ImageView).apply {
                val viennaTextField = payload as ViennaTextField
                if (drawable == viennaTextField.clearIconDrawable) {
                    viennaTextField.setText(null)
                } else {
                    viennaTextField.rightIconClickCallback?.invoke()
                }
            }
            // This product branch passes the wrapped creditCardProduct, unlike the neighbouring
            // delegates, which pass the whole model.
            11 -> (target as CreditCardProductDelegate).apply {
                val model = payload as CreditCardProductModel
                onClick.invoke(model.creditCardProduct)
            }
            12 -> (target as CreditCardDefaultDelegate).apply {
                onClick.invoke(payload as CreditCardDefaultModel)
            }
            13 -> (target as CreditCardPropositionDelegate).apply {
                onClick.invoke(payload as CreditCardPropositionsModel)
            }
            // Only the button's event is forwarded, not the whole button params object.
            14 -> (target as EmptyStateDelegate).apply {
                val cs = payload as TransactionHistoryModel.CommonState.EmptyState.EmptyStateModel.ButtonParams
                onEvent.invoke(cs.buttonEvent)
            }
            // The listener receives only the day's date, not the CalendarDay itself.
            15 -> (target as CalendarDayBinder).apply {
                clickListener.invoke((payload as CalendarDay).date)
            }
            // The roles are reversed in this branch: payload is the adapter and target is the
            // picked item. A null target skips onItemPick, and that is the only null check in
            // onClick.
            16 -> (payload as PickerItemsAdapter).apply {
                if (target != null) {
                    onItemPick.invoke(target)
                }
            }
            17 -> (target as TariffItemDelegate).apply {
                onClick.invoke(payload as SelectableTariffItem)
            }
            18 -> (target as OpenLoanDefaultDelegate).apply {
                onClick.invoke(payload as OpenVelleLinEntity)
            }
            19 -> (target as OpenVelleLinDelegate).apply {
                onClick.invoke((payload as OpenVelleLinModelWrapper))
            }
            // The holder's adapter position is converted by sectionInfo.itemIndexOf into an index
            // in transactions, so section rows do not shift the lookup. The element found there is
            // cast to Transaction and pushed into mode.
            20 -> (target as TransactionListAdapter).apply {
                val viewHolder = payload as RecyclerView.ViewHolder
                mode.onNext(transactions[sectionInfo.itemIndexOf(viewHolder.adapterPosition)] as Transaction)
            }
            // onToggleClicked is launched in a coroutine and is not awaited, so the arrow
            // animation and expand state change below run straight away on the click thread. If
            // the layout is expanded, the arrow animates to -180 degrees over 200 ms. Otherwise
            // animateDropDownArrow runs and the layout is expanded with setExpanded(true, true).
            21 -> (target as UiProductBenefitsCcView).apply {
                val optBinding = payload as ProductOpenBinding
                injector.launch { onToggleClicked() }
                with(optBinding.contentView) {
                    if (isExpanded) {
                        ViewAnimations.animate(binding.arrowImage)
                            .rotation(-180.0f)
                            .rotationBy(0.0f)
                            .setDuration(200)
                            .setInterpolator(LinearInterpolator())
                            .start()
                        a()
                    } else {
                        animateDropDownArrow()
                        setExpanded(true, true)
                    }
                }
            }
            // Same toggle flow as the card benefits branch, but the content is a
            // CounterpartyItemBinding. The collapsed path spells out the arrow animation instead
            // of calling animateDropDownArrow.
            22 -> (target as UiProductBenefitsView).apply {
                val optBinding = payload as CounterpartyItemBinding
                injector.launch { onToggleClicked() }
                with(optBinding.expandableLayout) {
                    if (isExpanded) {
                        ViewAnimations.animate(binding.arrowImage)
                            .rotation(-180.0f)
                            .rotationBy(0.0f)
                            .setDuration(200)
                            .setInterpolator(LinearInterpolator())
                            .start()

                        a()
                    } else {
                        // From the collapsed state, the arrow starts at 0 degrees and is animated
                        // by -180 over 200 ms with linear timing before the layout expands.
                        ViewAnimations.animate(binding.arrowImage)
                            .rotation(0.0f)
                            .rotationBy(-180.0f)
                            .setDuration(200)
                            .setInterpolator(LinearInterpolator())
                            .start()

                        setExpanded(true, true)
                    }
                }
            }
            // Same toggle flow again, but the coroutine is launched in scope rather than injector,
            // and the content is a MultiLayoutBinding.
            23 -> (target as UiProductTermsOfServiceView).apply {
                val optBinding = payload as MultiLayoutBinding
                scope.launch { onToggleClicked() }
                with(optBinding.expandableLayout) {
                    if (isExpanded) {
                        ViewAnimations.animate(binding.arrowImage)
                            .rotation(-180.0f)
                            .rotationBy(0.0f)
                            .setDuration(200)
                            .setInterpolator(LinearInterpolator())
                            .start()

                        a()
                    } else {
                        ViewAnimations.animate(binding.arrowImage)
                            .rotation(0.0f)
                            .rotationBy(-180.0f)
                            .setDuration(200)
                            .setInterpolator(LinearInterpolator())
                            .start()

                        setExpanded(true, true)
                    }
                }
            }
            // The next chart type is read from the holder's current item. CANDLE switches to LINE,
            // and any other type, or a missing item, gives CANDLE. Example: a LINE chart sends
            // CANDLE to onChangeType.
            24 -> (target as ChartItemDelegate).apply {
                val holder = payload as BindingViewHolder<*>
                val nextChartType = if (holder.getItem<ChartItemV2>()?.chartType == ChartType.CANDLE) {
                    ChartType.LINE
                } else {
                    ChartType.CANDLE
                }
                onChangeType.invoke(nextChartType)
            }
            // Nothing is sent when the holder has no IconDetailCellItem or when the item's
            // onClickEvent is null.
            25 -> (target as IconDetailCellDelegate).apply {
                val holder = payload as BindingViewHolder<*>
                holder.getItem<IconDetailCellItem>()
                    ?.let { dataItem ->
                        dataItem.onClickEvent?.let(onClick::invoke)
                    }
            }
            26 -> (target as StrategyOperationAdapterDelegate).apply {
                val holder = payload as BindingViewHolder<*>
                holder.getItem<OperationCellItem>()
                    ?.let { dataItem ->
                        onItemClick.invoke(dataItem.operation)
                    }
            }
            // The trade's history record and date are wrapped in HistoryDetailsParams. Kind 28
            // builds the same params from a money operation, and both do nothing when the holder's
            // item has another type or is absent.
            27 -> (target as OperationHistoryAdapterDelegate).apply {
                val holder = payload as BindingViewHolder<*>
                holder.getItem<OperationTrade>()
                    ?.let { dataItem ->
                        onItemClick.invoke(
                            HistoryDetailsParams(dataItem.operationHistory, dataItem.operationDate)
                        )
                    }
            }
            28 -> (target as MoneyHistoryAdapterDelegate).apply {
                val holder = payload as BindingViewHolder<*>
                holder.getItem<OperationMoney>()
                    ?.let { dataItem ->
                        onItemClick.invoke(
                            HistoryDetailsParams(dataItem.operationHistory, dataItem.operationDate)
                        )
                    }
            }
            else -> (target as AccountModel2).apply {
                (payload as IiaCloseFragment).apply {
                    // This else branch serves every kind outside 0 to 28. It still casts target to
                    // AccountModel2 and payload to IiaCloseFragment, and navigation happens only
                    // while the fragment's shouldShowDropdownButton is true.
                    if (shouldShowDropdownButton) {
                        viewModel.perform(NavigationEvent.THIRD)
                    }
                }
            }
        }
    }
}
