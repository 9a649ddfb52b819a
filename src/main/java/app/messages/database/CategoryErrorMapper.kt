package app.messages.database

import ru.telvoro.torririo.domain.exception.CategoryException

// kind selects which error source is built from the mapped exception
class CategoryErrorMapper(val repository: CategoriesRepository2, val kind: Int) : (Throwable) -> Any? {

    override fun invoke(throwable: Throwable): Any? {
        return when (kind) {
            // The throwable is wrapped in CategoryException before mapping. Kind 0 passes the
            // result to qo.m.d, and every other kind passes it to qo.b.d.
            0 -> qo.m.d(repository.errorDataMapper.mapException(CategoryException(throwable)))
            else -> qo.b.d(repository.errorDataMapper.mapException(CategoryException(throwable)))
        }
    }
}
