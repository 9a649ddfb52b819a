/*
 * Holds one card's title, an index and an optional composable body. Equality and hashing both
 * combine the title, the index and the content lambda, so models that are equal also hash alike.
 */
package galtemex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.compose11.AnnotatedText

public class GalteMexModel(

    public val title: AnnotatedText,

    public val index: Int = 0,

    public val content: (@Composable RowScope.() -> Unit)? = null,

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check makes objects of any other class
        // unequal.
        if (javaClass != other?.javaClass) return false

        other as GalteMexModel

        if (title != other.title) return false
        if (index != other.index) return false
        if (null != null) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The hash folds each part with a multiplier of 31, for example ((title * 31 + index) * 31
        // + content) * 31.
        result = 31 * result + index
        result = 31 * result + (content?.hashCode() ?: 0)
        // the always-null property contributes 0
        result = 31 * result
        return result
    }
}
