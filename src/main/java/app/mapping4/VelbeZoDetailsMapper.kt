/*
 * Converts a VelbeZo details entity into its presentation model, handing each nested part to an
 * injected mapper. The advantages list is cut to at most ten items and padded to an even length
 * before mapping. The selected program and product id stay null when absent, and the remaining
 * fields are copied unchanged.
 */
package app.mapping4

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.velbezo.domain.entity.VelbeZoDetailsEntity
import ru.telvoro.velbezo.domain.entity.VelbeZoProgramEntity
import ru.telvoro.velbezo.domain.entity.ProductAdvantageEntity
import ru.telvoro.velbezo.domain.entity.ProductIdEntity
import ru.telvoro.velbezo.domain.entity.ProductPropositionEntity
import ru.telvoro.velbezo.presentation.model.VelbeZoDetailsModel
import ru.telvoro.velbezo.presentation.model.VelbeZoProgramModel
import ru.telvoro.velbezo.presentation.model.ProductIdModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import kotlin.math.min

internal class VelbeZoDetailsMapper(
    private val propositionMapper: CoreMapper<ProductPropositionEntity, ProductPropositionModel>,
    private val advantagesMapper: CoreMapper<ProductAdvantageEntity, ProductAdvantageModel>,
    private val programMapper: CoreMapper<VelbeZoProgramEntity, VelbeZoProgramModel>,
    private val productIdMapper: CoreMapper<ProductIdEntity, ProductIdModel>,
) : CoreMapper<VelbeZoDetailsEntity, VelbeZoDetailsModel> {
    override fun map(from: VelbeZoDetailsEntity): VelbeZoDetailsModel {
        // Advantages are shown in pairs, so an odd count is padded with an empty item
        val advantages = from.advantages.subList(
            0,
            min(MAX_ADVANTAGES_COUNT, from.advantages.size),
        ).toMutableList().apply {
                // toMutableList copies the slice, so the padding never changes from.advantages.
                // For 7 advantages the slice keeps 7 and one blank item makes 8. For 13, the slice
                // keeps 10, which is already even, so nothing is added. An empty list stays empty.
                if (size % 2 != 0) {
                    // The blank entity has empty text and a false flag, and it goes through
                    // advantagesMapper like the real items.
                    add(ProductAdvantageEntity("", false))
                }
            }


        return VelbeZoDetailsModel(
            proposition = propositionMapper.map(from.proposition),
            advantages = advantages.map { advantage ->
                advantagesMapper.map(advantage)
            },
            programs = from.programs.map { program -> programMapper.map(program) },
            selectedProgram = from.selectedProgram?.let(programMapper::map),
            tariffLeadGenUrl = from.tariffLeadGenPdfUrl,
            productId = from.productId?.let(productIdMapper::map),
            policyProvider = from.policyProvider,
            productTypeVersionGuid = from.productTypeVersionGuid,
            similarProductsAvailability = from.similarProductsAvailability,
        )
    }

    private companion object {
        /**
         * This upper bound is applied before padding. Because it is even, a full slice never gets
         * the blank item.
         */
        private const val MAX_ADVANTAGES_COUNT = 10
    }
}
