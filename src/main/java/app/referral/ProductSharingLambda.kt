// Доступ к внутренним классам корутин стандартной библиотеки.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.referral

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.mimemex.presentation.model.state.ProductDetailsState

/**
 * Лямбда функция получения ссылки и отправки текста приглашения.
 *
 */
internal class ProductSharingLambda(
    private val viewModel: ProductDetailsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Создаёт экземпляр корутины.
     *
     * @param value Значение, которое нужно связать с корутиной.
     * @param completion Завершение.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProductSharingLambda(viewModel, completion as Continuation<Any?>)
    }

    /**
     * Инвоцирует корутину.
     *
     * @param p1 Значение входного параметра.
     * @param p2 Продолжение выполнения корутины.
     * @see create
     * @see invokeSuspend
     */
    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? {
        return (create(p1, p2) as ProductSharingLambda)
            .invokeSuspend(Result.success(Unit))
    }

    var text: String? = null
    var label: Int = 0

    /**
     * Возобновляет продолжение корутины. Объект [result] содержит
     * либо успешный результать, либо исключение
     *
     * @param result Результат.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val model = viewModel.model

        when (label) {
            0 -> {
                result.throwOnFailure()
                // The button shows loading before the request, so a repeated click finds LOADING
                // and is ignored by the view model.
                viewModel.updateState { copy(mainButtonState = ProductDetailsState.MainButtonState.LOADING) }

                // The sharing text is saved in a field because locals do not survive suspension;
                // it is needed after the link arrives.
                this.text = model.sharing
                    .text
                // Set before the call, so a later resume goes to branch 1.
                label = 1

                val link = viewModel.repository.updateReferral(
                    gpc = model.gpc,
                    lpc = model.lpc,
                    completion = this
                )

                // If the repository suspended, return now; the link comes back through branch 1.
                if (link === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                link
            }
            1 -> {
                // A failed updateReferral is rethrown here, so the button is not switched back and
                // nothing is shared.
                result.throwOnFailure()

                result.getOrNull()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }.also { link ->
            val sharedLink = link as String
            // The button returns to the share state only after a link is received.
            viewModel.updateState { copy(mainButtonState = ProductDetailsState.MainButtonState.SHARE_LINK) }
            // Text and link are joined with one space; for example, "Join" and "L" give "Join L".
            val shareText = this.text + " " + sharedLink
            viewModel.router.openProductWebsite(text = shareText)
        }

        return Unit
    }
}
