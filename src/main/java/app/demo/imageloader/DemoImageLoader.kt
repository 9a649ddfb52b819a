/*
 * Produces a Bitmap of a requested size. When demo mode is enabled it reads a bundled asset;
 * otherwise it fetches url through Coil with a custom decoder factory. Width and height pass
 * through context.toPx in both branches, so callers give the same units either way.
 */
package app.demo.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.svg.ImageDecoderFactory
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import dimens.toPx
import ru.telvoro.carddeliveryv2.infrastructure.imageloader.ImageLoader
import ru.telvoro.core.model.DemoMode

internal class DemoImageLoader(
    private val context: Context,
    private val isDemo: DemoMode,
) : ImageLoader {

    override suspend fun loadBitmap(width: Int, height: Int, url: String?): Bitmap =
        if (isDemo.isEnabled()) {
            // In demo mode url is ignored, and every call decodes the same asset file.
            val stream = context.assets.open("demo/base.webp")
            val bitmap = stream.readBytes().let { bytes ->
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            Bitmap.createScaledBitmap(
                bitmap,
                context.toPx(width),
                context.toPx(height),
                true
            )
        } else {
            val loader = coil3.ImageLoader.Builder(context).build()
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(context.toPx(width), context.toPx(height))
                .decoderFactory(ImageDecoderFactory())
                .build()
            val result = loader.execute(request)
            // A non-success result fails this cast with ClassCastException, and an image that is
            // not a BitmapDrawable fails the next cast.
            val drawable = (result as SuccessResult)
                .image.asDrawable(context.resources)
            (drawable as BitmapDrawable).bitmap
        }

}
