/*
 * Converts a value produced by a card-loading step into the mainv2 QuaraRa entity, carrying over
 * the favourite value from the quarara entity given at construction.
 */
package app.bridge3

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.quarara.domain.entity.QuaraRaEntity

/**
 * Mode 0 maps a loaded card, any other mode maps a loading error.
 */
class QuaraRaResultMapper(val entity: QuaraRaEntity, val mode: Int) : Function1<Any, Any> {

    /**
     * Both branches cast entity to CardData, so any other entity throws ClassCastException; p1
     * must be a Card for mode 0 and a Throwable for every other mode.
     */
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> ru.telvoro.mainv2.domain.entity.QuaraRaEntity.CardData(
                p1 as Card,
                (entity as QuaraRaEntity.CardData).favourite
            )

            else -> ru.telvoro.mainv2.domain.entity.QuaraRaEntity.Error(
                p1 as Throwable,
                (entity as QuaraRaEntity.CardData).favourite
            )
        }
    }
}
