/*
 * An info row with a message resource and an id; the id is its label, and it prints as Info.
 */
package midalia

data class InfoItem(
    val messageRes: Int,
    val id: String,
    override val type: ItemType = ItemType.INFO,
) : MidaLiaItem() {

    override fun getLabel(): String = id

    override fun toString(): String = "Info(messageRes=$messageRes, id=$id, contentType=$type)"
}
