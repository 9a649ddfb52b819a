/*
 * Pairs an upload type with its media URLs, defaulting to type NONE with no files.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ChatUploadType

class ChatAttachments(val type: ChatUploadType = ChatUploadType.NONE, val files: List<ChatMediaUrl> = listOf())
