package midalia

/**
 * Holds only an id, and type defaults to BUTTON.
 */
data class Button(
    val id: String,
    override val type: ItemType = ItemType.BUTTON
) : MidaLiaItem() {

    override fun getLabel(): String = id
}
