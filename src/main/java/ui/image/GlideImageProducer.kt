/*
 * Loads imageModel as a bitmap through Glide into a BitmapStateTarget tied to this producer.
 * imageDefaultResourceId serves as the error fallback, and the request is cleared on disposal.
 */
package ui.image

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.accounttransfers.ui.BitmapStateTarget
import com.bumptech.glide.Glide
import ru.telvoro.uiext.withDailyCacheSignature

suspend fun ProduceStateScope<Any>.GlideImageProducer(
    context: Context,
    width: Int?,
    height: Int?,
    placeholderResourceId: Int?,
    imageModel: String,
    imageDefaultResourceId: Int?
) {
    val requestManager = Glide.with(context)
    // The target gets a fixed size only when both width and height are set.
    var target = if ((width != null) && (height != null)) {
        BitmapStateTarget(width, height, this)
    } else {
        BitmapStateTarget(state = this)
    }

    // A placeholder id switches the load to withDailyCacheSignature; otherwise the URI loads
    // plainly.
    var requestBuilder = when (placeholderResourceId) {
        null -> requestManager
            .asBitmap()
            .load(imageModel)

        else -> requestManager.asBitmap().withDailyCacheSignature(
            uri = imageModel,
            resourceId = placeholderResourceId
        )

    }

    val errorRequest =
        requestManager.asBitmap().load(imageDefaultResourceId)
    requestBuilder = requestBuilder.error(errorRequest)

    requestBuilder.into(target)
    // Keeps the producer suspended until it leaves composition, then clears the target's request.
    awaitDispose {
        target.request?.clear()
    }

}
