/*
 * Maps an asset-management proposition by reusing the active-proposition mapper for the shared
 * fields and adding the product offer and a required product card.
 */
package proposition.entitymapping

import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.mapper.proposition.AssetManagementPropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveAssetManagementPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.AssetManagementProductCardEntity
import ru.telvoro.specialoffers.domain.entity.proposition.FeatureEntity

class AssetManagementPropositionDtoEntityMapperImpl(
    activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapperImpl
) : AssetManagementPropositionDtoEntityMapper {

    /**
     * Takes the concrete implementation but keeps it typed as the interface, so only map is used.
     */
    private val activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapper =
        activePropositionDtoEntityMapper

    override fun map(from: ActiveAssetManagementPropositionDto): AssetManagementActivePropositionEntity {
        val proposition = activePropositionDtoEntityMapper.map(from = from)
        val offer = from.assetManagementProduct?.offer
        // requireNotNull throws IllegalArgumentException when the product or its card is null. The
        // same holds for the card's imageUrl, title and features, and for each feature's title and
        // description. The offer may be null and is passed through unchanged.
        val card = requireNotNull(from.assetManagementProduct?.card)
        val mappedCard = AssetManagementProductCardEntity(
            imageUrl = requireNotNull(card.imageUrl),
            title = requireNotNull(card.title),
            features = requireNotNull(card.features).map {
                val featureTitle = requireNotNull(it.title)
                // Description goes first and title second; title is checked first, so a feature
                // missing both fails on the title.
                FeatureEntity(requireNotNull(it.description), featureTitle)
            }
        )
        return AssetManagementActivePropositionEntity(proposition, offer, mappedCard)
    }
}
