/*
 * A description row holding an id with text and icon resource ids, not clickable unless set; its
 * label is the id, and toString prints type as contentType.
 */
package midalia

data class DescriptionItem(
    val id: String,
    val textRes: Int,
    val iconRes: Int,
    override val type: ItemType = ItemType.DESCRIPTION,
    val isClickable: Boolean = false,
) : MidaLiaItem() {

    override fun getLabel(): String = id

    override fun toString(): String =
        "Description(id=$id, textRes=$textRes, iconRes=$iconRes, contentType=$type, isClickable=$isClickable)"
}
