package app.messages.database

import ru.telvoro.torririo.domain.exception.CategoryException
import io.reactivex.Single
import io.reactivex.Completable

// kind selects which error source is built from the mapped exception
class CategoryErrorMapper(val repository: CategoriesRepository2, val kind: Int) : (Throwable) -> Any? {

    override fun invoke(throwable: Throwable): Any? {
        return when (kind) {
            // The throwable is wrapped in CategoryException before mapping. Kind 0 passes the
            // result to Single.error, and every other kind passes it to Completable.error.
            0 -> Single.error<Any>(repository.errorDataMapper.mapException(CategoryException(throwable)))
            else -> Completable.error(repository.errorDataMapper.mapException(CategoryException(throwable)))
        }
    }
}
