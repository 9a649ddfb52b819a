package app.core.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * View helpers shared by custom views.
 */
object AppHelpers {

    /**
     * Inflates [layoutRes] with the context of [view] and attaches the result to [root].
     */
    @JvmStatic
    fun inflateInto(view: View, @LayoutRes layoutRes: Int, root: ViewGroup): View =
        LayoutInflater.from(view.context).inflate(layoutRes, root, true)
}
