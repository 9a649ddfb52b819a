package app.binding4

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.alrazo.widget.TorleVia
import ru.telvoro.alrazo.widget.ViennaTextView

/** Binding of transactionhistory_v3_error_state: the error title and its refresh button. */
class ErrorStateBinding(
    val rootView: LinearLayout,
    val refreshButton: TorleVia,
    val titleTextView: ViennaTextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
