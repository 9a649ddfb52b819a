/*
 * Inflates the statement layout into this view and resolves its six required children into a
 * ProductDetailBinding, throwing if any child is absent. Once built, setStatement shows or hides
 * parts of the binding and fills credit, debit and hold values, each formatted with the
 * statement's currency symbol. A tap on the download image runs whatever onDownloadClick holds at
 * that moment.
 */
package ru.telvoro.rmobile.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import viewlookup.ViewLookup
import app.ui.helpers.UiHelpers
import legacy.Ids
import legacy.Layouts
import productviews.ProductDetailBinding
import ru.telvoro.rmobile.pojo.obj.statement.StatementEntry
import ru.telvoro.rmobile.view.common.TwoTextView
import ru.telvoro.ui.view.amount.UiAmountTextView
import kotlin.jvm.JvmOverloads

class StatementView @JvmOverloads constructor(
     context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0
 ) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The callback is read at click time, so it can be assigned after construction; while it is
     * null a tap does nothing.
     */
    var onDownloadClick: (() -> Unit)? = null

    /**
     * Assigned exactly once in init; construction throws instead of leaving it unset.
     */
    private val binding: ProductDetailBinding

    init {
        // Attaching to this puts the layout's children under this view, so the lookups below
        // search this.
        LayoutInflater.from(context).inflate(Layouts.view_statement, this)
        // Every child of the layout is required; the id of the first missing one is reported
        var missingId = Ids.statementAtmHold
        var statementBinding: ProductDetailBinding? = null
        val atmHold = ViewLookup.findChildView(missingId, this) as UiAmountTextView?
        if (atmHold != null) {
            missingId = Ids.statementAtmHoldContainer
            val atmHoldContainer = ViewLookup.findChildView(missingId, this) as LinearLayout?
            if (atmHoldContainer != null) {
                missingId = Ids.statementBlocks
                val blocks = ViewLookup.findChildView(missingId, this) as FrameLayout?
                if (blocks != null) {
                    missingId = Ids.statementCredit
                    val credit = ViewLookup.findChildView(missingId, this) as TwoTextView?
                    if (credit != null) {
                        missingId = Ids.statementDebit
                        val debit = ViewLookup.findChildView(missingId, this) as TwoTextView?
                        if (debit != null) {
                            missingId = Ids.statementDownload
                            val download = ViewLookup.findChildView(missingId, this) as ImageView?
                            if (download != null) {
                                // Reached only when all six lookups succeeded; any earlier null
                                // leaves statementBinding null.
                                statementBinding = ProductDetailBinding(this, atmHold, atmHoldContainer, blocks, credit, debit, download)
                                download.setOnClickListener { onDownloadClick?.invoke() }
                                // The download image starts hidden.
                                download.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        binding = statementBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

     /**
      * A null statement hides the subtitle and extra views. When isDownloadEnabled is false,
      * actionView keeps whatever visibility it already had.
      */
     fun setStatement(
        statement: StatementEntry?,
        isDownloadEnabled: Boolean = true
    ) {
        if (statement == null) {
            binding.subtitleView.visibility = View.GONE
            binding.extraView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
            if (isDownloadEnabled) binding.actionView.visibility = View.VISIBLE
            binding.firstInfoView.setValueText(UiHelpers.formatAmountWithCurrency(statement.currency.symbol, statement.getTotalCredit()))
            // The debit total is negated before formatting, so a total of 250 is shown as -250 and
            // -250 as 250.
            binding.secondInfoView.setValueText(UiHelpers.formatAmountWithCurrency(statement.currency.symbol, statement.getTotalDebit() * -1))
            // The hold amount and its currency are set only when the entry reports an ATM hold;
            // otherwise the extra view is hidden and titleView keeps its old values.
            if (statement.hasAtmHold()) {
                binding.extraView.visibility = View.VISIBLE
                binding.titleView.setAmount(statement.hold)
                binding.titleView.setCurrency(statement.currency.symbol)
            } else {
                binding.extraView.visibility = View.GONE
            }
        }
    }
}
