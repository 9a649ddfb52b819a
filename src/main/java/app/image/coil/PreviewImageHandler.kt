/*
 * Runs the request through the given image loader and wraps the outcome for preview. A success
 * becomes an ImageSuccessState with a painter built by d_2.u from the image. An error becomes an
 * ErrorPreview whose painter is null when the error result has no image.
 */
package app.image.coil

import coil3.ImageLoader
import coil3.compose.AsyncImagePreviewHandler
import app.image.ErrorResult
import coil3.request.ImageRequest
import app.image.SuccessResult
import com.bumptech.glide.d_2

internal object PreviewImageHandler : AsyncImagePreviewHandler {
    override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): Any? {
        return when (val result = imageLoader.execute(request)) {
            is SuccessResult -> {
                ImageSuccessState(
                    painter = d_2.u(result.image, request.context, 1),
                    result = result,
                )
            }

            is ErrorResult -> {
                ErrorPreview(
                    painter = result.image?.let { d_2.u(it, request.context, 1) },
                    result = result,
                )
            }
        }
    }
}
