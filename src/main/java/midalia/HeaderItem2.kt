/*
 * A header row with a title resource and an id; the id is also its label, and it prints as Header.
 */
package midalia

data class HeaderItem2(
    val titleRes: Int,
    val id: String,
    override val type: ItemType = ItemType.HEADER,
) : MidaLiaItem() {

    override fun getLabel(): String = id

    override fun toString(): String = "Header(titleRes=$titleRes, id=$id, contentType=$type)"
}
