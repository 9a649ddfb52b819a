/*
 * Hosts the templates feature's fragments in one container and chooses the first screen from
 * intent extras on a fresh start. A template id opens the editor, a tortania type opens that
 * transactions screen, and with neither extra it opens the templates root. Each onVisible hands
 * the activity to the router. The feature components are cleared only when the activity is
 * finishing.
 */
package ru.telvoro.valvorio.presentation.ui.activity

import app.activity.EdgeToEdgeHelper
import android.os.Bundle
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.template.TemplateId
import ru.telvoro.valvorio.domain.entity.TortaniaTransactionsType
import app.templateres.TemplatesComponentHolder
import app.templateres.TemplatesLayoutIds
import app.templateres.TemplatesViewIds

class TemplatesActivity : CoreActivity(
    TemplatesLayoutIds.templates_v2_act,
) {

    /**
     * Read once when the activity object is built, so the holder's feature component must already
     * exist at that point.
     */
    private val router = TemplatesComponentHolder.INSTANCE.featureComponent.getRouter()

    override fun fragmentContainerId(): Int? = TemplatesViewIds.fragmentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the edge-to-edge setup is in place before the base class
        // creates the layout.
        EdgeToEdgeHelper.setupForDarkBackground(this, null, 3)
        super.onCreate(savedInstanceState)
        // Skipped after recreation, so a screen is not opened a second time on top of the
        // fragments the system restores.
        if (savedInstanceState == null) {
            when {
                // If both extras are present, the template id wins over the tortania type.
                intent.hasExtra("EXTRA_TEMPLATE_ID") -> {
                    // A present key with a null value, or a value of another type, fails here, and
                    // the activity does not start.
                    val templateId = intent.extras?.get("EXTRA_TEMPLATE_ID") as TemplateId?
                        ?: throw IllegalArgumentException("No value found by key: EXTRA_TEMPLATE_ID")
                    val category = intent.extras?.get("EXTRA_TEMPLATE_ICON_URL") as String?
                    val name = intent.extras?.get("EXTRA_TEMPLATE_NAME") as String?
                    val isAutoTemplate = intent.extras?.get("EXTRA_TEMPLATE_IS_AUTOMATIC") as Boolean? ?: false

                    router.openEditTemplate(templateId, category, name, isAutoTemplate)
                }
                intent.hasExtra("EXTRA_TORTANIA_TYPE") -> {
                    // An extra that is present but null falls back to MANUAL.
                    val templateableType = intent.extras?.get("EXTRA_TORTANIA_TYPE") as TortaniaTransactionsType?
                        ?: TortaniaTransactionsType.MANUAL

                    router.openTortaniaTransactions(
                        templateableType,
                        false
                    )
                }
                else -> {
                    router.openTemplatesRoot()
                }
            }
        }
    }

    override fun onVisible() {
        router.openTemplatesScreen(this)
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Not cleared on a configuration change, where isFinishing is false, so the components
            // survive rotation.
            TemplatesComponentHolder.INSTANCE.clearComponents()
        }
        super.onDestroy()
    }
}
