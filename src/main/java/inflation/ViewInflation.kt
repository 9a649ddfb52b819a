package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates the layout with this view's context and attaches it to root; returns root, as
 * LayoutInflater does when attaching.
 */
fun View.inflateInto(@LayoutRes layoutRes: Int, root: ViewGroup): View =
    LayoutInflater.from(context).inflate(layoutRes, root, true)
