package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnumSerializer

/** Интервал опроса по умолчанию, в секундах. */
const val DefaultPollIntervalSec: Int = 7

/** Максимальный размер файла. */
const val MaxFileSizeBytes: Long = 10 * 1024 * 1024      // 10 MB

/** Максимальный размер пакета документов. */
const val MaxPackageSizeBytes: Long = 100 * 1024 * 1024   // 100 MB

/** Время жизни опроса по умолчанию, в секундах. */
const val DefaulPollingTtlSec: Int = 60

/**
 * Доменное представление конфигурации загрузки файлов.
 * Поле [AllowedExtension.extension] десериализуется в [FileExtensionsEnum]
 * через [FileExtensionsEnumSerializer].
 */
@Serializable
data class QualificationFilesRulesEntity(
    val maxFilesCount: Int,
    val maxPackageSizeBytes: Long = 104_857_600L,
    val allowedExtensions: List<AllowedExtension>,
    val pollIntervalSec: Int = 7,
    val pollingTtlSec: Int = 60,
    @SerialName("ruleText")
    val filePickerText: FilePickerText,
    val rulesBannerText: RuleBannerText,
) {
    /**
     * Filled from the "ruleText" key.
     */
    @Serializable
    data class FilePickerText(
        val title: String,
        val text: String,
    )

    /**
     * Title may be omitted and is then null.
     */
    @Serializable
    data class RuleBannerText(
        val title: String? = null,
        val text: String,
    )

    /**
     * Per-file limit defaults to 10 MiB (10 * 1024 * 1024 bytes), a tenth of the package default.
     * Extension has no default, so it is required.
     */
    @Serializable
    data class AllowedExtension(
        val maxFileSizeBytes: Long = 10_485_760L,
        @Serializable(with = FileExtensionsEnumSerializer::class)
        val extension: FileExtensionsEnum,
    )
}
