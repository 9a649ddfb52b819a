package referral.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.presentation.model.ProductModel

class ProductMapper: CoreMapper<ProgramProductEntity, ProductModel> {
    override fun map(from: ProgramProductEntity): ProductModel {
        // The entity's text becomes the reward text for both referral and affiliate, and either reward
        // stays null when the entity lacks it.
        return ProductModel(
            name = from.name,
            pictureUrl = from.picture,
            background = from.background,
            referral = from.referral?.let { ProductModel.Reward(text = it.text, title = it.title) },
            affiliate = from.affiliate?.let { ProductModel.Reward(text = it.text, title = it.title) }
        )
    }
}
