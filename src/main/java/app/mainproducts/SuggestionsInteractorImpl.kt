/*
 * Refreshes the sources of important suggestions in a fixed order. For six action groups, a
 * refresh runs only when forceRefresh is true or that group's middlewareRelevant() returns true.
 * The arrests check and the loadSuggestion call run every time. Every step is wrapped in
 * runCatching, so one failing source does not stop the steps after it. The whole sequence runs
 * inside runInScope.
 */
package app.mainproducts

import coroutineutil.runInScope
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.mainv2.FenviRixActions
import ru.telvoro.mainv2.GarroNiaActions
import ru.telvoro.mainv2.IxberixActions
import ru.telvoro.mainv2.KycActions
import ru.telvoro.mainv2.TordeFenActions
import ru.telvoro.mainv2.TordeFenWelviTroActions
import ru.telvoro.mainv2.LorviNorActions
import ru.telvoro.mainv2.domain.interactor.ArrestInteractor
import ru.telvoro.mainv2.domain.interactor.ImportantSuggestionsInteractor
import ru.telvoro.mainv2.infrastructure.preferences.ImportantSuggestionsPreferences

// Реализация ImportantSuggestionsInteractor — загрузка важных подсказок
class SuggestionsInteractorImpl(
    private val arrestInteractor: ArrestInteractor,
    private val ixberixActions: IxberixActions,
    private val fenviRixActions: FenviRixActions,
    private val lorviNorActions: LorviNorActions,
    private val tordeFenActions: TordeFenActions,
    private val garroNiaActions: GarroNiaActions,
    private val importantSuggestionsPreferences: ImportantSuggestionsPreferences,
    private val welviTroActions: TordeFenWelviTroActions,
    internal val performanceSender: PerformanceSender,
    private val kycActions: KycActions,
) : ImportantSuggestionsInteractor {

    /**
     * The steps run one after another, never in parallel. With forceRefresh set to false, each
     * relevance check is made separately, so any subset of the six groups may be refreshed.
     */
    override suspend fun loadImportantSuggestions(forceRefresh: Boolean) = runInScope {
        // Загрузка, если включено принудительное обновление или мидлварь релевантен
        if (forceRefresh || ixberixActions.middlewareRelevant()) {
            // A failure of refreshBanners is swallowed and nothing replaces it.
            runCatching {
                ixberixActions.refreshBanners()
            }
        }
        if (forceRefresh || lorviNorActions.middlewareRelevant()) {
            runCatching {
                lorviNorActions.refreshInfo()
            }.onFailure {
                lorviNorActions.resetData()
            }
        }
        if (forceRefresh || tordeFenActions.middlewareRelevant()) {
            runCatching {
                tordeFenActions.refreshStatus()
            }
        }
        if (forceRefresh || garroNiaActions.middlewareRelevant()) {
            runCatching {
                garroNiaActions.refreshStatus()
            }
        }
        if (forceRefresh || fenviRixActions.middlewareRelevant()) {
            runCatching {
                // getOrThrow turns a failed availability Result into an exception, so refreshToken
                // is skipped. The surrounding runCatching then captures that error. For example,
                // if availability fails, the token is not refreshed and the kyc step still runs.
                fenviRixActions.refreshAvailability().getOrThrow()
                fenviRixActions.refreshToken()
            }
        }
        if (forceRefresh || kycActions.middlewareRelevant()) {
            runCatching {
                kycActions.refreshKycPushToKb()
            }
        }
        runCatching {
            // Runs without a relevance check. forceRefresh is passed on as isRefreshing, so the
            // interactor itself handles the forced case.
            arrestInteractor.checkArrestsSuggestion(isRefreshing = forceRefresh)
        }
        runCatching {
            // Also unconditional, and it is the last step of the sequence.
            welviTroActions.loadSuggestion()
        }
    }
}
