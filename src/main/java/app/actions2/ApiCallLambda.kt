/*
 * Wraps three unrelated suspend calls behind one invoke. The owner and the three untyped arguments
 * are cast only inside invoke, to whatever the branch picked by kind expects. A kind that does not
 * match the arguments therefore fails with ClassCastException when invoked, not when constructed.
 */
package app.actions2

// kind 0: расписание отделения, kind 1: обновление данных в хранилище, иначе: запуск опроса по спору
internal class ApiCallLambda(
    private val kind: Int,
    private val owner: Any,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> (owner as CashOrderRepositoryImpl).restApi.getBranchSchedule(
            first as String, second as String, third as String,
        )
        1 -> {
            val store = owner as app.actor.DataStore2<Any?>
            val context = first as kotlin.coroutines.CoroutineContext
            val block = second as (kotlinx.coroutines.CoroutineScope, app.actor.TaggedState<Any>?) -> Any
            val state = store.readState(true)
            val result = coroutines5.CoroutineLauncher.runWithContext(
                context, app.actor.MultiStateCoroutineLambda(block, state),
            )
            // хэш сохранённых данных не должен меняться: хранилище допускает только неизменяемые типы
            val payload = state.payload
            // A null payload counts as hash 0. The current hash is compared with the dataHashCode
            // the state carries, so an in-place change made by the block surfaces here.
            if ((payload?.hashCode() ?: 0) != state.dataHashCode) {
                throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
            }
            // The write is skipped when the block returns a value equal to the stored payload. The
            // result is returned either way.
            if (state.payload != result) store.writeData(result, true)
            result
        }
        else -> (owner as dispute.repository.TalbeNiaRepositoryImpl).api.startSurveyV2(
            ru.telvoro.talbenia.domain.entity.DisputeSurveyStartV2Entity(
                first as ru.telvoro.talbenia.domain.entity.DisputeSurveySource,
                second as List<ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerBodyEntity>,
                third as String,
            ),
        )
    }
}
