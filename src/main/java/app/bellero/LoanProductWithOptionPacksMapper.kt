/*
 * Converts a LoanProductEntity into a LoanProductWithOptionPacksEntity by copying the product's
 * fields and rebuilding each option pack, and each advantage inside it, as models. Advantage icon
 * keys are resolved through the shared IconMapRegistry. The result is never null, which matches
 * the cast DualModeMapper applies to its delegate's output in mode 0.
 */
package app.bellero

import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds

import ru.telvoro.businessmodel.loan.OptionPackAdvantagesModel
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanProductWithOptionPacksEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.tellarex.domain.entity.LoanProductEntity

/**
 * Holds no state, so one instance can serve any number of map calls.
 */
class LoanProductWithOptionPacksMapper : CoreMapper<Any?, Any?> {
    /**
     * The input must be a LoanProductEntity; anything else throws at the cast.
     */
    override fun map(from: Any?): Any {
        val loanProductEntity = from as LoanProductEntity

        // Null optionPacks stay null and an empty list stays empty; packs and their advantages
        // keep their input order, and the advantages list of each pack is mapped without a null
        // check.
        return LoanProductWithOptionPacksEntity(
            name = loanProductEntity.name,
            gpc = loanProductEntity.gpc,
            lpc = loanProductEntity.lpc,
            shortDescription = loanProductEntity.shortDescription,
            fullDescription = loanProductEntity.fullDescription,
            tariffUrl = loanProductEntity.tariffUrl,
            features = loanProductEntity.features,
            advantages = loanProductEntity.advantages,
            creditingTerms = loanProductEntity.creditingTerms,
            loanerRequirements = loanProductEntity.loanerRequirements,
            calculationInfo = loanProductEntity.calculationInfo,
            optionPacks = loanProductEntity.optionPacks?.map { optionPack ->
                OptionPacksModel(
                    id = optionPack.id,
                    name = optionPack.name,
                    subtitle = optionPack.subtitle,
                    advantagesLinkText = optionPack.advantagesLinkText,
                    advantages = optionPack.advantages.map { advantage ->
                        OptionPackAdvantagesModel(
                            title = advantage.title,
                            description = advantage.description,
                            // Unknown icon keys fall back to the info ring icon
                            icon = IconMapRegistry.iconMap().getOrDefault(advantage.icon, ViennaIconIds.vienna_icon_info_ring),
                        )
                    },
                    urlExtendedDescription = optionPack.urlExtendedDescription,
                    optionPackDelta = optionPack.optionPackDelta,
                )
            },
        )
    }
}
