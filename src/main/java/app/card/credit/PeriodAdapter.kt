/*
 * Binds a nullable list of StatementDate periods into RecyclerView rows of ChoosePeriodView and
 * marks the row at selectedPosition as checked. Each bound row gets a ClickHandler built from the
 * adapter, its date and its holder. The two PublishSubjects are exposed for period events and
 * deliver only to subscribers present when an item is emitted.
 */
package app.card.credit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.transactiondetails.click.ClickHandler
import app.legacy.IdRes
import events.EventSubject
import ru.telvoro.rmobile.pojo.obj.statement.StatementDate
import ru.telvoro.rmobile.view.card.ChoosePeriodView
import io.reactivex.subjects.PublishSubject

/**
 * selectedPosition is compared with the bind position, so it is an index into periods; -1 or any
 * index past the end checks no row.
 */
class PeriodAdapter(
    @JvmField var selectedPosition: Int,
    @JvmField val periods: List<StatementDate>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val periodClicks: EventSubject<Any> = PublishSubject.create()

    @JvmField
    val periodSelectEvents: EventSubject<Any> = PublishSubject.create()

    override fun getItemCount(): Int {
        var size = 0
        // A null list reports zero items, so no row is bound.
        val periods = periods ?: return size
        size = periods.size
        return size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder always returns a CardsCollector.
        val collector = viewHolder as CardsCollector
        val date = periods?.get(i)
        if (date != null) {
            val periodView = collector.periodView
            periodView.setPeriod(date.startDate, date.endDate)
            // The right arrow is INVISIBLE and keeps its space, while the left arrow is GONE and
            // takes none.
            periodView.findViewById<ImageView>(IdRes.img_right).visibility = View.INVISIBLE
            periodView.findViewById<ImageView>(IdRes.img_left).visibility = View.GONE
            collector.itemView.setOnClickListener(ClickHandler(this, date, collector, 2))
            // setChecked is called only when this position matches selectedPosition.
            if (this.selectedPosition == i) {
                periodView.setChecked()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The row view is built in code at full parent width and content height; the view type
        // argument is not used.
        val periodView = ChoosePeriodView(parent.context)
        periodView.setLayoutParams(
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val collector = CardsCollector(periodView)
        collector.periodView = periodView
        return collector
    }
}
