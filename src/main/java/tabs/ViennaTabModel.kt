/*
 * Read-only tab description whose equals and hashCode cover the text, the enabled flag and the
 * counter, in the same way a data class would.
 */
package tabs

internal class ViennaTabModel(
    val text: String,
    val isEnabled: Boolean,
    val counter: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class.
        if (javaClass != other?.javaClass) return false

        other as ViennaTabModel

        if (text != other.text) return false
        if (isEnabled != other.isEnabled) return false
        if (counter != other.counter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + isEnabled.hashCode()
        // A null counter contributes 0 to the hash.
        result = 31 * result + (counter?.hashCode() ?: 0)
        return result
    }
}
