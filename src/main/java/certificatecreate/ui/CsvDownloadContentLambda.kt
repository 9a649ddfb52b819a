/*
 * Renders the CSV download flow as three stacked screens for progress, error and success. Each one
 * is wrapped in an appearance animation whose flag is true only when the download state has the
 * matching type. The same class also supplies the success screen's inner content: variant 0 builds
 * a new instance with variant 1 and hands it to the success animation, and that instance draws
 * CsvDownloadSuccess. Both paths share the download state and the action callback given at
 * construction.
 */
package certificatecreate.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import csvactions.SuccessAction
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel
import statuscontent.ErrorContent
import viennatheme.ViennaColors

// Variant 0 lays out the progress, error and success screens inside the content paddings;
// any other variant is the success screen content.
internal class CsvDownloadContentLambda(
    private val downloadState: CsvDownloadModel,
    private val onActionClick: Function1<*, Unit>,
    private val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * In variant 0 the scope argument must be PaddingValues, or the cast throws.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val contentPaddings = scope as PaddingValues
                val modifier = Modifier.padding(contentPaddings)
                val isProgress = downloadState is CsvDownloadModel.ProgressState
                ScreenWithAppearanceAnimationKt.ScreenWithAppearanceAnimation(
                    384,
                    composer,
                    modifier,
                    CsvDownloadSingletons.progressContent,
                    isProgress,
                )
                // All three animated screens are composed on every pass, and only the boolean
                // tells each one whether its state is the current one.
                val errorModifier = Modifier.padding(contentPaddings)
                val isError = downloadState is CsvDownloadModel.ErrorState
                ScreenWithAppearanceAnimationKt.ScreenWithAppearanceAnimation(
                    384,
                    composer,
                    errorModifier,
                    composableLambda(composer, -80398209, true, ErrorContent(16, onActionClick)),
                    isError,
                )
                // Only the success screen paints the themed screen background behind its padded
                // content.
                val successModifier = Modifier
                    .padding(contentPaddings)
                    .background(ViennaColors.screenBackground(composer), RectangleShape)
                val isSuccess = downloadState is CsvDownloadModel.SuccessState
                ScreenWithAppearanceAnimationKt.ScreenWithAppearanceAnimation(
                    384,
                    composer,
                    successModifier,
                    composableLambda(
                        composer,
                        -2085889088,
                        true,
                        CsvDownloadContentLambda(downloadState, onActionClick, 1),
                    ),
                    isSuccess,
                )
            }
            else -> {
                // This branch expects a SuccessState, and any other state makes the cast throw
                // ClassCastException.
                val state = downloadState as CsvDownloadModel.SuccessState
                // The SuccessAction wrapper is cached in the composition and rebuilt only when
                // onActionClick changes, so CsvDownloadSuccess gets the same click handler across
                // recompositions.
                val onClick = composer.cache(composer.changed(onActionClick)) {
                    SuccessAction(19, onActionClick)
                }
                CsvDownloadSuccessKt.CsvDownloadSuccess(state, onClick, composer, 0)
            }
        }
    }
}
