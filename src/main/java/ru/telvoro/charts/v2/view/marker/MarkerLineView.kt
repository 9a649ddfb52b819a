/*
 * Builds one title and value row of the chart marker popup. The constructor inflates the row
 * layout into this FrameLayout and looks up the two text views. It throws if either is missing,
 * then wraps them in a binding. setLineData writes both texts.
 */
package ru.telvoro.charts.v2.view.marker

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import charts.databinding.CounterpartyItemBinding
import charts.ids.ChartsLayoutIds
import charts.ids.ChartsViewIds
import ru.telvoro.alrazo.widget.ViennaTextView

internal class MarkerLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CounterpartyItemBinding

    init {
        val view = LayoutInflater.from(context).inflate(ChartsLayoutIds.charts_view_marker_row, this, false)
        addView(view)
        // Tracks the id of the view being looked up, for the error message
        var missingId = ChartsViewIds.titleText
        val titleView = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
        var valueView: ViennaTextView? = null
        // The value view is looked up only after the title view is found, so missingId always
        // names the first view that could not be found.
        if (titleView != null) {
            missingId = ChartsViewIds.valueText
            valueView = ViewBindings.findChildViewById(view, missingId) as ViennaTextView?
        }
        // A missing view fails construction with a NullPointerException carrying that view's
        // resource name.
        if (titleView == null || valueView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // The row layout's root must be a ConstraintLayout, or this cast throws.
        binding = CounterpartyItemBinding(view as ConstraintLayout, titleView, valueView)
    }

    /**
     * Both texts are set exactly as given, with no formatting, and any earlier content is
     * replaced.
     */
    fun setLineData(title: String, value: String) {
        (binding.titleText as ViennaTextView).text = title
        (binding.valueText as ViennaTextView).text = value
    }
}
