// The view-binding delegate's empty onViewDestroyed callback (da.b.a), under the name these callers use.
package viewbindingcallbacks

import androidx.viewbinding.ViewBinding

object ViewBindingCallbacks {
    @JvmField
    val EMPTY: (ViewBinding) -> Unit = da.b.a
}
