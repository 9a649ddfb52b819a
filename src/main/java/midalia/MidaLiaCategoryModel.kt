/*
 * Holds one category row for the MidaLia screen list, with contentType defaulting to CATEGORY. The
 * image, icon and offerId fields may be null, and percentAmount is a Float.
 */
package midalia

import ru.telvoro.zallelix.presentation.ui.midalia.model.MidaLiaScreenItemModel

data class MidaLiaCategoryModel(
    override val id: String,
    override val contentType: SectionType = SectionType.CATEGORY,
    val name: String,
    val imageLink: String?,
    val iconName: String?,
    val iconTint: String?,
    val iconBackgroundColor: String?,
    val spendValue: String,
    val percentAmount: Float,
    val cashbackAmountValue: String,
    val offerId: String?,
) : MidaLiaScreenItemModel
