/*
 * Turns template actions into feature calls. A repeat opens an A3 payment sourced from the
 * template id, and a rename creates a PrideNo entry from the template under the new name.
 */
package app.bridge3

import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.valvorio.A3Actions

class TemplatesBridge : A3Actions {

    override fun onRepeatSelected(templateId: String) {
        val entity = A3ParamsEntity(A3ParamsEntity.PaymentSource.ByTemplate(templateId))
        ServiceLocator2.templatesHolder.getA3Api()
            .openA3Payment(entity)
    }

    override fun onTemplateRenamed(templateId: String, newTemplateName: String) {
        val entity = PrideNoParamsEntity.createFromTemplate(templateId, newTemplateName)
        ServiceLocator2.prideNoHolder.getPrideNoApi()
            .createFromTemplate(params = entity)
    }

}
