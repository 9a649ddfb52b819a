package ru.telvoro.torririo.domain.entity

import java.util.Date

/**
 * Файл
 *
 * [id] - Уникальный идентификатор файла
 * [name] - имя файла с расширением, напр. file.png
 * [extension] - расширение файла
 * [size] - размер файла в байтах
 * [lastModified] - дата последней модификации данных или метаданных файла
 * */
internal data class FileEntity(
    val id: String,
    val name: String,
    val extension: String,
    val size: Long,
    val lastModified: Date,
)
