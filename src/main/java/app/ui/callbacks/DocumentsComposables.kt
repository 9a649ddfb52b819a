/*
 * Lays out the documents screen as a full-size scaffold whose top bar and content come from
 * prebuilt lambda objects.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.s
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens6.ScreenLambda
import app.ui.toolbar.ScreenContentLambda

/**
 * The documents and the open callback go only to the content lambda, and the back callback only to
 * the top bar; the scaffold holds no state itself.
 */
@Composable
fun DocumentsScreen(
    documents: List<OnboardingDocument>,
    onBackClick: () -> Unit,
    onOpenPdfClick: (path: String, pageNumber: Int) -> Unit
) = Scaffold(
    modifier = Modifier.fillMaxSize().s().k(),
    topBar = ScreenContentLambda(onBackClick),
    content = ScreenLambda(documents, onOpenPdfClick)
)
