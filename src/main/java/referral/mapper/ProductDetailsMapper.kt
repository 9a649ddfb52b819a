/*
 * Builds the detailed product model from a program product entity. Most fields come from the
 * entity's detailedInfo, while gpc, lpc, the counter flag and the invite conditions are read from
 * the entity itself. Icons, steps and conditions are copied field by field into the model's own
 * nested types.
 */
package referral.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel

class ProductDetailsMapper: CoreMapper<ProgramProductEntity, ProductDetailsModel> {
    override fun map(from: ProgramProductEntity): ProductDetailsModel {
        // Terms become null when detailedInfo has none, and sharing carries only the text from
        // shareDetails.
        return ProductDetailsModel(
            gpc = from.gpc,
            lpc = from.lpc,
            picture = from.detailedInfo.picture,
            backgroundColor = from.detailedInfo.background,
            text = from.detailedInfo.text,
            hasCounter = from.counter,
            terms = from.detailedInfo.terms?.let { ProductDetailsModel.Terms(
                text = it.text,
                url = it.url,
                icon = ProductDetailsModel.Icon(logo = it.icon.logo, color = it.icon.color, logoColor = it.icon.logoColor)
            ) },
            sharing = ProductDetailsModel.Sharing(
                text = from.detailedInfo.shareDetails.text
            ),
            steps = from.detailedInfo.steps.map {
                // Steps keep their order values and their list order, because no sorting is done
                // here.
                ProductDetailsModel.Step(
                    order = it.order,
                    text = it.text,
                    subscript = it.subscript,
                    icon = ProductDetailsModel.Icon(logo = it.icon.logo, color = it.icon.color, logoColor = it.icon.logoColor)
                )
            },
            inviteConditions = ProductDetailsModel.InviteConditions(
                url = from.inviteConditions.url,
                steps = from.inviteConditions.steps?.map {
                    // A null list of invite condition steps stays null rather than becoming an
                    // empty list.
                    ProductDetailsModel.InviteConditions.Condition(
                        text = it.text,
                        order = it.order
                    )
                }
            )

        )
    }
}
