/*
 * Builds the details screen content from a details entity. Both image paths get the base URL from
 * networkActions put in front of them, and the text fields are copied across. Each term becomes a
 * model with an icon looked up in the registry and fixed tint and background colors. map simply
 * delegates to toContent.
 */
package ru.lorbevo.mapper

import app.elneto.IconMapRegistry
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.util.CommonUtils
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lorbevo.NetworkActions
import ru.telvoro.lorbevo.domain.entity.MbbDetailsEntity
import ru.telvoro.lorbevo.presentation.model.LorbeVoViewState

class MbbDetailsMapper(
    private val networkActions: NetworkActions
) : CoreMapper<MbbDetailsEntity, LorbeVoViewState.Content> {

    fun toContent(from: MbbDetailsEntity) =
            LorbeVoViewState.Content(
                    imageUrlLight = CommonUtils.concat(networkActions.getBaseUrl(), from.imageUrlLight),
                    imageUrlDark = CommonUtils.concat(networkActions.getBaseUrl(), from.imageUrlDark),
                    title = from.title,
                    subtitle = from.subtitle,
                    termsModels = from.terms.map {
                        LorbeVoViewState.Content.TermsModel(
                                title = it.text,
                                iconRes = IconMapRegistry.iconResMap()[it.icon] ?: ViennaIconIds.vienna_icon_logo,
                                tintColor = ViennaColorIds.vienna_pastel_accent_miami1,
                                backgroundColor = ViennaColorIds.vienna_pastel_surface_miami1
                        )
                    },
                    coverageTitle = from.coverageText,
                    buttonText = from.buttonText,
            )

    override fun map(from: MbbDetailsEntity): LorbeVoViewState.Content = toContent(from)
}
