/*
 * Hosts the add-identifier flow in a single fragment container. On first creation it reads an
 * IdentifierModel and an entry-point string from the intent and shows AddIdentifierNewFragment
 * with them. On later re-creations the restored fragment is left in place. Whenever CoreActivity
 * reports it visible, it hands itself to the router through attachActivity, and on destroy it
 * clears the shared component.
 */
package ru.telvoro.dordalio.presentation.ui.activity

import dordalio.impl.ComponentProvider
import dordalio.R
import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.intents.getParcelableExtraCompat
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.dordalio.presentation.navigation.RouterHandler
import ru.telvoro.dordalio.presentation.ui.fragment.AddIdentifierNewFragment
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.core.view.CoreActivity

class AddIdentifierActivity : CoreActivity(), RouterHandler {

    /**
     * Resolved on first use. onDestroy clears ComponentProvider.INSTANCE.component, so a later
     * getComponent call does not reuse this instance's component.
     */
    private val router: Router by lazy { ComponentProvider.INSTANCE.component.router }

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun setProgressVisible(visible: Boolean) {
        //do nothing
    }

    /**
     * Only records the result. The activity is not finished here, so closing it is left to the
     * caller.
     */
    override fun finishWithSuccess() {
        setResult(RESULT_OK)
    }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aai_add_identifier_act)

        // A non-null bundle means the fragment manager is restoring the earlier fragment, so
        // adding another one here would stack a duplicate.
        if (savedInstanceState == null) {
            val identifierModel = requireNotNull(
                intent.getParcelableExtraCompat("arg_identifier_model", IdentifierModel::class.java)
            )
            val extras = requireNotNull(intent.extras) { "Extras are null" }
            // The as? cast turns a value that is not a String into null, so a wrongly typed extra
            // fails with the same message as a missing one.
            val entryPoint = requireNotNull(extras.get("entry_point") as? String) {
                "No value found by key: entry_point. Check argument KEY and value type"
            }
            navigateToFragment(
                AddIdentifierNewFragment.newInstance(
                    model = identifierModel,
                    entryPoint = entryPoint
                ),
                false,
                false,
            )
        }
    }

    override fun onDestroy() {
        // This runs on every destroy, including re-creation for configuration changes.
        ComponentProvider.INSTANCE.component = null
        super.onDestroy()
    }
}
