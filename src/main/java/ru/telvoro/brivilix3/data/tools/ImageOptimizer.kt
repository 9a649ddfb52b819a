/*
 * Reads an image from a content URI, shrinks images over 2048 pixels on a side toward that limit,
 * applies the EXIF rotation, enlarges images with a side under 200 pixels, and writes the result
 * to a file in the given format. optimize runs these steps in order and opens the URI three times:
 * for bounds only, for the orientation and for the pixels, so the URI must stay readable across
 * opens. Downscaling is split between a coarse inSampleSize used while decoding and a residual
 * scale applied by the Matrix in createBitmap. If decoding yields no bitmap, nothing is written.
 */
package ru.telvoro.brivilix3.data.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.logging2.LoggerHolder
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

object ImageOptimizer {
    private const val IMAGE_MIN_WIDTH = 200
    private const val IMAGE_MIN_HEIGHT = 200

    private const val IMAGE_MAX_WIDTH = 2048f
    private const val IMAGE_MAX_HEIGHT = 2048f

    private const val ANGLE_90 = 90f
    private const val ANGLE_180 = 180f
    private const val ANGLE_270 = 270f

    private const val QUALITY = 90
    private const val USE_MAX_SCALE = true

    /**
     * @param imageUri URI исходного изображения
     * @param tempFile файл, в который сохраняется изображение. В случае, если файл не существует, будет создан
     *
     * @throws IOException если не удалось создать файл для сохранения результата сжатия
     * */
    fun optimize(
        context: Context,
        imageUri: Uri,
        format: Bitmap.CompressFormat,
        tempFile: File
    ){
        val options = decodeBitmapFromUri(context, imageUri)

        // Example: a 5000×3000 photo gives a factor of about 2.44, which becomes inSampleSize 2;
        // calculateMatrix then applies 1/(2.44/2) ≈ 0.82, so the 2500×1500 decode ends near
        // 2048×1229.
        val factor = calculateScaleDownFactor(options)
        setNearestInSampleSize(options, factor)
        val matrix = calculateMatrix(context, imageUri, factor, options) ?: return
        val newBitmap = generateNewBitmap(context, imageUri, options, matrix) ?: return

        val photoWidth = newBitmap.width
        val photoHeight = newBitmap.height
        val scaleUp = shouldScaleUp(photoWidth, photoHeight)
        val scaleUpFactor = calculateScaleUpFactor(
            photoWidth.toFloat(),
            photoHeight.toFloat(),
            scaleUp
        )

        val finalWidth = finalWidth(photoWidth.toFloat(), scaleUpFactor)
        val finalHeight = finalHeight(photoHeight.toFloat(), scaleUpFactor)
        val optimizedBitmap = scaleUpIfNeeded(
            bitmap = newBitmap,
            width = finalWidth,
            height = finalHeight,
            factor = scaleUpFactor,
            shouldScaleUp = scaleUp
        )

        compress(optimizedBitmap, format, tempFile)
    }

    private fun shouldScaleUp(photoWidth: Int, photoHeight: Int): Boolean {
        return USE_MAX_SCALE && (photoWidth < IMAGE_MIN_WIDTH || photoHeight < IMAGE_MIN_HEIGHT)
    }

    private fun calculateScaleUpFactor(photoWidth: Float, photoHeight: Float, shouldScaleUp: Boolean): Float {
        // Default factor is the larger side's ratio to 2048; for example, 4096×1000 gives 2,
        // halving both sides. At or below 2048 it is at most 1, and scaleUpIfNeeded then leaves
        // the bitmap alone unless upscaling.
        var scaleUpFactor = max(photoWidth / IMAGE_MAX_WIDTH, photoHeight / IMAGE_MAX_HEIGHT)

        if (shouldScaleUp) {
            // Example: 100×400 gives 100/200 = 0.5, so dividing yields 200×800; 150×150 gives 0.75
            // and becomes 200×200; 100×150 takes the larger ratio 0.75 and becomes 133×200,
            // keeping the aspect ratio.
            scaleUpFactor = when {
                photoWidth < IMAGE_MIN_WIDTH && photoHeight > IMAGE_MIN_HEIGHT -> photoWidth / IMAGE_MIN_WIDTH
                photoWidth > IMAGE_MIN_HEIGHT && photoHeight < IMAGE_MIN_HEIGHT -> photoHeight / IMAGE_MIN_HEIGHT
                else ->
                    maxOf(
                        photoWidth / IMAGE_MIN_WIDTH,
                        photoHeight / IMAGE_MIN_HEIGHT
                    )
            }
        }
        return scaleUpFactor
    }

    private fun finalHeight(photoHeight: Float, scaleUpFactor: Float)
        = (photoHeight / scaleUpFactor).toInt()


    private fun finalWidth(photoWidth: Float, scaleUpFactor: Float)
            = (photoWidth / scaleUpFactor).toInt()


    // Will scale up if needed
    private fun scaleUpIfNeeded(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        factor: Float,
        shouldScaleUp: Boolean
    ): Bitmap {
        // createScaledBitmap can return the source when the size is unchanged, so the original is
        // recycled only when a different bitmap came back.
        return if (shouldScaleUp || factor > 1)
            Bitmap.createScaledBitmap(bitmap, width, height, true).also { newBitmap ->
                if (newBitmap != bitmap) bitmap.recycle()
            }
        else bitmap
    }

    // Find the large factor that we can use to subsampling to fill or larger the requested size
    private fun setNearestInSampleSize(options: BitmapFactory.Options, scaleFactor: Float) {
        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor.toInt()

        // Find the largest power of 2 that is smaller than the sample size
        if (options.inSampleSize % 2 != 0) {
            // Only odd values are adjusted: 3 becomes 2, 5 becomes 4 and 1 stays 1, while even
            // values such as 6 are kept as they are.
            var powerCount = 1
            while (powerCount * 2 < options.inSampleSize) {
                powerCount *= 2
            }
            options.inSampleSize = powerCount
        }
    }

    // Need to scale down the image
    private fun calculateScaleDownFactor(options: BitmapFactory.Options): Float {
        // Each dimension is divided by 2048 and the larger ratio kept; values under 1, including
        // bounds left unset when the stream can't be opened, become 1.
        val reqScaleHeight = options.outWidth / IMAGE_MAX_WIDTH
        val reqScaleWidth = options.outHeight / IMAGE_MAX_HEIGHT
        val scaleDown = max(reqScaleWidth, reqScaleHeight)
        return if (scaleDown < 1) 1.0f else scaleDown
    }

    // Just store header info
    private fun decodeBitmapFromUri(context: Context, imageUri: Uri): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        context.contentResolver.openInputStream(imageUri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        return options
    }

    // Calculate required matrix
    private fun calculateMatrix(context: Context, uri: Uri, m: Float, options: BitmapFactory.Options): Matrix? {
        val matrix = Matrix()
        context.contentResolver.openInputStream(uri)?.use {
            // Orientation 1 is the default when the tag is missing; values other than 6, 3 and 8
            // leave the matrix unrotated.
            val orientation = ExifInterface(it).getAttributeInt("Orientation", 1)

            // EXIF orientation values: 6 - rotated by 90, 3 - by 180, 8 - by 270 degrees
            when (orientation) {
                6 -> matrix.postRotate(ANGLE_90)
                3 -> matrix.postRotate(ANGLE_180)
                8 -> matrix.postRotate(ANGLE_270)
            }

            // The sample size has already divided the decoded size, so only the remainder is
            // applied, and nothing when it is 1 or less.
            val newScale = m / options.inSampleSize

            if (newScale > 1) {
                val reverseScale = 1 / newScale
                matrix.postScale(reverseScale, reverseScale)
            }
        }
        return matrix
    }

    // Generate new bitmap
    private fun generateNewBitmap(context: Context, uri: Uri, options: BitmapFactory.Options, matrix: Matrix): Bitmap? {
        var newBitmap: Bitmap? = null

        try {
            context.contentResolver.openInputStream(uri).use { inputStream ->
                newBitmap = BitmapFactory.decodeStream(inputStream, null, options)
                if (newBitmap != null) {
                    // createBitmap can return the source itself when the matrix changes nothing,
                    // so the decoded bitmap is recycled only when a new one was made.
                    val temp = Bitmap.createBitmap(newBitmap!!, 0, 0, newBitmap!!.width, newBitmap!!.height, matrix, true)
                    if (temp != newBitmap) {
                        newBitmap!!.recycle()
                        newBitmap = temp
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // After logging, whatever newBitmap holds is returned: the decoded but untransformed
            // bitmap if createBitmap threw.
            LoggerHolder.Logger2.logError()
        }
        return newBitmap
    }

    // Compress with the given format and quality
    private fun compress(bitmap: Bitmap, format: Bitmap.CompressFormat, imageFile: File) {
        // FileOutputStream creates the file if it is missing and truncates an existing one; the
        // bitmap is recycled right after it is written.
        FileOutputStream(imageFile).use {
            bitmap.compress(format, QUALITY, it)
            bitmap.recycle()
        }
    }
}
