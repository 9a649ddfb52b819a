/*
 * Builds resizer URLs by joining the configured base URL, a fixed size path and the given image
 * path, in that order. The url is appended unchanged, with no encoding or slash trimming.
 */
package ru.telvoro.brivilix3.data

import ru.telvoro.brivilix3.ChatConfig

object ResizerConfig {

    fun forAvatar(url: String, config: ChatConfig): String =
        "${config.baseUrl}$AVATAR_SIZE$url"

    fun forImage(url: String, config: ChatConfig): String =
        "${config.baseUrl}$IMAGE_SIZE$url"

    fun forPreview(url: String, config: ChatConfig): String =
        "${config.baseUrl}$PREVIEW_SIZE$url"

    private const val AVATAR_SIZE = "/mobile/resizer/rs:fit:200:0/plain/"
    private const val IMAGE_SIZE = "/mobile/resizer/rs:fit:1000:0/plain/"
    private const val PREVIEW_SIZE = "/mobile/resizer/rs:fill:200:200/plain/"
}
