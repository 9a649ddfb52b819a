package carddelivery.util

import android.net.Uri
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel

/**
 * Добавляет applicationId к deeplink, если он есть в модели статуса.
 *
 * @receiver модель статуса доставки
 * @param deeplink базовый url для модификации
 * @return url с добавленным параметром applicationId либо исходный deeplink
 */
fun StatusModel.appendApplicationId(deeplink: String): String {
    val applicationId = this.applicationId

    // A null or empty id leaves the deeplink unchanged.
    return if (applicationId.isNullOrEmpty()) {
        deeplink
    } else {
        // The builder encodes the value and keeps any query parameters already in the deeplink.
        Uri.parse(deeplink).buildUpon()
            .appendQueryParameter("applicationId", this.applicationId)
            .build()
            .toString()
    }
}

/**
 * Форматирует строку с информацией о карте.
 *
 * @receiver модель статуса доставки
 * @return название карты и номер со звёздочкой через пробел
 */
fun StatusModel.formatCardLabel(): String {
    // Null parts are dropped: name "Gold" and pan "1234" give "Gold *1234", and both null give "".
    return listOfNotNull(
        card.name,
        card.pan?.let { "*$it" },
    ).joinToString(separator = " ")
}
