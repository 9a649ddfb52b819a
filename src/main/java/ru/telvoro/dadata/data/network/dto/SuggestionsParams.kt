/*
 * Suggestion query options where @JvmOverloads gives Java callers constructors that drop trailing
 * null defaults, and only branchType is renamed for Gson, to branch_type.
 */
package ru.telvoro.dadata.data.network.dto

import com.google.gson.annotations.SerializedName

class SuggestionsParams @JvmOverloads constructor(
    val query: String,
    val count: Int? = null,
    val type: String? = null,
    val status: List<String>? = null,
    @SerializedName("branch_type")
    val branchType: String? = null,
    val locations: List<Map<String, String>>? = null
)
