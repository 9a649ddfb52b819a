// Maps the minified references to the view-binding property delegate (by.kirich1409.viewbindingdelegate) onto the library.
package androidx.camera.core

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding

object e_2 {
    /**
     * Fragment view binding: binds the fragment's view with vbFactory on first access, and calls
     * onViewDestroyed with the binding when the view is destroyed (DialogFragments included).
     */
    @JvmStatic
    fun <F : Fragment, T : ViewBinding> K(
        fragment: F,
        vbFactory: (View) -> T,
        onViewDestroyed: (T) -> Unit,
    ): ViewBindingProperty<F, T> = fragment.viewBinding(vbFactory, Fragment::requireView, onViewDestroyed)
}
