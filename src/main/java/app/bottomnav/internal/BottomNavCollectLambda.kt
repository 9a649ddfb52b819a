package app.bottomnav.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the presenter's long-lived jobs based on [caseId]: either a single suspend action
 * or the collection of a flow into a [BottomNavStateCollector] or [TabIndexCollector].
 */
class BottomNavCollectLambda(
    private val presenter: BottomNavViewModel,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collect branches suspend until their flow completes or the scope is cancelled; action
     * branches return once their action does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Collector case ids differ from these ids: 0 uses collector case 0, 6 uses 1, 7 uses 2, 8
        // uses 3.
        when (caseId) {
            /**
             * Case 0
             * Collects the More interactor's flow into the More badge count.
             */
            0 -> presenter.moreInteractor.menuState().collect(
                app.bottomnav.internal.BottomNavStateCollector(
                    caseId = 0,
                    presenter = presenter
                )
            )

            /**
             * Case 1
             * Runs the search action.
             */
            1 -> presenter.searchActions.search()

            /**
             * Case 2
             * Runs the feedback action.
             */
            2 -> presenter.feedbackActions.sendFeedback()

            /**
             * Case 3
             * Runs the person info action.
             */
            3 -> presenter.personInfoActions.loadPersonInfo()

            /**
             * Case 4
             * Runs the access blocking action.
             */
            4 -> presenter.fenviRixActions.checkFenviRix()

            /**
             * Case 5
             * Runs the More interactor's action.
             */
            5 -> presenter.moreInteractor.handleAction()

            /**
             * Case 6
             * Collects the chat badge flow into the Chat badge count.
             */
            6 -> app.flow.FlowUtils.toFlow(presenter.briviLixInteractor.chatBadgeFlow()).collect(
                app.bottomnav.internal.BottomNavStateCollector(
                    caseId = 1,
                    presenter = presenter
                )
            )

            /**
             * Case 7
             * Collects the delayed refresh flow; true values refresh the tabs after a delay.
             */
            7 -> {
                // Collector case 2, not 7, gives the 2500 ms wait before refreshing the tabs.
                presenter.pelmeNiaActions.delayedRefresh()
                    .collect(
                        app.bottomnav.internal.BottomNavStateCollector(
                            caseId = 2,
                            presenter = presenter
                        )
                    )
            }

            /**
             * Case 8
             * Collects the visibility flow; true values notify the router of the internet call.
             */
            8 -> {
                // Collector case 3 falls into the collector's else branch, which notifies the
                // router of the internet call.
                presenter.pelmeNiaActions.visibilityChanges()
                    .collect(
                        app.bottomnav.internal.BottomNavStateCollector(
                            caseId = 3,
                            presenter = presenter
                        )
                    )
            }

            /**
             * Any other case
             * Collects the second badge flow into the tab index collector.
             */
            else -> {
                // Unlike case 6, these values go to TabIndexCollector rather than into a badge
                // count.
                app.flow.FlowUtils.toFlow(presenter.briviLixInteractor.moreBadgeFlow()).collect(
                    app.bottomnav.internal.TabIndexCollector(presenter)
                )
            }
        }
    }
}
