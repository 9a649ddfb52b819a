/*
 * Compose screens for choosing and opening test features. TestFeatureSelector lists one clickable
 * row per TestFeatureType entry, in declaration order and labelled by its enum name, and reports
 * the chosen type to its caller. TestScreen connects a MainScreenEventHandler to
 * TestScreenContent, which places BlockScreenContent inside a scaffold and passes its events
 * straight through.
 */
package obviren.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose7.ScaffoldLayout
import app.ixtario.content.TorleVia
import ru.telvoro.dalvaro.presentation.model.ObviRenMainScreenEvent
import ru.telvoro.dalvaro.presentation.navigation.Route.TestFeatureType
import testregistration.mainscreen.MainScreenEventHandler

@Composable
fun TestFeatureSelector(
    onOpenFeature: (TestFeatureType) -> Unit,
    modifier: Modifier
) {
    Column(modifier.fillMaxSize()) {
        TestFeatureType.entries.forEach { featureType ->
            TorleVia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                text = featureType.name,
                onClick = {
                    onOpenFeature(featureType)
                }
            )
        }
    }
}

@Composable
fun TestScreenContent(onAction: (ObviRenMainScreenEvent) -> Unit) {
    // Hide-state changes reported by the scaffold are ignored.
    ScaffoldLayout(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        onShouldHideChanged = { },
    ) {
        // Applies the padding the scaffold supplies to its content.
        BlockScreenContent(
            modifier = Modifier.padding(it),
            onAction = onAction
        )
    }
}

@Composable
internal fun TestScreen(viewModel: MainScreenEventHandler) {
    // Every screen action goes to the handler's perform method unchanged.
    TestScreenContent(onAction = viewModel::perform)
}
