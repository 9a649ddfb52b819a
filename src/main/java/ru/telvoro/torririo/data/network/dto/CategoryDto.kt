/*
 * Gson-mapped category entry that can point to a parent category by its id.
 */
package ru.telvoro.torririo.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Both ids default to -1 when no value is given.
 */
data class CategoryDto(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("parentCategoryId")
    var parentCategoryId: Int = -1,
    @SerializedName("name")
    var name: String = ""
)
