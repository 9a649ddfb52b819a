/*
 * Turns an emitent description and its security info into the ordered adapter items for a
 * description screen. The list holds an optional security header, optional founding-year and
 * sector rows, a separator, one item per description paragraph and an optional site link button.
 * Strings come from the resource manager, and the header icon URL comes from the icon URL builder
 * held in the dependencies.
 */
package app.chart.details

import app.dalrarel.DalraRelStrings
import app.dalrarel.items.DescriptionSeparator
import app.dalrarel.items.EmitterTitle
import app.dalrarel.items.SecurityDescription
import app.dalrarel.items.SecurityDescriptionHeader
import app.broker.model.ButtonLink
import app.common.util.securityIconRes
import extensions.isNotNullOrEmpty
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ui.spacing.VerticalSpaceItem
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing

class EmitentDescriptionMapper(
    private val dependencies: EmitentDescriptionDependencies,
) : Function1<Pair<EmitentDescriptionEntity, SecurityInfoEntity>, List<DelegateAdapter.ItemType>> {

    override fun invoke(
        data: Pair<EmitentDescriptionEntity, SecurityInfoEntity>,
    ): List<DelegateAdapter.ItemType> = with(dependencies) {
        val (description, securityInfo) = data
        buildList {
            // The header is added only when security info is present; its icon falls back to a
            // resource chosen by the security type.
            securityInfo.securityInfo?.run {
                SecurityDescriptionHeader(
                    title = name,
                    subtitle = subName,
                    iconUrl = iconUrlProvider.buildUrl(iconUrl),
                    fallbackIconRes = type.securityIconRes(),
                ).let(::add)
            }
            if (description.foundationYear != null) {
                EmitterTitle(
                    title = resourceManager.getString(DalraRelStrings.dalrarel_quote_description_year),
                    subtitle = description.foundationYear.toInt().toString(),
                ).let(::add)
            }
            if (description.sector.isNotNullOrEmpty()) {
                EmitterTitle(
                    title = resourceManager.getString(DalraRelStrings.dalrarel_quote_description_sector),
                    subtitle = description.sector,
                ).let(::add)
            }
            // A single separator closes the year and sector rows and is skipped when neither of
            // them was added.
            if (description.sector.isNotNullOrEmpty() || description.foundationYear != null) {
                add(DescriptionSeparator)
            }
            // Each paragraph becomes its own item in the given order; an empty list adds nothing.
            description.description.forEach {
                SecurityDescription(text = it.text).let(::add)
            }
            if (description.siteUrl.isNotNullOrEmpty()) {
                // A small S2 spacer separates the link button from the text above it.
                add(VerticalSpaceItem(Spacing.S2))
                ButtonLink(
                    title = resourceManager.getString(DalraRelStrings.dalrarel_quote_description_site),
                    url = description.siteUrl,
                    textColor = ViennaColorIds.vienna_text_and_icons_accent,
                    backgroundColor = ViennaColorIds.vienna_background_alt_primary,
                    iconRes = ViennaIconIds.vienna_icon_new_tab,
                ).let(::add)
            }
        }
    }
}
