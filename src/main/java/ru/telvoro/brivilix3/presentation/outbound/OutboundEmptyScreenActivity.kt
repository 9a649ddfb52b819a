/*
 * Hosts a Compose screen that shows the outbound empty state, with the system bars tinted to the
 * primary background color, and pressing back in the screen finishes the activity. Other code
 * starts it with the intent from newIntent.
 */
package ru.telvoro.brivilix3.presentation.outbound

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.activity.compose.setContent
import app.resources8.ViennaColorIds
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import ru.telvoro.brivilix3.framework.extension.edge2edgeChat
import ru.telvoro.brivilix3.framework.extension.setChatSystemBarsColors
import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreen

class OutboundEmptyScreenActivity : AppCompatActivity() {

    companion object {

        fun newIntent(
            context: Context
        ): Intent = Intent(context, OutboundEmptyScreenActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it is applied before the base activity sets anything up.
        edge2edgeChat()
        super.onCreate(savedInstanceState)

        with(ViennaColorIds.vienna_background_primary) {
            setChatSystemBarsColors(this, this)
        }

        setContent {
            viennaSurface {
                // Keyed on the activity, so the finish callback stays one instance across
                // recompositions instead of a new lambda each time.
                val onBackButtonClicked = remember(this@OutboundEmptyScreenActivity) {
                    {
                        finish()
                    }
                }

                OutboundsEmptyScreen(
                    onBackClick = onBackButtonClicked,
                )
            }
        }
    }
}
