/*
 * Glide view target that passes the loaded resource to readyCallback and reports a failed load
 * through failureCallback, leaving the view itself untouched.
 */
package ru.telvoro.uiext

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomViewTarget

class ImageTarget(
    view: View,
    val readyCallback: (Any) -> Any?,
    val failureCallback: () -> Any?
) : CustomViewTarget<View, Any>(view) {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        readyCallback(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        failureCallback()
    }

    /**
     * Clearing needs no work here because this target never puts the resource on the view.
     */
    override fun onResourceCleared(placeholder: Drawable?) = Unit
}
