/*
 * Supplies the default loader progress size: a circular progress built from 40 dp and 2 dp, 2 dp
 * of padding and no extra icon size.
 */
package loaderprogress

import androidx.compose.ui.unit.dp
import app.animation.coroutines.DefaultCircularProgressDimensions

public object ViennaLoaderProgressDefaults {
    public val defaultSize: DefaultViennaLoaderProgressSize = DefaultViennaLoaderProgressSize(
        circularProgressDimensions = DefaultCircularProgressDimensions(40.dp, 2.dp),
        circularProgressPadding = 2.dp,
        iconSizeAddition = 0.dp,
    )
}
