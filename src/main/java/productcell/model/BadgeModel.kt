/*
 * Badge display data: a style, optional icons and start text, required end text and semantics
 * string, and a clickable flag.
 */
package productcell.model

import app.support2.SharedFactories

data class BadgeModel(
    val badgeStyle: SharedFactories,
    val startIconRes: Int? = null,
    val startText: String? = null,
    val middleIconRes: Int? = null,
    val endText: String,
    val endIconRes: Int? = null,
    val clickable: Boolean = false,
    val semantics: String
)
