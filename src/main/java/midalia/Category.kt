/*
 * Describes one cashback category entry as a MidaLiaItem. It holds a name, icon styling, texts for
 * spending, percent and cashback, and a basic-cashback flag.
 */
package midalia

/**
 * Unlike MidaLiaCategoryModel, every icon field here is non-null.
 */
data class Category(
    val id: String,
    override val type: ItemType = ItemType.CATEGORY,
    val name: String,
    val iconName: String,
    val iconTint: String,
    val iconBackgroundColor: String,
    val spendingAmount: String,
    val percentInfo: String,
    val cashbackAmount: String,
    val isBasicCashback: Boolean,

    ) : MidaLiaItem() {

    override fun getLabel(): String = id
}
