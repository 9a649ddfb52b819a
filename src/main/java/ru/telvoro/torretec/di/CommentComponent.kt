/*
 * Exposes three accessors returning a CommentViewModel, a CommentApi and a Router from one
 * component.
 */
package ru.telvoro.torretec.di

import app.amountinput.flow.CommentViewModel
import ru.telvoro.torretec.api.CommentApi
import ru.telvoro.torretec.presentation.navigation.Router

interface CommentComponent {
    fun getCommentDeps(): CommentViewModel
    fun getCommentApi(): CommentApi
    fun getRouter(): Router
}
