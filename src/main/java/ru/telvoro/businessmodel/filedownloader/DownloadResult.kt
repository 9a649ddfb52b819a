/*
 * Holds a file name with a success flag; as a data class it compares by both values.
 */
package ru.telvoro.businessmodel.filedownloader

data class DownloadResult(val filename: String, val isSuccess: Boolean)
