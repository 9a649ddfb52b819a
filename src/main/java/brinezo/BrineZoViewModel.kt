/*
 * Builds a paged stream of a fund's operations, each paired with a readable date label, and turns
 * click events into navigation to an operation's details. The pager pulls pages of 20 from the
 * repository's paging source for the given fund id, and each item gets its label as it is mapped.
 * The result is cached in viewModelScope so collectors that resubscribe reuse the loaded pages
 * instead of starting over. Clicks arrive through perform and go straight to the router.
 */
package brinezo

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import datetime.formatDateTimeLongDay
import datetime.formatDayMonth
import datetime.isCurrentYear
import datetime.isToday
import datetime.isYesterday
import fundhistory.FundHistoryRepository
import kotlinx.coroutines.flow.map
import resources.R
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalnozo.presentation.navigation.Router
import java.time.LocalDateTime

class BrineZoViewModel(
    fundId: String,
    repository: FundHistoryRepository,
    private val resourceManager: ResourceManager,
    internal val router: Router,
) : BaseViewModel() {

    // Operations in pages of 20, each paired with the label of its date
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { repository.getBrineZoPagingSource(fundId) },
    ).flow
        .map { pagingData ->
            pagingData.map { operation -> operation to formatDateLabel(operation.date) }
        }
        .cachedIn(viewModelScope)

    override fun perform(event: CoreViewEvent) {
        // Only FundOperationClickEvent is expected here; because of the cast, any other event type
        // throws before the when runs.
        when (event as FundOperationClickEvent) {
            is FundOperationClickEvent -> {
                router.openOperationDetails(event.operation)
            }
        }
    }

    /**
     * Order matters: a date from today also passes isCurrentYear, so the today and yesterday
     * checks must come first; a date from an earlier year falls through to the long format.
     */
    private fun formatDateLabel(time: LocalDateTime): String = when {
        time.isToday -> resourceManager.getString(R.string.today)
        time.isYesterday -> resourceManager.getString(R.string.yesterday)
        time.isCurrentYear -> time.formatDayMonth()
        else -> time.formatDateTimeLongDay()
    }
}
