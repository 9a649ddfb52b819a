// The view-binding delegate's empty onViewDestroyed callback (da.b.a), under the name these callers use.
package da

import androidx.viewbinding.ViewBinding

object BindingCallbacks {
    @JvmField
    val DEFAULT: (ViewBinding) -> Unit = da.b.a
}
