package ru.telvoro.dalvinia.data.network.dto

import kotlinx.serialization.Serializable

/** Информация об окружении. */
@Serializable
internal data class EnvironmentData(
    val externalStorageState: String
)
