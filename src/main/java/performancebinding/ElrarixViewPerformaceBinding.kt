package performancebinding

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Binding of the broker performance view: the profitability delta and its period text under a
 * LinearLayout root.
 */
class ElrarixViewPerformaceBinding(
    val rootView: LinearLayout,
    val deltaView: ViennaTextView,
    val periodView: ViennaTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
