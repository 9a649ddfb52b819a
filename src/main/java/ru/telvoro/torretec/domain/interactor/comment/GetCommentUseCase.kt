package ru.telvoro.torretec.domain.interactor.comment

import kotlinx.coroutines.flow.SharedFlow

interface GetCommentUseCase {
    /**
     * The latest saved comment is replayed to each new collector.
     */
    fun getCommentState(): SharedFlow<String>
}
