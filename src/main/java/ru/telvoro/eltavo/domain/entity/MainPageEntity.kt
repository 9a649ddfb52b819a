package ru.telvoro.eltavo.domain.entity

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Данные основной страницы паспорта
 * [series] - серия паспорта
 * [number] - номер паспорта
 * [issueDate] - дата выдачи
 * [departmentCode] - код подразделения
 * [issuedBy] - кем выдан
 */
@Serializable
data class MainPageEntity(
    @SerializedName("series")
    val series: String = "",
    @SerializedName("number")
    val number: String = "",
    @SerializedName("issueDate")
    val issueDate: String = "",
    @SerializedName("departmentCode")
    val departmentCode: String = "",
    @SerializedName("issuedBy")
    val issuedBy: String = "",
)
