/*
 * Converts an attachment DTO into a domain entity with a lowercase extension and a human-readable
 * size string. The size label comes from a string array fetched through the resource manager on
 * every call. Nested mappers reuse it through MessageEntityMapper.
 */
package ru.telvoro.torsanix.data.network.dto.mapper

import torririo.TorriRioSizes
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torsanix.data.network.dto.AttachmentDto
import ru.telvoro.torsanix.domain.entity.dialog.AttachmentEntity

internal class AttachmentEntityMapper(
    private val resourceManager: ResourceManager
): CoreMapper<AttachmentDto, AttachmentEntity> {

    companion object {
        private const val SIZE_UNIT_THRESHOLD = 500
        private const val BYTES_PER_UNIT = 1024
    }

    /**
     * Splits at the first dot, so "a.tar.gz" yields "tar.gz". A name starting or ending with a
     * dot, or having no dot, yields an empty string.
     */
    private fun extractFileExtension(filename: String): String {
        val dotIndex = filename.indexOf('.')
        return when {
            dotIndex <= 0 -> ""
            dotIndex >= filename.length - 1 -> ""
            else -> filename.substring(dotIndex + 1).lowercase()
        }
    }

    private fun getTotalLengthText(lengthInBytes: Long): String {
        var size = lengthInBytes.toFloat()
        val units = resourceManager.getStringArray(TorriRioSizes.signeverywherev2_sizes)

        var unitIndex = 0
        // Divides by 1024 while the value is at least 500, and stops at the last unit. For
        // example, 1536 bytes becomes 1.5 at index 1, giving "1.50 " plus units[1].
        while (size >= SIZE_UNIT_THRESHOLD && unitIndex < units.size - 1) {
            size /= BYTES_PER_UNIT
            unitIndex++
        }

        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        return String.format("%.2f %s", size, units[unitIndex])
    }

    override fun map(from: AttachmentDto): AttachmentEntity {
        return AttachmentEntity(
            fileId = from.dmsId ?: "",
            name = from.name,
            extension = extractFileExtension(from.name),
            size = getTotalLengthText(from.size),
            status = from.status
        )
    }
}
