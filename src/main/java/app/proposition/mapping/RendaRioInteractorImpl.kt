/*
 * Carries out proposition actions by handing each one to a collaborator. Network requests go to
 * the repository, PDFs and links go to the router, and deeplinks go to the deep link actions.
 * prepareRendaRio reloads a proposition only while it is NEW, and otherwise returns a completable
 * without any request.
 */
package app.proposition.mapping

import qo.Completable
import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.tellarex.ConfigsActions
import ru.telvoro.tellarex.DeepLinkActions
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.interactor.TellaRexInteractor
import ru.telvoro.tellarex.domain.interactor.RendaRioInteractor
import ru.telvoro.tellarex.domain.repo.RendaRioRepository
import ru.telvoro.tellarex.presentation.navigation.Router
import xo.CompletableCall

internal class RendaRioInteractorImpl(
    private val tellaRexInteractor: TellaRexInteractor,
    private val router: Router,
    private val deepLinkActions: DeepLinkActions,
    private val repository: RendaRioRepository,
    private val configActions: ConfigsActions
) : RendaRioInteractor {

    /**
     * The when covers all four request methods and returns the repository's result unchanged. The
     * relative URL is passed through as is.
     */
    override fun executeNetworkRequest(action: Action.NetworkRequest) = when (action.method) {
        Action.NetworkRequest.RequestMethod.GET -> repository.get(action.relativeUrl)
        Action.NetworkRequest.RequestMethod.PUT -> repository.put(action.relativeUrl)
        Action.NetworkRequest.RequestMethod.POST -> repository.post(action.relativeUrl)
        Action.NetworkRequest.RequestMethod.DELETE -> repository.delete(action.relativeUrl)
    }

    override fun openPdf(action: Action.Pdf) {
        router.openDeepLink(action.absolutePdfLink)
    }

    override fun openLink(action: Action.Link) {
        // Copying the link into a local lets the null check narrow it to non-null for the call
        // below.
        val absoluteLink = action.absolutePdfLink
        // The absolute link is opened as a deep link only when the config flag is enabled and the
        // link is present. In every other case, including a missing link while the flag is on, the
        // plain web link is opened.
        if (configActions.isEnabled() && absoluteLink != null) {
            router.openDeepLink(absoluteLink)
        } else {
            router.openWebUrl(action.link)
        }
    }

    override fun openDeeplink(action: Action.Deeplink) {
        deepLinkActions.openDeepLink(action.deeplink)
    }

    override fun prepareRendaRio(proposition: TellaRexEntity): Completable {
        // Any state other than NEW skips the load. The caller still gets a Completable either way.
        return if (proposition.stateId == PropositionState.NEW) {
            tellaRexInteractor.loadPropositionById(proposition.id)
        } else {
            CompletableCall.INSTANCE
        }
    }
}
