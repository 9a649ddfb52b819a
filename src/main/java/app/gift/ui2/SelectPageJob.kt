/*
 * Suspends until BalanceSource.selectPage returns for the content state's selectedSegmentPage.
 */
package app.gift.ui2

import app.ui.dispatch3.BalanceSource
import ru.telvoro.qualelix.presentation.model.MainInfoState

internal suspend fun selectPageJob(
    pageRepository: BalanceSource,
    contentState: MainInfoState.ContentState
) {
    pageRepository.selectPage(contentState.selectedSegmentPage)
}
