package ru.telvoro.valratra.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Статус пакета документов для квалификации.
 */
@Serializable
data class QualificationFilesStatusEntity(
    /** Идентификатор пакета файлов */
    val packageId: String,

    /** Текущий статус пакета */
    val status: Status,

    /** Детали проверки */
    val details: Details? = null
) {
    /**
     * Wire values are the lowercase SerialName strings, so renaming a constant keeps the format,
     * but changing a SerialName breaks it.
     */
    enum class Status {
        @SerialName("checking") CHECKING,
        @SerialName("verified") VERIFIED,
        @SerialName("rejected") REJECTED
    }

    /**
     * When present, reason, bannerText and problemFiles must all be in the input; only the whole
     * object may be absent.
     */
    @Serializable
    data class Details(
        /** Причина */
        val reason: String,

        /** Текст для показа в баннере */
        val bannerText: String,

        /** Список проблемных файлов со сообщением */
        val problemFiles: List<ProblemFile>
    )

    /**
     * All three fields are required, with no defaults.
     */
    @Serializable
    data class ProblemFile(
        /** ID файла */
        val fileId: String,

        /** Оригинальное имя файла */
        val originalName: String,

        /** Сообщение по конкретному файлу */
        val message: String
    )
}
