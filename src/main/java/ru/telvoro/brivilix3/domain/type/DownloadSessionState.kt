/*
 * Lists the three states a download session can be in.
 */
package ru.telvoro.brivilix3.domain.type

enum class DownloadSessionState {

    IN_PROGRESS,

    COMPLETED,

    CANCELED

}
