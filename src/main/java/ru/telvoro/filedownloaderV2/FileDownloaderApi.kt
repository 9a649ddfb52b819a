package ru.telvoro.filedownloaderV2

/**
 * API интерфейс файл-загрузчика v2
 */
public interface FileDownloaderApi
