package premium.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose7.j1_2
import theme.AppColors

@Composable
fun CopyableField(
    title: String,
    field: String,
    onClickCopy: () -> Unit,
    modifier: Modifier,
) {
    // The 12 in RoundedCornerShape is a percent of the shape's smaller side.
    j1_2.g(
        modifier,
        RoundedCornerShape(12),
        AppColors.secondarySurface,
    ) {
        CopyableFieldContent(title = title, field = field, onClickCopy = onClickCopy)
    }
}
