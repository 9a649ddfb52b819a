package app.qualanor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.qualanor.views.MarketTitleItemBinding

// `MarketTitleBindingInflater` is a binding inflater function that inflates `MarketTitleItemBinding`.
// Companion object includes a shared instance to access the inflater.
class MarketTitleBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> MarketTitleItemBinding {
    /**
     * Delegates to the binding's own inflate, which applies attachToParent itself.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MarketTitleItemBinding = MarketTitleItemBinding.inflate(layoutInflater, parent, attachToParent)

    companion object {
        // A single stateless instance is enough for every delegate that uses it.
        val inflater = MarketTitleBindingInflater()
    }
}
