/*
 * Shows a search hint inside a FrameLayout built from an inflated layout with two required text
 * views. getCurrentValue decides the text: a no-brokerage title, one of four sample strings, or a
 * generic prompt. setCurrentValue selects the sample, and animateHint swaps the text with a
 * slide-and-fade transition sized by the last measured height.
 */
package ru.telvoro.elrarix.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.broker.bindings.MultiViewBinding
import viewlookup.ViewLookup
import elrarix.ids.LayoutIds
import elrarix.ids.StringIds
import elrarix.ids.ViewIds
import context.ContextChecks
import ru.telvoro.alrazo.widget.ViennaTextView

class BrokerSearchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var valueIndex = 0
    private val binding: MultiViewBinding
    /**
     * Only false changes the text; null and true both fall through to the sample or generic
     * prompt.
     */
    var valueEnabled: Boolean? = null
    private val values = listOf(
        context.getString(StringIds.elrarix_search_name_gazprom),
        context.getString(StringIds.elrarix_search_ticker_gazprom),
        context.getString(StringIds.elrarix_search_name_yandex),
        context.getString(StringIds.elrarix_search_ticker_yandex),
    )

    private val accelerateInterpolator = AccelerateInterpolator()
    private val overshootInterpolator = OvershootInterpolator()
    /**
     * Base for the slide distance; it stays 200 until onSizeChanged reports a real height, so an
     * animation before layout moves 100 pixels.
     */
    private var height = 200f

    init {
        // Inflated without attaching, then added as a child explicitly below.
        val rootView: ConstraintLayout =
            LayoutInflater.from(context).inflate(
                LayoutIds.elrarix_view_search_button,
                this,
                false
            ) as ConstraintLayout
        addView(rootView)
        val prefix = ViewLookup.findChildViewById(ViewIds.searchPrefixTexView, rootView) as ViennaTextView?
        val sample = prefix?.let { ViewLookup.findChildViewById(ViewIds.searchSampleTexView, rootView) as ViennaTextView? }
        if (prefix == null || sample == null) {
            val missingId =
                if (prefix == null) ViewIds.searchPrefixTexView else ViewIds.searchSampleTexView
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        binding = MultiViewBinding(rootView, prefix, sample, 5)
    }

    fun setCurrentValue(value: String?) {
        // indexOf gives -1 for null or unknown text, so max turns any unmatched value into the
        // first sample.
        valueIndex = kotlin.math.max(values.indexOf(value), 0)
        (binding.view as ViennaTextView).text = getCurrentValue()
    }

    fun getCurrentValue(): String {
        if (valueEnabled == false) return context.getString(StringIds.elrarix_search_no_brokerage_title)

        return if (ContextChecks.showsSearchSamples(context)) {
            values[valueIndex]
        } else {
            context.getString(StringIds.elrarix_search_name_or_ticker)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
    }

    fun animateHint() {
        val textView = binding.view as ViennaTextView

        // Phase one waits 3000 ms, then over 200 ms drops the text by half the height while fading
        // it out.
        textView.animate()
            .translationY(height.div(2))
            .setDuration(200)
            .setStartDelay(3000)
            .alpha(0f)
            .setInterpolator(accelerateInterpolator)
            .withEndAction {
                // Phase two re-reads the current value, restarts the text half a height above, and
                // after 250 ms slides it back with overshoot; with height 120 it goes from 0 to
                // 60, jumps to -60, then returns to 0.
                textView.text = getCurrentValue()
                textView.translationY = 0 - height.div(2)
                textView.alpha = 0f
                textView.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setInterpolator(overshootInterpolator)
                    .setStartDelay(250L)
                    .setDuration(200L)
                    .start()
            }
            .start()
    }
}
