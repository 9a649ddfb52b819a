/*
 * Defines the shape shared by chat list entries: a content type, a numeric item id, an owner and a
 * position. Being sealed, it can be implemented only within its own package and module.
 */
package ru.telvoro.brivilix3.domain.model

import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType

sealed interface ChatItem {

    val type: ContentType
    val itemId: Long
    val owner: ContentOwner
    val position: ContentPosition


    companion object {

        /**
         * Fixed small ids for the load-more, typing and upload-progress entries.
         */
        const val LOAD_MORE_ITEM_ID = 1L
        const val TYPING_ITEM_ID = 2L
        const val UPLOAD_PROGRESS_ID = 3L

        const val WIDGET_BUNDLE_ID_MODIFIER = 1000L

        /**
         * URL prefixes for the two web schemes and two deeplink schemes.
         */
        const val HTTP_PREFIX = "http://"
        const val HTTPS_PREFIX = "https://"
        const val DEEPLINK_PREFIX_RI = "raifinvest://"
        const val DEEPLINK_PREFIX_RO = "ronline://"
    }

}
