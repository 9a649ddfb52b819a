/*
 * Creates a CommentFragment from nullable text and exposes comment text as a Flow of String.
 */
package ru.telvoro.torretec.api

import kotlinx.coroutines.flow.Flow
import ru.telvoro.torretec.presentation.ui.fragment.CommentFragment

interface CommentApi {
    fun createCommentFragment(text: String?): CommentFragment

    fun observeComment(): Flow<String>
}
