/*
 * Turns a DigestEntity into a DigestModel. Every news item keeps its image and has each of its
 * components converted by mapComponent into a typed ComponentItem, with order preserved. The
 * publication date and read count are formatted into strings. Component conversion is strict: a
 * field that the chosen item type needs throws IllegalArgumentException through requireNotNull
 * when it is null, and an unlisted ordinal throws NoWhenBranchMatchedException. A single bad
 * component therefore makes the whole map call fail.
 */
package app.privilege.mapper

import app.capture.formatDateLong
import collections.StableList
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.privilege.domain.entity.DigestEntity
import ru.telvoro.privilege.domain.entity.NewsEntity
import ru.telvoro.privilege.presentation.model.digest.DigestModel

class DigestMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<DigestEntity, DigestModel> {

    // Components are matched by the ordinal of NewsEntity.ComponentType.
    private fun mapComponent(entity: NewsEntity.ComponentEntity): DigestModel.NewsModel.ComponentItem =
        when (entity.type.ordinal) {
            // Only ordinals are compared here, so reordering or inserting constants in
            // ComponentType changes which branch each type reaches.
            6 -> DigestModel.NewsModel.ComponentItem.TextItem(requireNotNull(entity.text))
            1 -> DigestModel.NewsModel.ComponentItem.TitleItem(requireNotNull(entity.text))
            2 -> {
                val link = requireNotNull(entity.link)
                val title = requireNotNull(entity.title)
                DigestModel.NewsModel.ComponentItem.LinkItem(link, title)
            }
            0 -> DigestModel.NewsModel.ComponentItem.SpaceItem(requireNotNull(entity.height))
            3 -> {
                val link = requireNotNull(entity.link)
                val title = requireNotNull(entity.title)
                DigestModel.NewsModel.ComponentItem.PrimaryButtonItem(link, title)
            }
            4 -> {
                val link = requireNotNull(entity.link)
                val title = requireNotNull(entity.title)
                DigestModel.NewsModel.ComponentItem.SecondaryButtonItem(link, title)
            }
            8 -> {
                val text = requireNotNull(entity.text)
                // takeIf turns an empty optional string into null, so the model gets either null
                // or a non-empty value.
                val title = entity.title?.takeIf { it.isNotEmpty() }
                DigestModel.NewsModel.ComponentItem.CardSelectItem(text, title)
            }
            9 -> {
                val title = requireNotNull(entity.title)
                val text = entity.text?.takeIf { it.isNotEmpty() }
                DigestModel.NewsModel.ComponentItem.BulletPointItem(title, text, entity.number)
            }
            7 -> {
                val text = requireNotNull(entity.text)
                val icon = requireNotNull(entity.icon)
                // The icon name is resolved to a resource id through
                // ResourceManager.getIdentifier, with ViennaIconIds.vienna_icon_logo as the first
                // argument.
                val iconRes = resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, icon)
                DigestModel.NewsModel.ComponentItem.SquircleCellItem(text, iconRes)
            }
            10 -> {
                val title = requireNotNull(entity.title)
                val subtitle = entity.subtitle?.takeIf { it.isNotEmpty() }
                val text = entity.text?.takeIf { it.isNotEmpty() }
                val icon = requireNotNull(entity.icon)
                val iconRes = resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, icon)
                DigestModel.NewsModel.ComponentItem.SquircleCellCardItem(title, iconRes, subtitle, text)
            }
            // Unlike the other link-based items, link may be null here. Nested
            // bottomSheetComponents go through mapComponent recursively and fail in the same way,
            // and a null list stays null instead of becoming empty.
            5 -> {
                val link = entity.link
                val title = requireNotNull(entity.title)
                val icon = requireNotNull(entity.icon)
                val iconRes = resourceManager.getIdentifier(ViennaIconIds.vienna_icon_logo, icon)
                val bottomSheetItems = entity.bottomSheetComponents?.map { mapComponent(it) }
                DigestModel.NewsModel.ComponentItem.SquircleCellChevronItem(link, title, iconRes, bottomSheetItems)
            }
            11 -> {
                val title = requireNotNull(entity.title)
                // text is passed through as it is, so an empty string is kept rather than turned
                // into null as in the takeIf branches.
                DigestModel.NewsModel.ComponentItem.HighlightedTextCardItem(title, entity.text)
            }
            12 -> {
                val title = requireNotNull(entity.title)
                val link = requireNotNull(entity.link)
                DigestModel.NewsModel.ComponentItem.CellChevronItem(link, title)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    override fun map(from: DigestEntity): DigestModel {
        val digestId = from.digestId
        val title = from.title
        val subtitle = from.subtitle
        val profitButton = from.profitButton
        // Each news list and component list is wrapped in StableList, keeping the entity order.
        val news = from.news.map { newsEntity ->
            DigestModel.NewsModel(
                newsEntity.image,
                StableList(newsEntity.components.map { mapComponent(it) })
            )
        }
        // intValueExact throws ArithmeticException instead of truncating when readCount cannot be
        // represented exactly as an Int.
        return DigestModel(
            digestId,
            title,
            subtitle,
            profitButton,
            StableList(news),
            from.publicationDate.formatDateLong(),
            from.readCount.intValueExact().toString()
        )
    }
}
