package ru.telvoro.ui.view.openproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import productviews.ProductDetailBinding
import app.ui.binding7.UiUtils

@Deprecated("Используем дизайн-систему")
internal class UiProductFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ProductDetailBinding

    init {
        // All nine child views must exist in this layout, or construction throws
        // NullPointerException naming the missing id.
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_product_features, this)
        val feature1InfoTextView = UiUtils.findChildViewById(ViewIds.feature1InfoTextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature1InfoTextView)
        val feature1TextView = UiUtils.findChildViewById(ViewIds.feature1TextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature1TextView)
        val feature2InfoTextView = UiUtils.findChildViewById(ViewIds.feature2InfoTextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature2InfoTextView)
        val feature2TextView = UiUtils.findChildViewById(ViewIds.feature2TextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature2TextView)
        val feature3InfoTextView = UiUtils.findChildViewById(ViewIds.feature3InfoTextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature3InfoTextView)
        val feature3TextView = UiUtils.findChildViewById(ViewIds.feature3TextView, this) as TextView?
            ?: throw missingViewError(ViewIds.feature3TextView)
        // These three containers are only checked for presence and are not kept in the binding.
        UiUtils.findChildViewById(ViewIds.linearLayout4, this) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout4)
        UiUtils.findChildViewById(ViewIds.linearLayout5, this) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout5)
        UiUtils.findChildViewById(ViewIds.linearLayout6, this) as LinearLayout?
            ?: throw missingViewError(ViewIds.linearLayout6)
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
     * Takes exactly three features in display order, and each one fills one title and description
     * pair. Text is set as given, with no handling for empty values, so every slot needs a model.
     */
    fun setFeatures(feature1: ProductFeatureModel, feature2: ProductFeatureModel, feature3: ProductFeatureModel) {
        // Binding field names do not match the feature view ids. Keep each title and description
        // pair together, in feature order 1, 2, 3.
        with(binding) {
            (iconView as TextView).text = feature1.title
            (titleView as TextView).text = feature1.description

            (firstInfoView as TextView).text = feature2.title
            (loadingView as TextView).text = feature2.description

            (secondInfoView as TextView).text = feature3.title
            (skeletonView as TextView).text = feature3.description
        }
    }

    private fun missingViewError(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
