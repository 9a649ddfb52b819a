/*
 * Loads the signature details for the qualification sign screen as a suspend lambda that takes a
 * CoroutineScope. It requests the signature for the presenter's final screen id, stores the result
 * on the presenter, and then publishes a Content state built from that result.
 */
package app.qualification.status

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valratra.presentation.model.sign.QualificationSignState

class LoadSignInfoLambda(
    private val presenter: QualificationSignViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val input = QualificationSignRequestEntity(presenter.params.finalScreenId)
        val signResult = presenter.repository.requestSignature(input)
        // Stored before the state update, because OtpResultHandlerLambda later reads signInfo with
        // requireNotNull and needs it set.
        presenter.signInfo = signResult
        presenter.updateState(
            QualificationSignState.Content(
                title = signResult.title,
                description = signResult.description,
                documents = signResult.documents.map { document ->
                    QualificationSignState.Content.DocumentModel(
                        document.title,
                        document.url,
                        document.type
                    )
                },
                button = QualificationSignState.Content.ButtonModel(
                    signResult.buttonText
                ),
                attemp = null
            )
        )
    }
}
