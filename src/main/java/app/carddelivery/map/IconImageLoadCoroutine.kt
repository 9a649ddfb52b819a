/*
 * Loads one icon bitmap through the adapter's target, cast to DemoImageLoader. The variant number
 * picks both the URL and the two size arguments.
 */
package app.carddelivery.map

import android.graphics.Bitmap
import app.demo.imageloader.DemoImageLoader
import app.ui.MultiAdapter
import ru.telvoro.businessmodel.delivery.entity.IconEntity

internal class IconImageLoadCoroutine(
	private val iconsMapper: MultiAdapter,
	private val entity: IconEntity,
	private val variant: Int,
)
{
	suspend fun load(): Bitmap
	{
		// Variant 0 loads the detail image at 48, 48 and variant 1 the selected image at 46, 52.
		// Any other value loads the plain image at 40, 40.
		return when (variant)
		{
			0 -> (iconsMapper.target as DemoImageLoader).loadBitmap(48, 48, entity.detailImageUrl)

			1 -> (iconsMapper.target as DemoImageLoader).loadBitmap(46, 52, entity.selectedImageUrl)

			else -> (iconsMapper.target as DemoImageLoader).loadBitmap(40, 40, entity.imageUrl)
		}
	}
}
