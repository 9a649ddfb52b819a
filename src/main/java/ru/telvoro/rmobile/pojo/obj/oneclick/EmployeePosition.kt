package ru.telvoro.rmobile.pojo.obj.oneclick

import com.google.gson.annotations.SerializedName

/**
 * A job position suggested for the one-click forms. Gson fills it from the suggestions response;
 * the suggestion list shows it through toString, its name.
 */
data class EmployeePosition(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
) {
    override fun toString(): String = name.orEmpty()
}
