// Maps the minified reference to the view-binding delegate's empty onViewDestroyed callback onto the library.
package da

import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback

object b {
    /** The callback that does nothing when a binding's view is destroyed. */
    @JvmField
    val a: (ViewBinding) -> Unit = emptyVbCallback()
}
