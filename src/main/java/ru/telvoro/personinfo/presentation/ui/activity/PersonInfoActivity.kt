/*
 * Entry activity for the person-info flow that hosts its fragments in R.id.container and hands
 * navigation to the shared Router. The router comes from PersonInfoComponentHolder and is bound to
 * this activity in onVisible. On first creation the activity opens the personal-data change screen
 * when the intent carries a ChangePersonalDataModel under PERSONAL_DATA_MODEL_KEY, and the home
 * screen otherwise.
 */
package ru.telvoro.personinfo.presentation.ui.activity

import android.os.Bundle

import app.capture.applyEdgeToEdge

import ru.telvoro.core.presentation.navigation.NavigationHandler
import app.personinfo.PersonInfoComponentHolder
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.personinfo.R
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.navigation.Router

class PersonInfoActivity : CoreActivity(R.layout.personinfo_act), NavigationHandler {
    private val router: Router by lazy { PersonInfoComponentHolder.INSTANCE.component.getRouter() }

    override fun onVisible() {
        router.attachActivity(this)
    }

    override fun fragmentContainerId(): Int? =
        R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A non-null bundle means Android is recreating the activity and restores its fragments
        // itself, so a screen is opened only on first creation; opening one again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            if (intent.hasExtra(PERSONAL_DATA_MODEL_KEY)) {
                val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
                // A missing value and a value of the wrong type both fail here with the same
                // IllegalArgumentException.
                val model = extras.get(PERSONAL_DATA_MODEL_KEY) as? ChangePersonalDataModel
                    ?: throw IllegalArgumentException(
                        "No value found by key: $PERSONAL_DATA_MODEL_KEY. Check argument KEY and value type"
                    )
                router.openPersonalDataChange(model, false)
            } else {
                router.openHome()
            }
        }
    }

    companion object {
        const val PERSONAL_DATA_MODEL_KEY = "ARG_PERSONAL_DATA_MODEL"
    }
}
