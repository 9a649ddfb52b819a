/*
 * Shows three product features, each as a title and a description in a pair of text views. The
 * constructor inflates the layout and checks every required child, throwing a NullPointerException
 * that names the missing resource. It then stores the six text views in a ProductDetailBinding.
 * setFeatures writes into those views only through the binding.
 */
package ru.telvoro.ui.view.openproduct

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import productviews.ProductDetailBinding

@Deprecated("Используем дизайн-систему")
internal class UiProductFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProductDetailBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_features, this)
        val feature1InfoTextView = ViewBindings.findChildViewById(this, ViewIds.feature1InfoTextView) as TextView?
            ?: throw missingViewError(ViewIds.feature1InfoTextView)
        val feature1TextView = ViewBindings.findChildViewById(this, ViewIds.feature1TextView) as TextView?
            ?: throw missingViewError(ViewIds.feature1TextView)
        val feature2InfoTextView = ViewBindings.findChildViewById(this, ViewIds.feature2InfoTextView) as TextView?
            ?: throw missingViewError(ViewIds.feature2InfoTextView)
        val feature2TextView = ViewBindings.findChildViewById(this, ViewIds.feature2TextView) as TextView?
            ?: throw missingViewError(ViewIds.feature2TextView)
        val feature3InfoTextView = ViewBindings.findChildViewById(this, ViewIds.feature3InfoTextView) as TextView?
            ?: throw missingViewError(ViewIds.feature3InfoTextView)
        val feature3TextView = ViewBindings.findChildViewById(this, ViewIds.feature3TextView) as TextView?
            ?: throw missingViewError(ViewIds.feature3TextView)
        // The three linear layouts are checked only for presence and are not kept.
        ViewBindings.findChildViewById(this, ViewIds.linearLayout4) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout4)
        ViewBindings.findChildViewById(this, ViewIds.linearLayout5) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout5)
        ViewBindings.findChildViewById(this, ViewIds.linearLayout6) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout6)
        // The binding's field names differ from the layout ids; the order of these constructor
        // arguments decides which text view ends up in iconView, titleView and the rest.
        binding = ProductDetailBinding(
            this,
            feature1InfoTextView,
            feature1TextView,
            feature2InfoTextView,
            feature2TextView,
            feature3InfoTextView,
            feature3TextView,
            3
        )
    }

    /**
     * Overwrites all six texts on every call. feature1 fills iconView and titleView, feature2
     * fills firstInfoView and loadingView, and feature3 fills secondInfoView and skeletonView,
     * each pair as title then description.
     */
    fun setFeatures(feature1: ProductFeatureModel, feature2: ProductFeatureModel, feature3: ProductFeatureModel) {
        with(binding) {
            (iconView as TextView).text = feature1.title
            (titleView as TextView).text = feature1.description

            (firstInfoView as TextView).text = feature2.title
            (loadingView as TextView).text = feature2.description

            (secondInfoView as TextView).text = feature3.title
            (skeletonView as TextView).text = feature3.description
        }
    }

    /**
     * getResourceName turns the numeric id into its full resource name for the message.
     */
    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
