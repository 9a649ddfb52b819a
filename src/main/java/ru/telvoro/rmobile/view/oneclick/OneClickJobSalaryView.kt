/*
 * Shows a monthly income amount field with a tooltip. It inflates its layout, requires both views,
 * styles the tooltip, and attaches to the amount field a listener built from this view. It also
 * creates incomeSubject, an internal subject that incomeChangedObservable exposes as a read-only,
 * debounced stream. monthlyIncomeAmount reads the field's current amount as a Double, or null.
 */
package ru.telvoro.rmobile.view.oneclick

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bindings.MultiTypeBinding
import oneclick.R
import app.oneclick2.JobSalaryAmountListener
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.materialedittext.UiTooltipView
import io.reactivex.subjects.PublishSubject
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class OneClickJobSalaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: MultiTypeBinding
    /**
     * Created in init before the amount listener is attached, and internal, so code in the same
     * module can push values into it.
     */
    internal val incomeSubject: PublishSubject<String>
    /**
     * Each read builds a new chain; hide() keeps callers from casting it back to the subject, and
     * debounce emits a value only after one second with no newer one, so "5", "50", "500" typed
     * within a second yield only "500".
     */
    val incomeChangedObservable: Observable<String>
        get() = incomeSubject.hide().debounce(1, TimeUnit.SECONDS)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_oneclick_job_salary, this)
        val monthlyIncomeEditText = ViewBindings.findChildViewById(this, R.id.monthlyIncomeEditText) as UiAmountEditText?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.monthlyIncomeEditText))
        val monthlyIncomeTooltipView = ViewBindings.findChildViewById(this, R.id.monthlyIncomeTooltipView) as UiTooltipView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.monthlyIncomeTooltipView))
        // The amount field is stored as the holder's item, which monthlyIncomeAmount later casts
        // back to UiAmountEditText.
        binding = MultiTypeBinding(this, monthlyIncomeEditText, monthlyIncomeTooltipView, 4)
        incomeSubject = PublishSubject.create()
        orientation = VERTICAL
        monthlyIncomeTooltipView.setCollapsedButtonRes(ViennaIconIds.vienna_icon_hint_ring, ViennaColorIds.vienna_text_and_icons_primary)
        monthlyIncomeTooltipView.setInfoTextColor(ViennaColorIds.vienna_text_and_icons_secondary)
        monthlyIncomeTooltipView.setBackgroundHintColor(ViennaColorIds.vienna_background_alt_primary)
        monthlyIncomeEditText.setAmountTextChangeListener(JobSalaryAmountListener(this))
        monthlyIncomeEditText.setFractionScale(1.0f)
    }
    /**
     * Null when the field holds no amount; otherwise the amount is converted to Double.
     */
    val monthlyIncomeAmount: Double?
        get() = (binding.item as UiAmountEditText).getAmountNullable()?.toDouble()
}
