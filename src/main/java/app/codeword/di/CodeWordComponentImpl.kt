/*
 * Wires the code-word feature by building its router, repository, validator, interactor and API
 * from the core component and the feature dependencies, then handing them to view models on
 * request. Each dependency is a private property delegated to featureLazy, and these properties
 * reference one another. The interactor is built from the repository, router and validator
 * properties, and the API receives this component itself. createScreen and getFeature construct a
 * new view model on every call, while getApi and getRouter return the delegated properties.
 */
package app.codeword.di

import app.codeword.presenter.CodeWordViewModel
import app.codeword.presenter.HintInputViewModel
import app.di.featureLazy
import routes.DispatchLambda
import ru.telvoro.codeword.CodeWordApi
import ru.telvoro.codeword.CodeWordDependencies
import ru.telvoro.codeword.SecureContentPolicyActions
import ru.telvoro.codeword.di.CodeWordComponent
import ru.telvoro.codeword.domain.interactor.CodeWordInteractor
import ru.telvoro.codeword.domain.interactor.CodeWordValidator
import ru.telvoro.codeword.domain.repo.CodeWordRepository
import ru.telvoro.codeword.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class CodeWordComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: CodeWordDependencies
): CodeWordComponent {

    override fun getSecureContentPolicyActions(): SecureContentPolicyActions {
        return deps.secureContentPolicyActions
    }

    override fun createScreen(
        codeWord: String,
        onResult: DispatchLambda
    ): HintInputViewModel {
        return HintInputViewModel(
            router = router,
            onResult = onResult,
            codeWord = codeWord,
            validator = validator,
        )
    }

    /**
     * The API receives this component as well as deps, so it can reach the getters declared in
     * this class.
     */
    private val codeWordApi by featureLazy {
        CodeWordApiImpl(
            component = this,
            deps = deps,
        )
    }

    private val router by featureLazy {
        deps.router
    }

    private val repository by featureLazy {
        CodeWordRepositoryImpl(deps)
    }

    /**
     * Uses the same validator property that createScreen and getFeature pass to their view models.
     */
    private val interactor by featureLazy {
        CodeWordInteractor(
            repository = repository,
            router = router,
            codeWordValidator = validator,
        )
    }

    private val storage by featureLazy {
        object : CodeWordRepository {
            override fun isEnabled(): Boolean {
                return false
            }
        }
    }

    private val validator by featureLazy {
        CodeWordValidator()
    }

    override fun getApi(): CodeWordApi = codeWordApi

    override fun getRouter(): Router = router

    /**
     * The dependencies come from three sources: router, interactor, repository and validator from
     * this component, resource manager and crashlytics from the core component, and the remote
     * config receiver from deps.
     */
    override fun getFeature(): CodeWordViewModel {
        return CodeWordViewModel(
            router = this.router,
            interactor = this.interactor,
            codeWordRepository = this.repository,
            codeWordValidator = this.validator,
            resourceManager = coreComponent.resourceManager,
            crashlytics = coreComponent.crashlytics,
            remoteConfigReceiver = deps.remoteConfigReceiver
        )
    }
}
