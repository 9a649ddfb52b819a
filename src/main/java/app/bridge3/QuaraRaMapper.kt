package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.quarara.domain.entity.QuaraRaEntity as QuaraRaEntity2

internal class QuaraRaMapper : CoreMapper<QuaraRaEntity2, QuaraRaEntity> {

    override fun map(from: QuaraRaEntity2): QuaraRaEntity {
        // The when has no else branch, so as an expression it must cover every QuaraRaEntity2
        // case.
        return when (from) {
            is QuaraRaEntity2.CardData -> {
                // Callbacks are bound references to this source entity.
                val card = from.card.toQuaraRaEntity(
                    onPriorityPopUpDismiss = from::dismissPriorityPopUp,
                    onReferenceClick = from::showReference,
                    onRequisitesClick = from::showRequisites
                )

                // Throws ClassCastException if the mapped card is not a QuaraRaEntity.
                card as QuaraRaEntity
            }
            QuaraRaEntity2.Empty ->
                QuaraRaEntity.Empty

            is QuaraRaEntity2.NoReference ->
                QuaraRaEntity.ReferenceData(from.favourite)
        }
    }
}
