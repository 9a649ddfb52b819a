/*
 * Data-class equality makes two keys match only when both the theme and the id match.
 */
package app.imagecache

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
