/*
 * Wires the comment feature from an API, a router and a use case built on that API, each created
 * lazily once.
 */
package app.forms.components

import app.comment.CommentUseCaseImpl
import app.amountinput.flow.CommentViewModel
import ru.telvoro.torretec.api.CommentApi
import ru.telvoro.torretec.di.CommentComponent
import ru.telvoro.torretec.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class CommentComponentImpl(
    private val coreComponent: CoreComponent,
): CommentComponent{

    private val api by lazy {
        provideCommentApi()
    }

    private val router by lazy {
        provideCommentRouter()
    }

    private val interactor by lazy {
        CommentUseCaseImpl(api)
    }

    override fun getCommentApi(): CommentApi = api

    override fun getRouter(): Router = router

    /**
     * Each call builds a new view model, and the first call also creates the API through the use
     * case.
     */
    override fun getCommentDeps(): CommentViewModel {
        return CommentViewModel(interactor, coreComponent.coreResourcesManager())
    }
}
