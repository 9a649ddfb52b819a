/*
 * Turns a help/info entity into a presentation model made of three parts. The status card takes
 * its title from the subscription status name and its subtitle from the description. The advantage
 * banner takes its description from the advantage text. Each question becomes a list item. The
 * mapper's map call only forwards to a companion extension, which callers can also import and use
 * directly.
 */
package app.subscription.mapper2

import collections.StableList
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity
import ru.telvoro.vellavio.presentation.model.VellaVioModel

class VellaVioMapper : CoreMapper<GalroDexInfoEntity, VellaVioModel> {

    override fun map(from: GalroDexInfoEntity): VellaVioModel {
        return from.toHelpModel()
    }

    companion object {
        /**
         * Each question maps to an item whose title is the question and whose description is the
         * answer. An item is clickable exactly when its deeplink is non-null, so a question
         * without a deeplink gives isClickable false and a null deeplink.
         */
        fun GalroDexInfoEntity.toHelpModel(): VellaVioModel {
            return VellaVioModel(
                status = VellaVioModel.Status(
                    title = subscriptionStatus.name,
                    subtitle = subscriptionStatus.description
                ),
                advantageBanner = VellaVioModel.AdvantageBanner(
                    title = advantage.title,
                    description = advantage.text,
                    deeplink = advantage. deeplink
                ),
                items = StableList(questions.map { question ->
                    VellaVioModel.Item(
                        title = question.question,
                        description = question.answer,
                        isClickable = question.deeplink != null,
                        deeplink = question.deeplink
                    )
                })
            )
        }
    }
}
