/*
 * Shows a day's transactions as a sectioned RecyclerView list with one header whose label is
 * derived from the given date. The header holder is tagged as a section, and item holders made
 * here are CashbackViewHolder instances in DETAILS mode. Binding fills the logo, title, amount and
 * currency for the transaction at the bound position. The logo comes from the network when a
 * merchant logo id exists, and otherwise from a category or relation icon drawn on a colored round
 * background. Each item click goes to a DispatchingClickListener built with kind 20, the adapter
 * and the holder.
 */
package app.card.credit

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.card.section.SectionViewHolder
import cashback.CashbackViewHolder
import cashback.CashbackViewMode
import events.EventSubject
import app.legacy.LayoutIds
import app.legacy.StyleResources
import app.loadstate.SectionInfo
import app.loadstate.SectionedAdapter
import app.sylefen.bindings.DispatchingClickListener
import app.resource.ids.ViewIds
import app.resources11.DrawableResources
import app.resources11.StringResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import com.bumptech.glide.Glide
import java.util.Calendar
import java.util.Date
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.businessmodel.transaction.TransactionCardCategory
import ru.telvoro.core.CoreApplication
import ru.telvoro.rmobile.network.ServiceProvider
import ru.telvoro.rmobile.utils.DateFormats
import ru.telvoro.ui.view.amount.UiAmountTextView
import androidx.core.content.ContextCompat

/**
 * Адаптер для отображения списка транзакций.
 *
 * date - дата транзакций для отображения в заголовке
 */
class TransactionListAdapter(
    val sectionInfo: SectionInfo,
    val date: Date,
    val mode: EventSubject<Any>,
) : SectionedAdapter(LayoutIds.view_transaction_item) {
    /**
     * A public mutable list; getItemCount reports its size alone, and binding indexes it by the
     * position passed in.
     */
    val transactions = ArrayList<Transaction>()

    init {
        // Enables the single header and gives it the credit-card section layout.
        headerType = LayoutIds.view_card_credit_header_section
        hasHeader = true
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun createSectionViewHolder(sectionView: View): RecyclerView.ViewHolder {
        // The SECTION_TAG value stored under decorated_item_type marks this view as a section
        // header for code that reads that tag.
        sectionView.setTag(ViewIds.decorated_item_type, "SECTION_TAG")
        return SectionViewHolder(sectionView)
    }

    override fun createDetailsViewHolder(view: View): RecyclerView.ViewHolder {
        // DETAILS mode selects the first branch of bindTransactionItem for these holders.
        return CashbackViewHolder(view, CashbackViewMode.DETAILS)
    }

    override fun bindSectionHeader(viewHolder: RecyclerView.ViewHolder) {
        val sectionViewHolder = viewHolder as SectionViewHolder
        val text = sectionViewHolder.textView

        // Labels come from comparing year and day of year with now: the same day gives today, the
        // previous day gives yesterday, another day of this year gives the day-of-week format, and
        // any other year gives the long date format.
        val now = Calendar.getInstance()
        val todayDate = Calendar.getInstance()
        todayDate.time = date
        val result: String
        if (now.get(Calendar.YEAR) == todayDate.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == todayDate.get(
                Calendar.DAY_OF_YEAR
            )
        ) {
            result = CoreApplication.instance.applicationContext
                .getString(StringResources.today)
        } else {
            val yesterday = Calendar.getInstance()
            // Calendar also rolls the year back when subtracting a day, so on the first day of a
            // year a date from the last day of the previous year still reads as yesterday.
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val yesterdayDate = Calendar.getInstance()
            yesterdayDate.time = this.date
            result = if (yesterday.get(Calendar.YEAR) == yesterdayDate.get(Calendar.YEAR) &&
                yesterday.get(Calendar.DAY_OF_YEAR) == yesterdayDate.get(Calendar.DAY_OF_YEAR)
            ) {
                CoreApplication.instance.applicationContext
                    .getString(StringResources.yesterday)
            } else {
                val currentYear = Calendar.getInstance()
                val selectedYear = Calendar.getInstance()
                selectedYear.time = date
                if (currentYear.get(Calendar.YEAR) == selectedYear.get(Calendar.YEAR)) {
                    DateFormats.dayOfWeekFormat.format(date)
                } else {
                    DateFormats.longDateFormat.format(date)
                }
            }
        }
        text.text = result
    }

    override fun bindTransactionItem(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CashbackViewHolder
        val transaction = transactions[position]

        val imageView = viewHolder.cashbackAmountView
        val arrowView = viewHolder.cashbackIconView
        val relatedName = viewHolder.addTextView
        val amount: UiAmountTextView = viewHolder.amountView
        val logo = viewHolder.iconButton
        val context = viewHolder.context


        var backgroundDrawable: Drawable? = null
        when (viewHolder.mode) {
            CashbackViewMode.DETAILS -> {
                // A non-empty merchant logo id is appended to the service base URL and loaded by
                // Glide; icon and background are set here only when the id is empty.
                if (!TextUtils.isEmpty(transaction.merchantLogoId)) {
                    Glide.with(context)
                        .load("${ServiceProvider.baseUrl}${transaction.merchantLogoId}")
                        .into(logo)
                } else {

                    val cardCategoryType: TransactionCardCategory =
                        TransactionCardCategory.get(transaction.parentCategoryId)
                    // Only positive category ids get a tinted category icon; zero or negative ids
                    // fall back to the icv_raiff image.
                    if (transaction.parentCategoryId > 0) {
                        val drawableId: Int = cardCategoryType.drawable
                        // A drawable id of -1 yields null, which the non-null assertion on the
                        // next line turns into an exception.
                        val drawable: Drawable? = if (drawableId == -1) {
                            null
                        } else {
                            ContextCompat.getDrawable(context, drawableId)
                        }
                        // mutate gives this drawable its own state, so the tint does not recolor
                        // other drawables loaded from the same resource.
                        val resultDrawable = drawable!!.mutate()
                        val tintColor: Int =
                            ContextCompat.getColor(context, cardCategoryType.iconTintResId)
                        resultDrawable.setTint(tintColor)
                        logo.setImageDrawable(resultDrawable)
                    } else {
                        logo.setImageResource(DrawableResources.icv_raiff)
                    }
                    // The oval background takes its color from the category id whether or not that
                    // id is positive.
                    val drawable = ShapeDrawable()
                    drawable.shape = OvalShape()
                    val color = ContextCompat.getColor(
                        context,
                        TransactionCardCategory.getColor(transaction.parentCategoryId)
                    )
                    drawable.paint.color = color
                    logo.background = drawable
                }
                relatedName.visibility = View.GONE
            }

            CashbackViewMode.TRANSACTION -> {
                if (!TextUtils.isEmpty(transaction.merchantLogoId)) {
                    Glide.with(context)
                        .load("${ServiceProvider.baseUrl}${transaction.merchantLogoId}")
                        .into(logo)
                } else {

                    var cardCategoryType: TransactionCardCategory =
                        TransactionCardCategory.get(transaction.parentCategoryId)
                    // The relation string is compared with enum constant names: ACCOUNT and LOAN
                    // pick fixed icons, CARD uses the category icon only for a positive category
                    // id, and null or any other value shows the horizontal more icon.
                    val resId = when {
                        transaction.relation == null -> {
                            ViennaIconIds.vienna_icon_more_hor
                        }
                        transaction.relation == Transaction.Relation.ACCOUNT.name -> {
                            ViennaIconIds.vienna_icon_docs
                        }
                        transaction.relation == Transaction.Relation.CARD.name -> {
                            if (transaction.parentCategoryId > 0) {
                                TransactionCardCategory.getDrawable(transaction.parentCategoryId)
                            } else {
                                ViennaIconIds.vienna_icon_more_hor
                            }
                        }
                        transaction.relation == Transaction.Relation.LOAN.name -> {
                            ViennaIconIds.vienna_icon_credit_cash
                        }
                        else -> {
                            ViennaIconIds.vienna_icon_more_hor
                        }
                    }
                    logo.setImageResource(resId)
                    var circleId = DrawableResources.icv_circle
                    var categoryColor: Int = cardCategoryType.color

                    val circleDrawable: Drawable? = if (circleId == -1) {
                        null
                    } else {
                        ContextCompat.getDrawable(context, circleId)
                    }
                    // If the circle drawable cannot be loaded, the logo background is cleared to
                    // null; otherwise a mutated copy is tinted with the category color.
                    if (circleDrawable == null) {
                        backgroundDrawable = null
                    } else {
                        val color = ContextCompat.getColor(context, categoryColor)
                        backgroundDrawable = circleDrawable.mutate()
                        backgroundDrawable!!.setTint(color)
                    }
                    logo.background = backgroundDrawable
                }

                // The related name is shown only when non-empty, but its text is assigned either
                // way.
                if (transaction.transactionRelatedName.name.isNotEmpty()) {
                    relatedName.visibility = View.VISIBLE;
                } else {
                    relatedName.visibility = View.GONE;
                }
                relatedName.text = transaction.transactionRelatedName.name
            }

            else -> {}
        }

        // The title is built by the transaction, with context::getString passed in for string
        // lookups.
        val title = transaction.getPaymentMessage(context::getString)
        viewHolder.titleView.text = title

        val transactionAmount = transaction.amount
        amount.setAmount(transactionAmount)
        val cashbackStatus = transaction.currentCashbackStatus
        // Cashback amount and icon views are hidden on every row bound here.
        imageView.visibility = View.GONE
        arrowView.visibility = View.GONE
        // Only amounts above zero get the positive style, so 0.0 and negatives use the plain
        // style. The color is set after setTextAppearance because applying an appearance can
        // replace the text color.
        if (transactionAmount > 0.0) {
            amount.setTextAppearance(StyleResources.AmountLarge_Positive)
        } else {
            amount.setTextAppearance(StyleResources.AmountLarge)
            amount.setTextColor(
                ContextCompat.getColor(
                    context,
                    ViennaColorIds.vienna_text_and_icons_primary
                )
            )
        }
        amount.setCurrency(transaction.currency.symbol)

        // Each bind installs a new listener, replacing the one left on a recycled item view.
        holder.itemView.setOnClickListener(DispatchingClickListener(20, this, holder))
    }
}
