package calroria

import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaSquircleModel

class TextModel(val text: String): ViennaSquircleModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TextModel
        return text == other.text
    }

    // Always-null members and a constant flag still take part in the hash.
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result
        result = 31 * result + true.hashCode()
        // For a text hash h this gives 29791·h + 38161 with Int wraparound, so equal texts always
        // hash equally.
        return 31 * result
    }
}
