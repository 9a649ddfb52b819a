/*
 * Converts an ApplicationFormEntity into one of two screen models, chosen by whether its items are
 * null. Null items give a StatusModel with an icon name, title, detail and buttons. Otherwise an
 * OnboardingModel is built with an image URL that is empty when missing, the bullet items, and the
 * buttons. Buttons with an UNKNOWN action, links of UNKNOWN type and items that are not BULLET are
 * dropped rather than mapped.
 */
package jalnorix.mapper

import app.connection.StringUtils
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity
import ru.telvoro.jalnorix.presentation.model.ApplicationFormModel
import ru.telvoro.jalnorix.presentation.model.OnboardingModel
import ru.telvoro.jalnorix.presentation.model.StatusModel
import ru.telvoro.core.mapper.CoreMapper

class ApplicationFormMapper : CoreMapper<ApplicationFormEntity, ApplicationFormModel> {
    /**
     * Keeps the input order and skips buttons whose action type is UNKNOWN; for example, three
     * buttons with one UNKNOWN give two models.
     */
    fun mapButtons(buttons: List<ApplicationFormEntity.ButtonEntity>): ArrayList<OnboardingModel.ButtonModel> {
        val buttonModelList: ArrayList<OnboardingModel.ButtonModel> = ArrayList()

        for (buttonEntity in buttons) {
            val buttonModel: OnboardingModel.ButtonModel? =
                if (buttonEntity.action.type !== ApplicationFormEntity.ActionType.UNKNOWN) OnboardingModel.ButtonModel(
                    buttonEntity.style,
                    buttonEntity.action,
                    buttonEntity.text
                ) else null
            if (buttonModel != null) {
                buttonModelList.add(buttonModel)
            }
        }

        return buttonModelList
    }

    fun mapApplicationForm(from: ApplicationFormEntity): ApplicationFormModel {
        val itemEntities = from.items
        val texts = mapButtons(from.buttons)
        if (itemEntities == null) {
            // The icon is cut at its first dot, so "arrow.png" becomes "arrow" before
            // StringUtils.toIconName; a name with no dot is passed whole, and a null icon stays
            // null.
            val substringBefore = from.icon
                ?.let { it.substringBefore(".") }
                ?.let { StringUtils.toIconName(it) }
            val title = from.title
            val detail = from.detail
            return StatusModel(substringBefore, title, detail, texts)
        } else {
            val title = from.title
            val detail = from.detail
            val imageUrl = from.image ?: ""
            val items = from.items
            val itemList: List<OnboardingModel.ItemModel> = if (items != null) {
                val itemModels: MutableList<OnboardingModel.ItemModel> = ArrayList()
                for (itemEntity in items) {
                    val itemModel: OnboardingModel.ItemModel? =
                        if (itemEntity.type === ApplicationFormEntity.ItemType.BULLET) {
                            val titleLink = itemEntity.title.link
                            val detail1 = itemEntity.detail
                            val detailText = detail1?.text
                            OnboardingModel.ItemModel(
                                OnboardingModel.TextModel(
                                    itemEntity.title.text,
                                    if (titleLink != null && titleLink.type !== ApplicationFormEntity.LinkType.UNKNOWN) OnboardingModel.LinkModel(
                                        titleLink.text, titleLink.url, titleLink.type
                                    ) else null),
                                if (detail1 != null && detailText != null) OnboardingModel.TextModel(
                                    detailText,
                                    detail1.link.let { detailLink ->
                                        if (detailLink != null && detailLink.type !== ApplicationFormEntity.LinkType.UNKNOWN)
                                            OnboardingModel.LinkModel(
                                                detailLink.text,
                                                detailLink.url,
                                                detailLink.type
                                            ) else null
                                    }
                                ) else null,
                                itemEntity.icon
                                    ?.let { it.substringBefore(".") }
                                    ?.let { StringUtils.toIconName(it) }
                            )
                        } else null
                    if (itemModel != null) {
                        itemModels.add(itemModel)
                    }
                }
                itemModels
            } else {
                emptyList()
            }
            // The button list from mapButtons is shared by both result types and may be empty.
            return OnboardingModel(title, detail, imageUrl, itemList, texts)
        }
    }

    override fun map(from: ApplicationFormEntity): ApplicationFormModel {
        // Delegates to mapApplicationForm, so both entry points return the same model.
        return mapApplicationForm(from as ApplicationFormEntity)
    }
}
