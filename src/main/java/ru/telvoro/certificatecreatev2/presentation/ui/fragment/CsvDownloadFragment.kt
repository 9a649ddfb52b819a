/*
 * Shows a CSV download screen in Compose and sends each user action to CsvDownloadViewModel as a
 * CsvDownloadEvent. Screen state flows from viewModel.state() into the toolbar, description, card
 * and button. One-off events from viewModel.event are handled in HandleCsvDownloadExternalEvents,
 * which shares a file, navigates up or shows a toast. The view model hears ViewOpened from
 * onStart, and it hears FileShared when the share activity returns, so it can follow the screen's
 * lifecycle around the share step.
 */
package ru.telvoro.certificatecreatev2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import composeview.composeView
import util.LazyFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.certificatecreatev2.presentation.model.event.CsvDownloadEvent
import ru.telvoro.core.view.CoreFragment
import app.certificate6.CsvDownloadViewModel

/**
 * Экран получения CSV файла.
 *
 * @property viewModel Вьюмодель.
 */
internal class CsvDownloadFragment : CoreFragment() {
    /**
     * The Koin viewModel() delegate scopes this instance to the fragment, so it keeps its state
     * across configuration changes.
     */
    val viewModel: CsvDownloadViewModel by viewModel()

    /**
     * The launcher is built once, on first use, through LazyFactory and shareFile; later calls
     * reuse the same registered launcher.
     */
    private val shareLauncher by LazyFactory.create {
        shareFile(
            launcher = registerForActivityResult(StartActivityForResult()) {
                // The callback ignores the result code, so FileShared is sent whether the user
                // finished or cancelled the share.
                viewModel.handleEvent(CsvDownloadEvent.FileShared)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is a single Compose tree, so inflater and container are not used.
        return composeView {
            // Lifecycle-aware collection stops reading state while the fragment is below STARTED
            // and resumes with the latest value.
            val state by viewModel.state().collectAsStateWithLifecycle()

            // The context is captured here because the DownloadFile event carries it to the view
            // model.
            val context = requireContext()

            ContentBackgroundScreen {
                RiffColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 16.dp)
                        .padding(top = 8.dp)
                ) {
                    // Back in the toolbar goes through the view model rather than straight to
                    // navigation; the actual navigateUp happens when the Back event comes back.
                    DetailsScreenToolbar(
                        title = state.title,
                        onBackClicked = { viewModel.handleEvent(CsvDownloadEvent.Back) },
                    )
                    RiffText(
                        text = state.description,
                        color = Colors.Secondary,
                        horizontalPadding = Spacing.size4,
                        modifier = Modifier.fillMaxWidth().padding(16.dp)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Fixed 8dp gap in front of the card inside the row.
                        Box(modifier = Modifier.width(8.dp))

                        CsvCard(
                            modifier = Modifier.fillMaxWidth()
                                .clickableWithoutIndication {
                                    // The network check is made at click time from the current
                                    // state: when isOnline is false the click sends
                                    // RequestedNoNetwork and no download is asked for.
                                    if (state.isOnline) {
                                        viewModel.handleEvent(CsvDownloadEvent.DownloadFile(context))
                                    } else {
                                        viewModel.handleEvent(CsvDownloadEvent.RequestedNoNetwork)
                                    }
                                }
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The button repeats the card's online check, so the two click paths must be
                    // changed together to keep them the same.
                    CsvDownloadButton(onClick = {
                        if (state.isOnline) {
                            viewModel.handleEvent(CsvDownloadEvent.DownloadFile(context))
                        } else {
                            viewModel.handleEvent(CsvDownloadEvent.RequestedNoNetwork)
                        }
                    })
                }
            }
            // Called inside composeView after the content, so event handling lasts exactly as long
            // as this composition.
            HandleCsvDownloadExternalEvents()
        }
    }

    /**
     * onStart runs again each time the fragment becomes visible, for example after the share
     * activity closes, so ViewOpened can be sent more than once per view.
     */
    override fun onStart() {
        super.onStart()

        viewModel.handleEvent(CsvDownloadEvent.ViewOpened)
    }

    /**
     * Composable hook that turns view model events into Android side effects that need the
     * fragment: the launcher, the NavController and a Context.
     */
    @Composable
    private fun HandleCsvDownloadExternalEvents(): Unit? {
        return viewModel.event.collectWithLifecycleAsEventEffect {
            // ShareFile passes the event's uri to the launcher, Back pops the navigation stack,
            // and ShowError shows its text as a short toast; any other event type is ignored.
            when (it) {
                is CsvEventType.ShareFile -> shareLauncher(it.uri)
                is CsvEventType.Back -> findNavController().navigateUp()
                is ShowError -> Toast.makeText(
                    requireContext(),
                    it.text,
                    Toast.LENGTH_SHORT
                ).show()

                else -> {}
            }
        }
    }
}
