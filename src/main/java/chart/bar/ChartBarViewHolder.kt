/*
 * Holds one bar chart column row for a RecyclerView, keeping the owning chart bar and the column
 * and label views.
 */
package chart.bar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources8.CommonIds
import ru.telvoro.alrazo.widget.ViennaTextView
import ru.telvoro.alrazo.widget.chart.ViennaChartBar

class ChartBarViewHolder(val chartBar: ViennaChartBar, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once here, so a layout without these IDs throws at construction.
     */
    val columnView: View = this.itemView.findViewById(CommonIds.column)
    val topColumnInfo: ViennaTextView = this.itemView.findViewById(CommonIds.topColumnInfo)
    val bottomColumnInfo: ViennaTextView = this.itemView.findViewById(CommonIds.bottomColumnInfo)
}
