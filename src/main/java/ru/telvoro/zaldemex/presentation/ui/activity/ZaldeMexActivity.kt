package ru.telvoro.zaldemex.presentation.ui.activity

import app.compose7.MappingFunction
import ru.telvoro.core.view.ComposeActivity
import zaldemex.ZaldeMexComponentHolder

internal class ZaldeMexActivity : ComposeActivity(MappingFunction(16)) {
    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed to be recreated, such as on
        // rotation, so the component survives that.
        if (isFinishing) {
            // Release the feature's component once the screen is gone for good
            ZaldeMexComponentHolder.component = null
        }
    }
}
