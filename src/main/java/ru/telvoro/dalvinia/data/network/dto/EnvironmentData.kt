package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/** Информация об окружении. */
@Serializable
data class EnvironmentData(
    val externalStorageState: String
)
