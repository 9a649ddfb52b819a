/*
 * Holds the points repository that NearestAreaCoroutine queries.
 */
package app.delivery.area

import app.hints.ui.AppUtils
import ru.telvoro.carddeliveryv2.domain.repo.PointsRepository

class NearestPointsInteractor(
    val pointsRepository: PointsRepository,
    coordinateUtil: AppUtils
) {
}
