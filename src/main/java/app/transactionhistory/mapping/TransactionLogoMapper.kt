/*
 * Turns the logo of a TransactionEntity into a LogoItemHistory model for display. The withoutLogo
 * flag sets both the squircle icon, which comes from the resource provider, and the background
 * colour. A drawable placeholder that shows the more-horizontal icon is returned when there is no
 * logo or when its type matches none of the cases; web logos also carry it.
 */
package app.transactionhistory.mapping

import app.elneto.IconMapRegistry
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.presentation.mapper.MapperResourceProvider
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

class TransactionLogoMapper(
    val withoutLogo: Boolean,
    resourceProvider: TransactionHistoryResources
) : CoreMapper<TransactionEntity, LogoItemHistory> {

    /**
     * The constructor takes TransactionHistoryResources but keeps it only through the
     * MapperResourceProvider interface.
     */
    val resourceProvider: MapperResourceProvider = resourceProvider

    override fun map(from: TransactionEntity): LogoItemHistory {
        val iconId = resourceProvider.getIconResource(withoutLogo)

        val backgroundColor =
            if (withoutLogo) {
                ViennaColorIds.vienna_background_alt_tertiary
            } else {
                ViennaColorIds.vienna_background_tertiary
            }

        val ph = LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory(
            iconId,
            ViennaIconIds.vienna_icon_more_hor,
            backgroundColor
        )

        // A null logo makes the type null, which ends in the placeholder. Each named branch is
        // reached only through a non-null logo.
        return when (from.logo?.type) {
            TransactionEntity.Logo.Type.WEB -> LogoItemHistory.WebLogoItemHistory(
                from.logo!!.value,
                iconId,
                ph,
                backgroundColor
            )

            TransactionEntity.Logo.Type.DRAWABLE -> {
                // Slashes become dots before the lookup, so "a/b" is looked up as "a.b". A key
                // that is not in the map falls back to the more-horizontal icon.
                val id = IconMapRegistry.getIconMap().getOrDefault(
                    from.logo!!.value.replace("/", "."),
                    ViennaIconIds.vienna_icon_more_hor
                )
                LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory(
                    iconId,
                    id,
                    backgroundColor
                )
            }

            TransactionEntity.Logo.Type.SYMBOLS -> LogoItemHistory.CustomLogoItemHistory.SymbolsLogoItemHistory(
                iconId,
                from.logo!!.value,
                backgroundColor
            )

            else -> ph
        }
    }
}
