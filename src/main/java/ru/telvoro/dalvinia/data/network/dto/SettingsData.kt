package ru.telvoro.dalvinia.data.network.dto

import android.content.Context
import kotlinx.serialization.Serializable

@Serializable
data class SettingsData(
    val global: GlobalData,
    val secure: SecureData,
    val system: SystemData
) {
    companion object {
        /**
         * Only the secure part needs a Context; global and system are built without arguments.
         */
        fun create(context: Context): SettingsData {
            return SettingsData(
                global = GlobalData.create(),
                secure = SecureData.create(context),
                system = SystemData.create()
            )
        }
    }
}
