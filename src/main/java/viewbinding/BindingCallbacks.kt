// The view-binding delegate's empty onViewDestroyed callback (da.b.a), under the name these callers use.
package viewbinding

import androidx.viewbinding.ViewBinding

object BindingCallbacks {
    @JvmField
    val EMPTY: (ViewBinding) -> Unit = da.b.a
    @JvmField
    val empty: (ViewBinding) -> Unit = da.b.a
}
