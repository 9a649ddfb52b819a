/*
 * Hosts the change-category screen. On first creation it reads a ChangeCategoryModel from the
 * intent extras and asks the lazily built router to open it in the fragment container.
 */
package ru.telvoro.dorlevan.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.producthistory.LayoutIds
import app.producthistory.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.dorlevan.presentation.navigation.RouterHandler

internal class TransactionChangeCategoryActivity :
    CoreActivity(layoutResId = LayoutIds.transactionhistory_v3_comment_act),
    RouterHandler {

    private val router: Router by lazy { provideRouter() }

    override fun fragmentContainerId(): Int? {
        return ViewIds.fragmentContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A recreated activity skips this, so the screen is opened once per fresh launch.
        if (savedInstanceState == null) {
            // The extra must be present and be a ChangeCategoryModel, or this throws.
            router.openChangeCategory(
                model = (intent.extras?.get("ARG_TRANSACTION_CHANGE_CATEGORY_MODEL")
                    ?: throw IllegalArgumentException(
                        "No value found by key: ARG_TRANSACTION_CHANGE_CATEGORY_MODEL"
                    )) as ChangeCategoryModel
            )
        }
    }
}
