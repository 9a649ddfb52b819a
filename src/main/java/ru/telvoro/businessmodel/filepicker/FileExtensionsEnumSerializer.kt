/*
 * Converts FileExtensionsEnum to and from a plain string: it writes the constant name and reads it
 * back case-insensitively, mapping anything unrecognised to UNKNOWN.
 */
package ru.telvoro.businessmodel.filepicker

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object FileExtensionsEnumSerializer : KSerializer<FileExtensionsEnum> {

    private val className: String = requireNotNull(FileExtensionsEnumSerializer::class.qualifiedName)

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): FileExtensionsEnum {
        // Uppercasing with Locale.ROOT lets "pdf" or "Pdf" match PDF, whatever the device locale.
        val extension = decoder.decodeString().uppercase(Locale.ROOT)
        // An unmatched string such as "exe" yields UNKNOWN instead of throwing.
        return FileExtensionsEnum.entries.firstOrNull { it.name == extension }
            ?: FileExtensionsEnum.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: FileExtensionsEnum) {
        encoder.encodeString(value.name)
    }
}
