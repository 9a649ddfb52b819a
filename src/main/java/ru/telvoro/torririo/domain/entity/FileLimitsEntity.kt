package ru.telvoro.torririo.domain.entity

/**
 * Лимиты, конфигурирующие ограничения на работу с файлами
 *
 * [allowedExtensions] - список расширений, разрешённых для отправки клиентом
 * [maxFilesCount] - В 1 сообщении можно отправить не более maxFilesCount файлов
 * [maxFileSize] - Максимальный размер файла в байтах
 */
data class FileLimitsEntity(
    val allowedExtensions: List<String> = listOf(
        "pdf",
        "arj",
        "rar",
        "zip",
        "tif",
        "tiff",
        "xls",
        "xlsx",
        // Документы
        "doc",
        "docx",
        "rtf",
        "txt",
        // Фото
        "gif",
        "jpeg",
        "jpg",
        "png",
        "dib",
        "jfif",
    ),
    val maxFilesCount: Int = 10,
    val maxFileSize: Long = 10 * 1024 * 1024, // 10 МБ
)
