package chart.strategy

import androidx.compose.ui.platform.ComposeView
import app.investments.res.IdRes
import java.time.format.DateTimeFormatter
import ru.telvoro.torravan.presentation.ui.strategy.details.tm.ChartComponentView

/**
 * The result type depends on index: a view for 0, otherwise a date like "5 Mar" in the default
 * locale.
 */
class ChartHeaderProvider(
    private val view: ChartComponentView,
    private val index: Int
) : () -> Any? {

    // index 0 looks up the compose view, any other index formats the chart date
    override fun invoke(): Any? =
        when (index) {
            0 -> view.findViewById<ComposeView>(IdRes.profitabilityCompose)
            else -> view.lastCreatedAt?.format(DateTimeFormatter.ofPattern("d MMM")) ?: ""
        }
}
