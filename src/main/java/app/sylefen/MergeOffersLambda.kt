package app.sylefen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Собирает два источника предложений параллельно и возвращает их объединение.
 *
 * Источники A и B загружаются одновременно. Итоговый список — A + B.
 * При ошибке одного источника используется результат другого.
 * При ошибке обоих — пробрасывается исключение.
 */
class MergeOffersLambda<T> (
    private val firstFunction: suspend () -> List<T>,
    private val secondFunction: suspend () -> List<T>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<T>{
        // Both sources start before either is awaited, so they load concurrently.
        val first = scope.async { runCatching { firstFunction() } }
        val second = scope.async { runCatching { secondFunction() } }
        // Neither await throws, because each body is wrapped in runCatching. Both outcomes are
        // always collected before deciding.
        val firstResults = first.await()
        val secondResults = second.await()

        // fail + success -> возвращаем второй результат. success + fail -> возвращаем первый результат. success + success -> склеиваем результаты. fail + fail -> пробрасывается ошибка первого источника
        return if (firstResults.isFailure && secondResults.isSuccess) {
            secondResults.getOrThrow()
        } else if (firstResults.isSuccess && secondResults.isFailure) {
            firstResults.getOrThrow()
        } else {
            // Reached on success+success, where first's items come before second's, e.g. [a] + [b,
            // c] = [a, b, c]. Also reached on fail+fail, where first's exception is thrown and
            // second's is dropped.
            firstResults.getOrThrow() + secondResults.getOrThrow()
        }
    }

}
