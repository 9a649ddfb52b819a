package ru.telvoro.filedownloaderV2.domain.entity

/**
 * Происходит ли загрузка
 */
public fun DownloadStatus?.inWork(): Boolean =
    this == DownloadStatus.QUEUED
            || this == DownloadStatus.STARTED
            || this == DownloadStatus.PROGRESS
