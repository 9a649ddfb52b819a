/*
 * Block of up to three features inflated from ui_view_keyfeatures. The init block looks up each
 * child by ID in a fixed order and builds SyleFenBinding, and setFeatures writes each Feature's
 * title and subtitle into the bound text views. The first feature is always filled, while the
 * second and third also toggle their containers' visibility based on nullness. The generic
 * overloads map arbitrary items to Feature with a caller-supplied mapper, then delegate to the
 * three-argument setFeatures.
 */
package ru.telvoro.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import app.resource.ids.LayoutIds
import app.resource.ids.ViewIds
import app.ui.screens2.SyleFenBinding
import ge5.Feature
import viewlookup.ViewLookup

@Deprecated(message = "Используем дизайн-систему")
class UiKeyFeaturesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SyleFenBinding

    init {
        LayoutInflater.from(context).inflate(LayoutIds.ui_view_keyfeatures, this)

        // Binds the inflated views; a missing view fails with its resource name
        var bindId = ViewIds.endSpace
        binding = run {
            // The two Space views are only checked for presence; they are not passed into the
            // binding.
            if (ViewLookup.findChildView(bindId, this) as Space? != null) {
                bindId = ViewIds.feature1SubtitleTextView
                val feature1Subtitle = ViewLookup.findChildView(bindId, this) as TextView?
                if (feature1Subtitle != null) {
                    bindId = ViewIds.feature1TitleTextView
                    val feature1Title = ViewLookup.findChildView(bindId, this) as TextView?
                    if (feature1Title != null) {
                        bindId = ViewIds.feature2Group
                        val feature2Group = ViewLookup.findChildView(bindId, this) as Group?
                        if (feature2Group != null) {
                            bindId = ViewIds.feature2SubtitleTextView
                            val feature2Subtitle = ViewLookup.findChildView(bindId, this) as TextView?
                            if (feature2Subtitle != null) {
                                bindId = ViewIds.feature2TitleTextView
                                val feature2Title = ViewLookup.findChildView(bindId, this) as TextView?
                                if (feature2Title != null) {
                                    bindId = ViewIds.feature3Group
                                    val feature3Group = ViewLookup.findChildView(bindId, this) as Group?
                                    if (feature3Group != null) {
                                        bindId = ViewIds.feature3SubtitleTextView
                                        val feature3Subtitle = ViewLookup.findChildView(bindId, this) as TextView?
                                        if (feature3Subtitle != null) {
                                            bindId = ViewIds.feature3TitleTextView
                                            val feature3Title = ViewLookup.findChildView(bindId, this) as TextView?
                                            if (feature3Title != null) {
                                                bindId = ViewIds.startSpace
                                                if (ViewLookup.findChildView(bindId, this) as Space? != null) {
                                                    return@run SyleFenBinding(
                                                        this, feature1Subtitle, feature1Title, feature2Group,
                                                        feature2Subtitle, feature2Title, feature3Group,
                                                        feature3Subtitle, feature3Title
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; e.g. a missing feature2Group yields a
            // NullPointerException naming that ID's resource.
            val resourceName = resources.getResourceName(bindId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun setFeatures(
            first: Feature,
            second: Feature? = null,
            third: Feature? = null
    ) {
        // The first feature's title goes to amountView and its subtitle to titleView, as bound.
        binding.amountView.text = first.title
        binding.titleView.text = first.subtitle

        // A null second hides dynamicContainer and leaves the previous texts of hintView and
        // percentView unchanged.
        binding.dynamicContainer.isVisible = second != null
        second?.let {
            binding.hintView.text = it.title
            binding.percentView.text = it.subtitle
        }

        // Same rule for the third feature: detailView is hidden when third is null, and the texts
        // of ratingView and noteView are left as they were.
        binding.detailView.isVisible = third != null
        third?.let {
            binding.ratingView.text = it.title
            binding.noteView.text = it.subtitle
        }
    }

    /**
     * mapper runs on first, and on second only if second is not null. third stays null, so
     * detailView is always hidden by this overload.
     */
    fun <T> setFeatures(first: T, second: T?, mapper: T.() -> Feature) {
        val v1 = mapper.invoke(first)
        val v2 = second?.let(mapper)
        setFeatures(v1, v2)
    }

    /**
     * All three items are mapped in order, so both optional containers become visible.
     */
    fun <T> setFeatures(first: T, second: T, third: T, mapper: T.() -> Feature) {
        val v1 = mapper.invoke(first)
        val v2 = mapper.invoke(second)
        val v3 = mapper.invoke(third)
        setFeatures(v1, v2, v3)
    }
}
