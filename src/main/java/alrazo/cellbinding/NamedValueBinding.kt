package alrazo.cellbinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/** Binding of rcapitalcommon_item_named_value: a name and its value under a ConstraintLayout root. */
class NamedValueBinding(
    val rootView: ConstraintLayout,
    val nameView: ViennaTextView,
    val valueView: ViennaTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
