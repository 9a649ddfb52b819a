/*
 * Copies a footer entity's optional agreement and its required button into a footer model, field
 * for field.
 */
package restructuring.mapper

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel

object RestructuringFooterMapper {
    fun toFooterModel(
        entity: RestructuringFlowEntity.FooterEntity
    ): RestructuringFooterModel {
        // Stays null when the entity has no agreement, so the model's agreement is null in that
        // case. No field is checked or altered along the way.
        var agreementModel: RestructuringFooterModel.AgreementModel? = null
        entity.agreement?.let {
            agreementModel = RestructuringFooterModel.AgreementModel(
                text = it.text,
                link = it.link,
                url = it.url
            )
        }
        // The entity's deepLink goes into the model's deepLink field.
        val buttonModel = RestructuringFooterModel.ButtonModel(
            type = entity.button.type,
            text = entity.button.text,
            deepLink = entity.button.deepLink
        )

        return RestructuringFooterModel(
            agreement = agreementModel,
            button = buttonModel
        )
    }
}
