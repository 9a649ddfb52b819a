/*
 * Builds Google Maps marker icons for delivery point types by drawing each type's drawable
 * resource into a square bitmap sized in dp. Each resulting BitmapDescriptor is cached per type,
 * so later calls for the same type skip the drawing.
 */
package carddelivery.mapping

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.SparseArray
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.core.content.ContextCompat
import ru.telvoro.carddelivery.common.presentation.model.MarkerType
import ru.telvoro.carddelivery.gms.infrastructure.helper.PointItemIconHelper
import ru.telvoro.uiext.dpToPx

class MarkerBitmapHelper(
    private val context: Context,
) : PointItemIconHelper {
    /**
     * Keyed by MarkerType.hashCode() and filled lazily by getMarkerIcon. Entries are never
     * removed.
     */
    private val bitmapCache = SparseArray<BitmapDescriptor>()

    override fun getMarkerIcon(type: MarkerType): BitmapDescriptor {
        val cacheKey = type.hashCode()
        return bitmapCache[cacheKey]
            ?: run {
                val icon = type.icon
                // Selected markers are drawn larger, at 52 dp against 40 dp for unselected and
                // UNKNOWN types.
                val size = when (type) {
                    MarkerType.FIVE_POST_UNSELECTED,
                    MarkerType.BOXBERRY_UNSELECTED,
                    MarkerType.UNKNOWN -> MARKER_DEFAULT_SIZE_DP

                    MarkerType.FIVE_POST_SELECTED,
                    MarkerType.BOXBERRY_SELECTED -> MARKER_SELECTED_SIZE_DP
                }
                // Width and height come from the same size, so the bitmap is square. The pixel
                // values are truncated by toInt.
                val widthPx = context.dpToPx(size)
                val heightPx = context.dpToPx(size)
                // With a null icon there is no drawable. The new ARGB_8888 bitmap then stays fully
                // transparent, and that blank descriptor is still cached.
                val drawable: Drawable? = icon?.let { ContextCompat.getDrawable(context, it.toInt()) }
                drawable?.setBounds(0, 0, widthPx.toInt(), heightPx.toInt())

                Bitmap.createBitmap(
                    widthPx.toInt(),
                    heightPx.toInt(),
                    Bitmap.Config.ARGB_8888
                ).also { bitmap ->
                    val canvas = Canvas(bitmap)
                    drawable?.draw(canvas)
                }
                    .let { BitmapDescriptorFactory.fromBitmap(it) }
                    .also { bitmapDescriptor -> bitmapCache.put(cacheKey, bitmapDescriptor) }
            }
    }

    companion object {
        private const val MARKER_DEFAULT_SIZE_DP = 40f
        private const val MARKER_SELECTED_SIZE_DP = 52f
    }
}
