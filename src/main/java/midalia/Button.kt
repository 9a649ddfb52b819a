package midalia

/**
 * Holds only an id, and contentType defaults to BUTTON.
 */
data class Button(
    override val id: String,
    override val contentType: ItemType = ItemType.BUTTON
) : MidaLiaItem()
