/*
 * Fetches one page of appeals through the repository's api. It reports whether more pages exist by
 * comparing the server's total with the items covered so far.
 */
package appeals.data.repo

import ru.telvoro.appeals.domain.entity.AppealsRequestEntity
import ru.telvoro.appeals.domain.entity.paging.AppealsPageEntity

class LoadAppealsPage(
    private val repository: AppealsRepositoryImpl
) {

    /**
     * With a total of 60 and a page size of 25, page 1 covers 50 items, so hasMoreItems is true;
     * page 2 covers 75, so it is false.
     */
    suspend operator fun invoke(page: Int, pageSize: Int): AppealsPageEntity {
        val appeals = repository.api.getAppeals(
            AppealsRequestEntity(
                AppealsRequestEntity.PageEntity(
                    page,
                    pageSize
                )
            )
        )
        // Pages are counted from zero, so (page + 1) * pageSize items have been loaded so far
        val hasMoreItems = (appeals.meta.total > ((page + 1) * pageSize))
        return AppealsPageEntity(appeals.elements, hasMoreItems)
    }
}
