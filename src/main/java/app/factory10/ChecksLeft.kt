/*
 * Holds the remaining check count that Gson reads from the JSON field checks_left.
 */
package app.factory10

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName

@VisibleForTesting
internal data class ChecksLeft(

    @SerializedName("checks_left")
    val checksLeft: Int
)
