package ru.telvoro.torretec.domain.interactor.comment

import app.flow.Flow2

interface GetCommentUseCase {
    /**
     * The type is nullable, so an absent comment is a valid state.
     */
    val commentState: Flow2<String?>
}
