package ru.telvoro.sylefen.presentation.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.core.view.ComposeFragment

/**
 * Displays only a circular progress indicator centered in a box that fills the whole fragment,
 * with no state or interaction.
 */
class SyleFenLoadingFragment : ComposeFragment({
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}) {

}
