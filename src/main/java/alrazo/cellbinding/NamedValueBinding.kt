package alrazo.cellbinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Binding of the named value row: a name and a value text under a ConstraintLayout root.
 */
class NamedValueBinding(
    val rootView: ConstraintLayout,
    val nameView: ViennaTextView,
    val valueView: ViennaTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
