/*
 * Loads the three bitmaps of one point icon at the same time and pairs them with a lookup key.
 */
package app.carddelivery.map

import android.graphics.Bitmap
import app.ui.MultiAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.telvoro.businessmodel.delivery.entity.IconEntity
import ru.telvoro.businessmodel.delivery.model.IconModel

/**
 * Загружает иконки
 */
internal class IconsLoadCoroutine(private val entity: IconEntity, private val iconsMapper: MultiAdapter)
{
	suspend fun load(scope: CoroutineScope): Pair<String, IconModel>
	{
		// All three async jobs start in the caller's scope before any await, so they run
		// concurrently. Variant 2 is the plain image, 1 the selected image and 0 the detail image.
		val load0 = scope.async {
			IconImageLoadCoroutine(
				iconsMapper = iconsMapper,
				entity = entity,
				variant = 2
			).load()
		}
		val load1 = scope.async {
			IconImageLoadCoroutine(
				iconsMapper = iconsMapper,
				entity = entity,
				variant = 1
			).load()
		}
		val load2 = scope.async {
			IconImageLoadCoroutine(
				iconsMapper = iconsMapper,
				entity = entity,
				variant = 0
			).load()
		}
		// awaitAll keeps argument order, so results[0] is the plain image, results[1] the selected
		// one and results[2] the detail one. It throws if any load fails.
		val results = awaitAll(load0, load1, load2)
		// The key is the type name followed by the partner name, or by "" when the partner is
		// null. toPointModel looks icons up with the same pattern, so a BRANCH with no partner is
		// stored as "BRANCH".
		return entity.deliveryPoint.type.name + (entity.deliveryPoint.partnerName ?: "") to IconModel(
			defaultImageBitmap = results[0] as Bitmap,
			activeImageBitmap = results[1] as Bitmap,
			selectedImageBitmap = results[2] as Bitmap
		)
	}
}
