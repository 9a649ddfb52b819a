/*
 * Shows a product offer card with an image, a name, an optional subtitle mark, an optional
 * special-offer text, three title–description feature pairs and an open button. The constructor
 * inflates the layout and checks every required child, throwing a NullPointerException with the
 * resource name when one is missing. It stores the views in a ProductPropositionBinding and
 * installs a PropositionClickListener on the button with 0 and on the whole card with 1.
 * bindProposition copies a ProductPropositionModel into the bound views and can be called again to
 * rebind. Views it leaves untouched on null input keep their previous content.
 */
package ru.telvoro.ui.view.openproduct

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.coroutines7.PropositionClickListener
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import ru.telvoro.ui.view.UiWrapWidthTextView
import ru.telvoro.uiext.nullIfBlank
import app.util.DispatchRunnable
import viewbinding3.ProductPropositionBinding

@Deprecated("Используем дизайн-систему")
class UiProductPropositionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public callback that receives this view; it stays null until a caller assigns one.
     */
    var onOpenButtonClicked: ((UiProductPropositionView) -> Unit)? = null

    var imageErrorPlaceholder: Int? = null

    private val binding: ProductPropositionBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_proposition, this)
        val buttonOpen = ViewBindings.findChildViewById(this, ViewIds.buttonOpen) as Button?
            ?: throw missingViewError(ViewIds.buttonOpen)
        // The card is checked only for presence and is not stored in the binding.
        ViewBindings.findChildViewById(this, ViewIds.layout) as CardView?
            ?: throw missingViewError(ViewIds.layout)
        val productFeature1Description = ViewBindings.findChildViewById(this, ViewIds.productFeature1Description) as TextView?
            ?: throw missingViewError(ViewIds.productFeature1Description)
        val productFeature1Title = ViewBindings.findChildViewById(this, ViewIds.productFeature1Title) as TextView?
            ?: throw missingViewError(ViewIds.productFeature1Title)
        val productFeature2Description = ViewBindings.findChildViewById(this, ViewIds.productFeature2Description) as TextView?
            ?: throw missingViewError(ViewIds.productFeature2Description)
        val productFeature2Title = ViewBindings.findChildViewById(this, ViewIds.productFeature2Title) as TextView?
            ?: throw missingViewError(ViewIds.productFeature2Title)
        val productFeature3Description = ViewBindings.findChildViewById(this, ViewIds.productFeature3Description) as TextView?
            ?: throw missingViewError(ViewIds.productFeature3Description)
        val productFeature3Title = ViewBindings.findChildViewById(this, ViewIds.productFeature3Title) as TextView?
            ?: throw missingViewError(ViewIds.productFeature3Title)
        val productImage = ViewBindings.findChildViewById(this, ViewIds.productImage) as ImageView?
            ?: throw missingViewError(ViewIds.productImage)
        val productName = ViewBindings.findChildViewById(this, ViewIds.productName) as TextView?
            ?: throw missingViewError(ViewIds.productName)
        val productSubtitle = ViewBindings.findChildViewById(this, ViewIds.productSubtitle) as UiWrapWidthTextView?
            ?: throw missingViewError(ViewIds.productSubtitle)
        val specialOfferMark = ViewBindings.findChildViewById(this, ViewIds.specialOfferMark) as TextView?
            ?: throw missingViewError(ViewIds.specialOfferMark)
        binding = ProductPropositionBinding(
            this,
            buttonOpen,
            productFeature1Description,
            productFeature1Title,
            productFeature2Description,
            productFeature2Title,
            productFeature3Description,
            productFeature3Title,
            productImage,
            productName,
            productSubtitle,
            specialOfferMark
        )
        // The button is a clickable child, so a tap on it reaches its own listener rather than the
        // card's.
        buttonOpen.setOnClickListener(PropositionClickListener(this, 0))
        setOnClickListener(PropositionClickListener(this, 1))
    }

    /**
     * Reads every model field first, then writes them into the binding's views inside one with
     * block.
     */
    fun bindProposition(proposition: ProductPropositionModel) {
        val featureBenefit = proposition.firstFeature
        val featureFacts = proposition.secondFeature
        val featureSpendings = proposition.thirdFeature
        val actionText = proposition.buttonText
        val performanceTextRes = proposition.specialOfferText
        with(binding) {
            // With a special-offer value, the value is set as the text and the view is shown;
            // without one, GONE hides it and it takes no layout space.
            if (performanceTextRes != null) {
                (performanceView as TextView).setText(performanceTextRes)
                (performanceView as TextView).visibility = VISIBLE
            } else {
                (performanceView as TextView).visibility = GONE
            }
            // View.post queues the runnable on the UI thread, so it runs after this method returns
            // rather than inline; it receives the binding, this view and the model.
            this@UiProductPropositionView.post(
                DispatchRunnable(this, this@UiProductPropositionView, proposition, 18)
            )

            val nameView = productNameView as TextView
            val markView = specialOfferMark as UiWrapWidthTextView
            nameView.text = proposition.name
            // When nullIfBlank yields null the mark is hidden; its text is replaced only when a
            // value exists, so a hidden mark keeps its earlier text.
            val markText = proposition.subtitle.nullIfBlank()
            if (markText != null) {
                markView.text = markText
            }
            markView.visibility = if (markText != null) VISIBLE else GONE

            // Фичи 1-3
            subtitleView.text = featureBenefit.title
            // The first feature goes to subtitleView and titleView, the second to iconView and
            // valueView, and the third to loadingView and skeletonView, each as title then
            // description.
            titleView.text = featureBenefit.description

            (iconView as TextView).text = featureFacts.title
            valueView.text = featureFacts.description

            (loadingView as TextView).text = featureSpendings.title
            (skeletonView as TextView).text = featureSpendings.description

            // The button text is replaced only when buttonText is non-null; otherwise the text
            // from the layout or a previous bind stays.
            actionText?.let { (actionView as Button).text = it }
        }
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message.
     */
    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
