package ru.telvoro.uiext

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import imageloading.ViewTarget2

/**
 * Passes the loaded resource or a failure to the callbacks given by the caller.
 */
class ImageTarget(
    view: View,
    val readyCallback: (Any) -> Unit,
    val failureCallback: () -> Unit
) : ViewTarget2(view) {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        readyCallback(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        failureCallback()
    }

    /**
     * Clearing the request triggers neither callback.
     */
    override fun onLoadCleared() = Unit
}
