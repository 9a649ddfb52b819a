/*
 * Wraps one painter as a ViennaSquircleModel that equals another exactly when both painters are
 * equal.
 */
package calroria

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaSquircleModel

class ImageModel(
    val image: BasePainter,
): ViennaSquircleModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageModel
        // hashCode also reads only image besides constants, which keeps equal models at equal
        // hashes.
        return image == other.image
    }

    // Always-null members and constant flags still take part in the hash.
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        return 31 * result
    }
}
