/*
 * Binds accrual items into swipeable rows that show the type name, amount, bill date and an
 * optional discount line. Every row bound by one delegate instance shares openSwipeLayout and
 * openPosition. The AccrualSwipeListener and AccrualClickHandler created in bindItem read and
 * write them, so a tap or swipe on one row can close another. Row clicks go to onClickDetails and
 * remove-button clicks to onClickRemove, each with the item's accrual entity.
 */
package garlavex.delegates

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsItemBinding
import app.accruals.factory.GarlaVexClickHandler
import app.capture.formatMonthYear
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import w30.AccrualsResourceIds
import ru.telvoro.garlavex.domain.entity.isDiscountValid
import ru.telvoro.garlavex.domain.entity.isEns
import ru.telvoro.garlavex.presentation.model.GarlaVexStatesModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.ui.view.UiSwipeLayout
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show

internal class AccrualsDelegate(
    val onClickDetails: GarlaVexClickHandler,
    val onClickRemove: GarlaVexClickHandler,
) : DelegateAdapter2<GarlaVexStatesModel.AccrualsModel.Accrual, AccrualsItemBinding>() {
    var openSwipeLayout: UiSwipeLayout? = null
    /**
     * Null before any swipe, -1 after the open row is closed, and otherwise the adapter position
     * of the open row.
     */
    var openPosition: Int? = null

    private val dateFormat = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    private val dayMonthFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
    /**
     * Shows at most one fractional digit, e.g. 12.5 as "12.5" and 10.0 as "10"; it is used for the
     * discount percentage.
     */
    private val amountFormat = DecimalFormat("0.#")
    override val inflater = AccrualsItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) =
        item is GarlaVexStatesModel.AccrualsModel.Accrual

    /**
     * Rows count as the same item when their whole entities are equal, while contents are compared
     * by uin alone.
     */
    override fun checkItemsSame(oldItem: GarlaVexStatesModel.AccrualsModel.Accrual, newItem: GarlaVexStatesModel.AccrualsModel.Accrual) =
        (oldItem as GarlaVexStatesModel.AccrualsModel.Accrual).accrualEntity == (newItem as GarlaVexStatesModel.AccrualsModel.Accrual).accrualEntity

    override fun checkContentsSame(oldItem: GarlaVexStatesModel.AccrualsModel.Accrual, newItem: GarlaVexStatesModel.AccrualsModel.Accrual) =
        (oldItem as GarlaVexStatesModel.AccrualsModel.Accrual).accrualEntity.uin == (newItem as GarlaVexStatesModel.AccrualsModel.Accrual).accrualEntity.uin

    override fun bindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsItemBinding> = inflater

    override fun bindItem(holder: BindingViewHolder<AccrualsItemBinding>, item: GarlaVexStatesModel.AccrualsModel.Accrual) {
        item as GarlaVexStatesModel.AccrualsModel.Accrual
        (holder.binding as AccrualsItemBinding).run {
            root.apply {
                // Rows whose entity returns true from isEns() cannot be swiped open.
                isSwipeEnabled = !item.accrualEntity.isEns()
                setOnSwipeListener(AccrualSwipeListener(this@AccrualsDelegate, holder))
            }

            // New handlers capture this item on every bind, so a recycled holder reports the
            // entity it currently shows; kind 1 takes the remove path and 0 the row-body path.
            removeLayout.setOnClickHandler(AccrualClickHandler(holder, this@AccrualsDelegate, item, 1))
            itemLayout.setOnClickHandler(AccrualClickHandler(holder, this@AccrualsDelegate, item, 0))

            titleTextView.text = item.accrualEntity.type.name
            amountTextView.apply {
                val accrual = item.accrualEntity
                currency = accrual.currency.symbol
                fractionDigits = 2
                // Whole amounts are shown without a fractional part
                fractionDigits = if (abs(accrual.fullAmount % 1.0) == 0.0) 0 else fractionDigits
                amount = if (accrual.isDiscountValid) accrual.discountAmount else accrual.fullAmount
            }
            val billDate = item.accrualEntity.billDate
            // SCA identifiers show only month and year via formatMonthYear; others show day, full
            // month name and year in the device locale, and a missing bill date hides the view.
            val isScaType = (item.accrualEntity.identifier.type.id == IdentifierType.SCA.type)
            dateTextView.apply {
                if (billDate != null) {
                    show()
                    text = if (isScaType) {
                        formatMonthYear(billDate)
                    } else {
                        dateFormat.format(billDate)
                    }
                } else {
                    hide()
                }
            }

            discountGroup.apply {
                val accrual = item.accrualEntity
                if (accrual.isDiscountValid) {
                    show()
                    // The text is built from the percentage in amountFormat and the day and month
                    // of discountDate, which must be non-null whenever isDiscountValid is true or
                    // the bind throws.
                    discountTextView.text =
                        root.context.getString(
                            AccrualsResourceIds.accruals_by_id_item_date_discount,
                            amountFormat.format(accrual.discountPercentage),
                            dayMonthFormat.format(accrual.discountDate!!)
                        )
                } else {
                    hide()
                }
            }
        }
    }
}
