package viewlookup

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds the views of an inflated layout by id for hand-written view bindings: the id is looked up
 * in the root's children and their descendants (not in the root itself), as the generated
 * bindings do. Each lookup returns null when no such view exists.
 */
object ViewLookup {

    @JvmStatic
    fun findChildViewById(id: Int, view: View?): View? =
        if (view == null) null else ViewBindings.findChildViewById<View>(view, id)

    @JvmStatic
    fun findChildView(id: Int, view: View?): View? = findChildViewById(id, view)

    @JvmStatic
    fun findView(id: Int, view: View?): View? = findChildViewById(id, view)

    @JvmStatic
    fun findChild(id: Int, view: View?): View? = findChildViewById(id, view)
}
