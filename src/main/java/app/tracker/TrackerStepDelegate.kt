/*
 * Binds one tracker step row. The compositeadapter library calls isForViewType to route
 * TrackerStepEntity items here, bindItem to draw them, and the two check methods to diff old and
 * new lists. bindItem fills the inflated binding with bank name, status text, optional date,
 * commission and amount. It then picks status images, icon tint and title color from bankStatus
 * and bankType. The visibility and text of each optional field are reset on every call, so a
 * recycled row does not keep values from its previous item.
 */
package app.tracker

import android.graphics.PorterDuff
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.ui.loadDrawable
import java.time.format.DateTimeFormatter
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.lorvimex.databinding.LorvimexItemTrackerBinding
import ru.telvoro.lorvimex.domain.entity.TrackerBankTypeEntity
import ru.telvoro.lorvimex.domain.entity.TrackerStatusEntity
import ru.telvoro.lorvimex.domain.entity.LorviMexEntity
import ru.telvoro.uiext.formatDoubleCurrency
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import lorvimex.router.R

class TrackerStepDelegate : ViewBindingDelegateAdapter() {
    override val inflater = TrackerItemInflater

    override fun bindItem(holder: BindingViewHolder<*>, item: ItemType): Unit = with(holder) {
        // The cast throws ClassCastException for any other item type; isForViewType accepts only
        // TrackerStepEntity, which this cast relies on.
        item as LorviMexEntity.TrackerStepEntity

        val b = binding as LorvimexItemTrackerBinding

        b.trackerStatusTitleTextView.text = item.bankName
        b.trackerStatusTextView.text = item.bankStatusDescription
        with(b.trackerStatusDateTextView) {
            // Visibility follows eventTime, while the text comes from eventTimeLocalDate,
            // formatted as an unpadded day and short month name in the default locale.
            setShownState(item.eventTime != null)
            text = item.eventTimeLocalDate?.format(DateTimeFormatter.ofPattern("d MMM"))
        }

        with(b.trackerStatusCommissionTextView) {
            setShownState(item.commission != null)
            // When the symbol lookup yields null, the raw commission currency id is shown instead;
            // the amount below uses the same fallback.
            val commissionCurrency = item.commissionCurrency?.let {
                Currency.Name.getCurrencySymbolById(it)
            }
            text = context.getString(
                R.string.lorvimex_commission,
                item.commission?.let {
                    formatDoubleCurrency(2, it, commissionCurrency ?: item.commissionCurrency)
                }
            )
        }

        with(b.trackerStatusAmountTextView) {
            setShownState(item.amount != null)
            val amountCurrency = item.amountCurrency?.let {
                Currency.Name.getCurrencySymbolById(it)
            }
            text = item.amount?.let {
                formatDoubleCurrency(2, it, amountCurrency ?: item.amountCurrency)
            }
        }

        with(b) {
            val rootContext = root.context

            val status = item.bankStatus
            // First visibility pass: waiting, in-progress and rejected steps show the progress
            // image, and any other status shows the done image.
            when (status) {
                TrackerStatusEntity.WAITING,
                TrackerStatusEntity.IN_PROGRESS,
                TrackerStatusEntity.REJECTED -> {
                    trackerStatusProgressImageView.show()
                    trackerStatusDoneImageView.hide()
                }

                else -> {
                    trackerStatusProgressImageView.hide()
                    trackerStatusDoneImageView.show()
                }
            }

            // Receiver steps override that pass and hide both images, so this check must stay
            // after the status switch.
            if (item.bankType == TrackerBankTypeEntity.RECEIVER) {
                trackerStatusDoneImageView.hide()
                trackerStatusProgressImageView.hide()
            }

            val imageId: Int
            // Success colors are the default for stroke and title, and only IN_PROGRESS and
            // REJECTED replace them. Because imageId is a val, every branch must assign it exactly
            // once.
            var colorStroke = rootContext.getColor(ViennaColorIds.vienna_text_and_icons_success)
            var textColor = rootContext.getColor(ViennaColorIds.vienna_text_and_icons_success)
            when (status) {
                TrackerStatusEntity.WAITING -> {
                    imageId = ViennaIconIds.vienna_icon_history
                }

                TrackerStatusEntity.IN_PROGRESS -> {
                    colorStroke = rootContext.getColor(ViennaColorIds.vienna_text_and_icons_tertiary)
                    textColor = rootContext.getColor(ViennaColorIds.vienna_text_and_icons_primary)
                    imageId = R.drawable.lorvimex_ic_circle_pending
                }

                TrackerStatusEntity.REJECTED -> {
                    colorStroke = rootContext.getColor(ViennaColorIds.vienna_text_and_icons_error)
                    imageId = ViennaIconIds.vienna_icon_clear_ring
                    textColor = colorStroke
                }

                else -> {
                    imageId = ViennaIconIds.vienna_icon_checkmark_filled
                }
            }

            // The drawable is tinted with colorStroke using SRC_ATOP. If loadDrawable returns
            // null, the safe calls skip tinting and the image is cleared.
            trackerStatusImageView.setImageDrawable(
                loadDrawable(rootContext, imageId).also {
                    it?.setTint(colorStroke)
                    it?.setTintMode(PorterDuff.Mode.SRC_ATOP)
                }
            )

            trackerStatusTitleTextView.setTextColor(textColor)
        }
    }

    override fun isForViewType(
        item: ItemType,
    ) = item is LorviMexEntity.TrackerStepEntity

    /**
     * Items count as the same only when the whole entities are equal, while checkContentsSame
     * below compares bankName alone.
     */
    override fun checkItemsSame(old: ItemType, new: ItemType) =
        (old as LorviMexEntity.TrackerStepEntity) == (new as LorviMexEntity.TrackerStepEntity)

    override fun checkContentsSame(old: ItemType, new: ItemType): Boolean {
        old as LorviMexEntity.TrackerStepEntity
        new as LorviMexEntity.TrackerStepEntity
        return old.bankName == new.bankName
    }
}
