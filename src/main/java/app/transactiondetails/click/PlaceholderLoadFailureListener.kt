/*
 * Glide request listener that gives the binding's icon a light gray oval background when an image
 * load fails. Successful loads are left alone.
 */
package app.transactiondetails.click

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import databinding.AccountOperationBinding
import uikit.R

class PlaceholderLoadFailureListener(
    private val binding: AccountOperationBinding
) : RequestListener<Any> {

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide deliver the resource to the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean
    ): Boolean {
        binding.icon.setBackgroundResource(R.drawable.ui_bg_oval_gray_light_4)
        // Returning false still lets Glide run the target's own failure handling after the
        // background is set.
        return false
    }
}
