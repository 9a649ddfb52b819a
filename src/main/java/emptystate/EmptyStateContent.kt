/*
 * Draws a centred empty-state body from values the caller supplies: an image resource, a title,
 * and a button whose click goes straight to the caller's callback.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import button.ViennaButton
import viennatext.ViennaText

/** An empty-state screen body: image, title and one button. */
object EmptyStateContent {

    @Composable
    @JvmStatic
    fun Content(imageRes: Int, title: String, buttonTitle: String, onButtonClick: () -> Unit) {
        // Filling the whole space and centring on both axes keeps the three children stacked in
        // the middle of the area the caller gives.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description makes accessibility services treat the image as
            // decorative and skip it.
            Image(painter = painterResource(imageRes), contentDescription = null)
            ViennaText(text = title, textAlign = TextAlign.Center)
            ViennaButton(text = buttonTitle, onClick = onButtonClick)
        }
    }
}
