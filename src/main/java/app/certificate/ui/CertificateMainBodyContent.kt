/*
 * Fills the Scaffold body for the two main-screen layouts, chosen by tag. Tag 0 shows the delivery
 * list and then the certificate list in a full-size scrolling column. Any other tag shows either
 * the retry content on error or the category column.
 */
package app.certificate.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events3.CertificateMainState
import certificate.viewmodel.CertificateUiEvent
import com.bumptech.glide.d_2
import com.google.android.play.core.appupdate.b

internal class CertificateMainBodyContent(private val tag: Int, private val state: CertificateMainState, private val onEvent: (Any) -> Unit) {

    @Composable
    operator fun invoke(padding: PaddingValues) = when (tag) {
        0 -> {
            // The Scaffold padding is applied before verticalScroll, so the bars' space stays
            // outside the scrolled area.
            val modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
            Column(modifier = modifier) {
                d_2.j(state.deliveryOrderedList, onEvent)
                CertificateMainComposables.renderCategoryList(state.certificateOrderedList, state.deliveryOrderedList, onEvent)
            }
        }

        else -> {
            val modifier = Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState())
            // On error the retry callback sends OnRetryAction, and the column with the modifier
            // built above is not rendered.
            if (state.isError) b.d({ onEvent(CertificateUiEvent.OnRetryAction) }, null)
            else CertificateCategoryComposables.renderMainColumn(modifier, state, onEvent)
        }
    }
}
