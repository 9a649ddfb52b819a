/*
 * Immutable record pairing a name and description with an optional drawable icon.
 */
package balance.ui

import android.graphics.drawable.Drawable

data class Model(
    val name: String,
    val description: String,
    val icon: Drawable?,
)
