package ru.telvoro.brivilix3

/**
 * All tags share the "BrivilixLog" prefix, so one filter matches every tag.
 */
internal object LogTags {
    const val SSE = "BrivilixLogSse"
    const val WEBSOCKET = "BrivilixLogSocket"
    const val API = "BrivilixLogApi"
}
