/*
 * Builds a fixed bottom sheet layout with a title, one downloadable PDF entry and an accent
 * button, with vertical spacers between them.
 */
package bottomsheet

import app.items2.BlockItemType
import app.items2.DownloadableFile
import app.items2.Title
import app.screen.StrategyRouter2
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.UniBottomSheetButton
import ru.telvoro.uiext.Spacing
import ui.spacing.VerticalSpaceItem

class DocumentSheet(
    private val title: String,
    private val documentName: String,
    private val documentUrl: String,
    private val buttonTitle: String,
    private val router: StrategyRouter2,
) : BlockItemType(10, false) {
    /**
     * A new list is returned on every call, and the sheet keeps no state of its own. Tapping the
     * file entry calls showPdf on the router given to the constructor, through a bound method
     * reference. The button only invokes onComplete, so whoever shows the sheet decides what
     * completing means.
     */
    override fun buildItems(onComplete: () -> Unit): List<DelegateAdapter.ItemType> {
        return listOf(
            VerticalSpaceItem(Spacing.S3),
            Title(title),
            VerticalSpaceItem(Spacing.S1),
            DownloadableFile(
                title = documentName,
                pdfUrl = documentUrl,
                onClick = router::showPdf,
            ),
            VerticalSpaceItem(Spacing.S6),
            BottomSheetButton(
                title = buttonTitle,
                style = UniBottomSheetButton.ButtonStyle2.Accent,
                onAction = onComplete,
            ),
            VerticalSpaceItem(Spacing.S6),
        )
    }
}
