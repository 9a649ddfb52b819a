/*
 * Declares an empty internal interface with no members to implement.
 */
package ru.telvoro.filedownloaderV2.data.database.mapper

internal interface DownloadEntityMapper
