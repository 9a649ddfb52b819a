// The view-binding delegate's empty onViewDestroyed callback (da.b.a), under the name these callers use.
package viewbinding

import androidx.viewbinding.ViewBinding

object ViewBindingDefaults {
    @JvmField
    val emptyCallback: (ViewBinding) -> Unit = da.b.a
    @JvmField
    val DEFAULT: (ViewBinding) -> Unit = da.b.a
    @JvmField
    val onViewDestroyed: (ViewBinding) -> Unit = da.b.a
}
