package ru.telvoro.torretec.domain.interactor.comment

import kotlinx.coroutines.flow.SharedFlow

interface GetCommentUseCase {
    /**
     * The latest saved comment and every later one.
     */
    fun getCommentState(): SharedFlow<String>
}
