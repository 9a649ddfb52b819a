package app.binding4

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Binding of the error state row: its title and the refresh button under a LinearLayout root.
 */
class ErrorStateBinding(
    val rootView: LinearLayout,
    val refreshButton: TorleVia,
    val titleTextView: ViennaTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
