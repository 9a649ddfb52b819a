// The view-binding delegate's empty onViewDestroyed callback (da.b.a), under the name these callers use.
package viewbinding

import androidx.viewbinding.ViewBinding

object ViewBindingCallbacks {
    @JvmField
    val EMPTY: (ViewBinding) -> Unit = da.b.a
    @JvmField
    val DEFAULT: (ViewBinding) -> Unit = da.b.a
}
