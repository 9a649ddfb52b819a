/*
 * Activity that shows a success screen through the shared Router, inside the same container layout
 * that PersonInfoActivity uses. The intent must carry a SuccessScreenTypeModel under
 * "arg_success_screen_type_model".
 */
package ru.telvoro.personinfo.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import ru.telvoro.core.presentation.navigation.NavigationHandler
import app.personinfo.PersonInfoComponentHolder
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.personinfo.R
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.personinfo.presentation.navigation.Router

class SuccessContactsActivity : CoreActivity(R.layout.personinfo_act), NavigationHandler {
    private val router: Router by lazy { PersonInfoComponentHolder.INSTANCE.component.getRouter() }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // On recreation the restored fragments are kept, and the intent is read and the screen
        // opened only on first creation.
        if (savedInstanceState == null) {
            // Missing extras, a missing key or a value of another type each throw
            // IllegalArgumentException and stop the activity.
            val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            val model = extras.get("arg_success_screen_type_model") as? SuccessScreenTypeModel
                ?: throw IllegalArgumentException(
                    "No value found by key: arg_success_screen_type_model. Check argument KEY and value type"
                )
            router.openSuccessScreen(model)
        }
    }
}
