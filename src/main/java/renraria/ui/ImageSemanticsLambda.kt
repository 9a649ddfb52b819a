/*
 * Exposes a category's illustration URL by passing product.imageUrl to SemanticsKeys.setImageUrl
 * on the receiver it is given. CardContentLambda remembers one of these as the semantics block of
 * the card illustration.
 */
package renraria.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.SemanticsKeys
import ru.telvoro.tortelix.presentation.model.ProductCategoryUiModel

/** Semantics block that exposes the category illustration URL; every variant does the same. */
class ImageSemanticsLambda(
    @JvmField val product: ProductCategoryUiModel.Single,
    @JvmField val variant: Int,
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * The URL is read from the held product at each invocation; CardContentLambda only creates
     * this block in its illustration branch, which is reached only when imageUrl is non-null.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> {
                SemanticsKeys.setImageUrl(receiver, product.imageUrl)
            }
            else -> {
                SemanticsKeys.setImageUrl(receiver, product.imageUrl)
            }
        }
    }
}
