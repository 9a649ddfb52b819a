/*
 * Declares an empty internal interface with no members to implement.
 */
package ru.telvoro.filedownloaderV2.data.network.mapper

internal interface DownloadOptionsMapper
