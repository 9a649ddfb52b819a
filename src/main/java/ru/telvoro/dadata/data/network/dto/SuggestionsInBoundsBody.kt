/*
 * Request body for suggestions matching query between from_bound and to_bound, with Gson keys
 * given by @SerializedName and count optional, defaulting to null.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

class SuggestionsInBoundsBody(
    @SerializedName("query")
    val query: String,
    @SerializedName("from_bound")
    val fromBound: BoundBodyParam,
    @SerializedName("to_bound")
    val toBound: BoundBodyParam,
    @SerializedName("count")
    val count: Int? = null,
)
