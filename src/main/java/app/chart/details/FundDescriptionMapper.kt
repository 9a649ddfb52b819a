/*
 * Builds the adapter items for a fund description screen from FundDescriptionData, which
 * destructures into the description, a settings lookup of broker message templates and the
 * security info. The items run in a fixed order: an optional security header, the description
 * text, commission and tax blocks when the description's isTelvoro flag is set, and last an
 * optional site link. Commission, tax and link texts are read by key from settings rather than
 * from string resources.
 */
package app.chart.details

import app.dalrarel.items.FundCommission
import app.dalrarel.items.FundTax
import app.dalrarel.items.SecurityDescription
import app.dalrarel.items.SecurityDescriptionHeader
import app.broker.model.ButtonLink
import app.common.util.securityIconRes
import app.common5.findBrokerMessage
import extensions.isNotNullOrEmpty
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ui.spacing.VerticalSpaceItem
import ru.telvoro.dalrarel.presentation.model.details.tabs.FundDescriptionData
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.Spacing

class FundDescriptionMapper(
    private val dependencies: FundDescriptionDependencies,
) : Function1<FundDescriptionData, List<DelegateAdapter.ItemType>> {

    override fun invoke(data: FundDescriptionData): List<DelegateAdapter.ItemType> = with(dependencies) {
        // Destructuring goes by the component order of FundDescriptionData, so reordering its
        // properties would change which value lands in each name.
        val (description, settings, securityInfo) = data
        buildList {
            securityInfo.securityInfo?.run {
                SecurityDescriptionHeader(
                    title = name,
                    subtitle = subName,
                    iconUrl = iconUrlProvider.buildUrl(iconUrl),
                    fallbackIconRes = type.securityIconRes(),
                ).let(::add)
            }
            // The description text item is added every time, whether or not a header was added
            // before it.
            SecurityDescription(
                text = description.description.text,
            ).let(::add)
            // Commission and tax blocks are shown only when isTelvoro is set. Each one is
            // preceded by an S4 spacer.
            if (description.description.isTelvoro) {
                // комиссия
                VerticalSpaceItem(Spacing.S4).let(::add)
                // All three commission texts come from settings by fixed keys.
                FundCommission(
                    title = findBrokerMessage("secfund.description.commission.title", settings),
                    description = findBrokerMessage("secfund.description.commission.description", settings),
                    value = findBrokerMessage("secfund.description.commission.value", settings),
                ).let(::add)
                // Unlike the other tax fields, bannerText takes only the template of its message,
                // and a missing additional tax description becomes an empty string.
                VerticalSpaceItem(Spacing.S4).let(::add)
                // Налоги
                FundTax(
                    title = findBrokerMessage("secfund.description.tax.title", settings),
                    subtitle = findBrokerMessage("secfund.description.tax.subtitle", settings),
                    benefits = findBrokerMessage("secfund.description.tax.benefits", settings),
                    valueMax = findBrokerMessage("secfund.description.tax.valuemax", settings),
                    subscript = findBrokerMessage("secfund.description.tax.subscript", settings),
                    bannerText = findBrokerMessage("secfund.description.tax.bannerText", settings).template,
                    taxAdditionalDescription = description.description.taxAdditionalDescription ?: "",
                ).let(::add)
            }
            // The key that supplies the link title depends on isTelvoro.
            if (description.description.siteUrl.isNotNullOrEmpty()) {
                val key = if (description.description.isTelvoro) {
                    "secfund.description.url.telvoro"
                } else {
                    "secfund.description.url.other"
                }
                // If settings has no entry for the key or its template is null, neither the
                // spacers nor the button are added, so a site URL alone does not guarantee a link.
                settings[key]?.template?.run {
                    add(VerticalSpaceItem(Spacing.S2))
                    // Inside run, this is the template string, which becomes the button title.
                    ButtonLink(
                        title = this,
                        url = description.description.siteUrl,
                        textColor = ViennaColorIds.vienna_text_and_icons_accent,
                        backgroundColor = ViennaColorIds.vienna_background_alt_primary,
                        iconRes = ViennaIconIds.vienna_icon_new_tab,
                    ).let(::add)
                    // An S8 spacer closes the list after the link.
                    add(VerticalSpaceItem(Spacing.S8))
                }
            }
        }
    }
}
