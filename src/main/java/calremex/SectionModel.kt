/*
 * A single section that pairs its text with a drawable resource icon.
 */
package calremex

import androidx.annotation.DrawableRes

data class SectionModel(
    val text : String,
    @DrawableRes val icon : Int
)
