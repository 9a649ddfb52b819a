/*
 * Shows a popup for a highlighted chart entry that lists the title and value rows from the entry's
 * candle marker info. The constructor inflates the marker layout into this view and finds its
 * content LinearLayout. Each refreshContent call empties that layout, adds one MarkerLineView per
 * marker line, and only then lets the base MarkerView finish the refresh.
 */
package ru.telvoro.charts.v2.view.line

import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.chart3.ChartCandle
import bindings.VariantViewBinding
import charts.ids.ChartsLayoutIds
import charts.ids.ChartsViewIds
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import ru.telvoro.charts.v2.view.marker.MarkerLineView
import ru.telvoro.alrazo.widget.ViennaCardView

@SuppressLint("ViewConstructor")
internal class LineChartMarkerView(context: Context) :
    MarkerView(context, ChartsLayoutIds.charts_view_line_marker) {

    private val binding: VariantViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(ChartsLayoutIds.charts_view_line_marker, this, false)
        addView(view)
        val root = view as ViennaCardView
        val contentLayout = ChartsViewIds.contentLayout
        // Fails at construction with a NullPointerException naming the resource if the inflated
        // card has no content layout.
        val layout = ViewBindings.findChildViewById(view, contentLayout) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(contentLayout)
            )
        binding = VariantViewBinding(root, layout, 6)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // If the entry's data is not a ChartCandle, or the candle has no marker lines, the layout
        // stays empty after being cleared below.
        val point = e.data as? ChartCandle
        (binding.auxView as LinearLayout).removeAllViews()
        point?.markerInfo?.lines?.forEach { line ->
            (binding.auxView as LinearLayout).addView(
                MarkerLineView(context).apply {
                    setLineData(line.title, line.value)
                }
            )
        }
        // The base refresh measures and lays out the marker, so the rows have to be added before
        // this call for the popup size to include them.
        super.refreshContent(e, highlight)
    }
}
