/*
 * Value holder for account display data, with hand-written equality, hashing and text form over
 * all four fields.
 */
package zalsavan.existedsub

class AccountInfo(val iconRes: Int, val name: String, val amount: String, val cba: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccountInfo

        if (iconRes != other.iconRes) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (cba != other.cba) return false

        return true
    }

    /**
     * Fields are combined in the same order equals checks them, with multiplier 31, so equal
     * objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = iconRes
        result = 31 * result + name.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + cba.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountInfo(iconRes=$iconRes, name=$name, amount=$amount, cba=$cba)"
    }

}
