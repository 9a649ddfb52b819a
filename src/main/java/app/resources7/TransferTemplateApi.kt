/*
 * Turns a saved template into a repeat-transfer screen. fetchTemplate asks the repository to
 * create a template from the template id and this instance's path, copies the returned fields into
 * a RepeatModel, and opens it through the router. The path is fixed by the secondary constructor
 * used. getOperation and fetchTemplate both clear the shared template component afterwards, and
 * sendRepeat always throws.
 */
package app.resources7

import app.template.OpenTemplateModel
import valvolio.di.ComponentPropertyReference
import kotlin.jvm.internal.PropertyReference0Impl
import ru.telvoro.template.RepeatId
import ru.telvoro.template.TortaniaOperation
import ru.telvoro.template.TemplateApi
import ru.telvoro.valnodexV2.domain.repo.TemplateRepository
import ru.telvoro.valnodexV2.presentation.model.RepeatModel
import ru.telvoro.valnodexV2.presentation.navigation.Router

class TransferTemplateApi(
    private val router: PropertyReference0Impl,
    private val repository: PropertyReference0Impl
) : TemplateApi {

    private var kind: Int = 0
    /**
     * Assigned only in the secondary constructors, so an instance built through the primary
     * constructor throws UninitializedPropertyAccessException on the first getPath call.
     */
    private lateinit var path: String

    constructor(
        router: ComponentPropertyReference,
        repository: ComponentPropertyReference
    ) : this(router as PropertyReference0Impl, repository as PropertyReference0Impl) {
        kind = 0
        path = "/api/puh-raif/transfer"
    }

    // Variant bound to the SBP transfer path
    constructor(
        router: ComponentPropertyReference,
        repository: ComponentPropertyReference,
        variant: Byte
    ) : this(router as PropertyReference0Impl, repository as PropertyReference0Impl) {
        kind = 1
        path = "/api/sbp-transfer/transfer"
    }

    override fun getOperation(): TortaniaOperation {
        val operation = TortaniaOperation(
            path = getPath(),
        )
        ValnoDexComponents.instance.setTemplateComponent(null)
        return operation
    }

    override suspend fun fetchTemplate(templateModel: OpenTemplateModel) {
        repeatTransfer(templateModel)
    }

    private suspend fun repeatTransfer(templateModel: OpenTemplateModel) {
        // The repository call uses the same path that getOperation reports, so the created
        // template and the operation agree on the endpoint.
        val repeatModel = (repository.invoke() as TemplateRepository)
            .createTemplate(templateModel.templateId.value, getPath())
        (router.invoke() as Router).openRepeatTransfer(
            entryPoint = templateModel.entryPoint.name,
            model = RepeatModel(
                bankId = repeatModel.bankId,
                phone = repeatModel.phone,
                amount = repeatModel.amount,
                message = repeatModel.message,
                needClaim = true,
                srcAccountId = repeatModel.srcAccountId
            )
        )
        // Cleared only after navigation succeeds; an exception from the repository or router skips
        // this line.
        ValnoDexComponents.instance.setTemplateComponent(null)
    }

    override suspend fun sendRepeat(id: RepeatId) {
        throw java.lang.IllegalStateException("Repeat does not support for transfers by phone")
    }

    fun getPath(): String {
        return when (kind) {
            0 -> path
            else -> path
        }
    }
}
