/*
 * Captures the running device's android.os.Build values into a serializable snapshot, filled by
 * the companion's create() and nesting the VersionData that VersionData.create() produces.
 */
package ru.telvoro.dalvinia.data.network.dto

import android.os.Build
import kotlinx.serialization.Serializable
import ru.telvoro.dalvinia.data.network.dto.VersionData

/**
 * kotlinx.serialization generates a serializer covering every constructor property, so VersionData
 * must be serializable too and serial may encode as null.
 */
@Serializable
data class BuildData(
    val id: String,
    val tags: String,
    val time: Long,
    val type: String,
    val user: String,
    val board: String,
    val brand: String,
    val model: String,
    val radio: String,
    val device: String,
    val display: String,
    val product: String,
    val version: VersionData,
    val hardware: String,
    val bootloader: String,
    val fingerprint: String,
    val manufacturer: String,
    val serial: String?,
    val supported32BitABIs: List<String>,
    val supported64BitABIs: List<String>
) {
    companion object {

        /**
         * Reads each Build field at call time; serial is taken only when SDK_INT equals exactly 26
         * and is null on every other level, while the ABI arrays become lists via toList().
         */
        fun create() = BuildData(
            id = Build.ID,
            tags = Build.TAGS,
            time = Build.TIME,
            type = Build.TYPE,
            user = Build.USER,
            board = Build.BOARD,
            brand = Build.BRAND,
            model = Build.MODEL,
            radio = Build.RADIO,
            device = Build.DEVICE,
            display = Build.DISPLAY,
            product = Build.PRODUCT,
            version = VersionData.create(),
            hardware = Build.HARDWARE,
            bootloader = Build.BOOTLOADER,
            fingerprint = Build.FINGERPRINT,
            manufacturer = Build.MANUFACTURER,
            serial = if (Build.VERSION.SDK_INT == 26) Build.SERIAL else null,
            supported32BitABIs = Build.SUPPORTED_32_BIT_ABIS.toList(),
            supported64BitABIs = Build.SUPPORTED_64_BIT_ABIS.toList(),
        )

    }
}
