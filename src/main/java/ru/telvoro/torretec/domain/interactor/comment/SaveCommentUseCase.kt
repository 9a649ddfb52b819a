package ru.telvoro.torretec.domain.interactor.comment

interface SaveCommentUseCase {
    /**
     * Both methods report the outcome as a Boolean.
     */
    fun saveComment(comment: String): Boolean
    fun validateComment(comment: String): Boolean
}
