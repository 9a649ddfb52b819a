/*
 * Pairs a file's id with its current state and preview as a value object compared on all three.
 */
package file.widget

import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

class ViennaFileItem(
    val id: String,
    val state: ViennaFileState,
    val preview: ViennaFilePreview
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal only to another ViennaFileItem with the same id, state and preview; id is checked
        // first.
        if (other is ViennaFileItem) {
            val that: ViennaFileItem = other
            if (id == that.id) {
                if (state == that.state && preview == that.preview) {
                    return true
                }
                return false
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        // The final true.hashCode() term is constant, matching toString's fixed isVisible=true,
        // which no field holds.
        return ((id.hashCode() * 31 + state.hashCode()) * 31 + preview.hashCode()) * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "ViennaFileItem(id='" + id + "', state=" + state + ", preview=" + preview + ", isVisible=true)"
    }

}
