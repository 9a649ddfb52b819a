package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.MarketTitleItemBinding

// `MarketTitleHolderInflater` is a binding inflater function that inflates `MarketTitleItemBinding` objects.
// Its companion object provides a single instance of the inflater.
class MarketTitleHolderInflater : (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding {
    /**
     * Produces the same binding as MarketTitleBindingInflater, and the generated inflate handles
     * attachToParent.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MarketTitleItemBinding =
        MarketTitleItemBinding.inflate(
            layoutInflater,
            parent,
            attachToParent
        )

    companion object {
        // One stateless instance is shared by all MarketTitleDelegate instances.
        val inflater = MarketTitleHolderInflater()
    }
}
