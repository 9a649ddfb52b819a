package ru.telvoro.filedownloaderV2.infrastructure.file

/**
 * Заглушка FileManager'а
 */
internal interface FileManager
