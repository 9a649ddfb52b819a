/*
 * Shows a rating card inside a ConstraintLayout and paints a soft radial glow behind the
 * rating-scale marker for the current level. bindContent reads a SyleFenContentModel and picks a
 * layout by its state. Level data comes from the loaded model when present, and otherwise from the
 * entity's level list. The level number becomes a ColorSelection, which is stored with the glow
 * colors in selectedColorLevel, shadowColor and shadowEndColor. onDraw uses that shared state and
 * the anchor views collected in onAttachedToWindow, so the anchors must be collected before the
 * first draw. The action button forwards clicks to onClickUpdate, which is cleared on detach.
 */
package ru.telvoro.sylefen.presentation.ui.customView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorTools
import app.ui.screens2.SyleFenBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.norvolia.SyleFenComponentProvider
import sylefen.R
import app.currency.ClickHandlerMovementMethod
import ru.telvoro.sylefen.domain.entity.SyleFenDecision
import ru.telvoro.sylefen.domain.entity.SyleFenRecommendations
import ru.telvoro.sylefen.presentation.model.SyleFenContentModel
import ru.telvoro.sylefen.presentation.navigation.Router
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.parseColorOrNull
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.uiext.show

class SyleFenShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * This is the glow's centre color with SHADOW_START_ALPHA applied. While it equals
     * DEFAULT_VALUE (0), onDraw skips the glow entirely.
     */
    private var shadowColor = 0
    /**
     * This is the glow's outer color, the same source color with alpha 0. XML attributes never set
     * it; only bindContent does.
     */
    private var shadowEndColor = 0

    private val router: Router
    private val dateFormat: SimpleDateFormat
    /**
     * Both dimensions are lazy, so the resource lookup happens on first use rather than during
     * construction.
     */
    private val space8: Lazy<Int>
    private val shadowRadius: Lazy<Float>
    private val binding: SyleFenBinding
    private val shadowPaint: Paint

    private fun getSpace8(): Int = space8.value

    private fun getShadowRadius(): Float = shadowRadius.value

    /**
     * Its ordinal indexes ratingViewAnchors in onDraw to find the glow centre. Null means no glow
     * is drawn.
     */
    private var selectedColorLevel: SyleFenDynamicView.ColorSelection? = null

    /**
     * The action button calls this on every click. It is cleared in onDetachedFromWindow, so a
     * host must assign it again after the view is re-attached.
     */
    var onClickUpdate: (() -> Unit)? = null

    init {
        // Inflates the card's child views into this layout; every other view reference goes
        // through this binding.
        binding = SyleFenBinding.inflate(LayoutInflater.from(context), this)
        router = SyleFenComponentProvider.component().getRouter()
        // Uses the day.month.year pattern in the device locale. Only formatExpiredDate uses it.
        dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        space8 = lazy { context.resources.getDimensionPixelSize(R.dimen.space_8) }
        shadowRadius = lazy { context.resources.getDimension(R.dimen.space_10) }
        shadowPaint = Paint()
        // ViewGroups skip onDraw by default. Without this flag the glow would never be painted.
        setWillNotDraw(false)

        attrs?.let {
            val typedArray = getContext().obtainStyledAttributes(
                it,
                R.styleable.SyleFenShadowLayout
            )
            // A color equal to DEFAULT_VALUE counts as "not set", so an attribute value of 0
            // leaves shadowColor at 0 and no glow is drawn.
            val sourceShadowColor = typedArray.getColor(
                R.styleable.SyleFenShadowLayout_shadowColor,
                DEFAULT_VALUE
            )
            if (sourceShadowColor != DEFAULT_VALUE) {
                shadowColor = ColorTools.withAlpha(sourceShadowColor, SHADOW_START_ALPHA)
            }

            // -1 marks an absent attribute, which leaves selectedColorLevel null.
            val selectedColorLevelInt = typedArray.getInt(
                R.styleable.SyleFenShadowLayout_numColor,
                -1
            )
            if (selectedColorLevelInt != -1) {
                // The integer is matched against each constant's ordinal. A value that matches
                // none of the five SELECTED_COLOR constants becomes NONE.
                selectedColorLevel = when (selectedColorLevelInt) {
                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1.ordinal -> {
                        SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1
                    }

                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2.ordinal -> {
                        SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2
                    }

                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3.ordinal -> {
                        SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3
                    }

                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4.ordinal -> {
                        SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4
                    }

                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5.ordinal -> {
                        SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5
                    }

                    else -> {
                        SyleFenDynamicView.ColorSelection.NONE
                    }
                }
            }

            // Releases the TypedArray; this must come after every read from it.
            typedArray.recycle()
        }

        // Requests a redraw so any glow configured from attributes appears.
        invalidate()
    }

    companion object {
        /**
         * DEFAULT_VALUE doubles as the "no color" marker for shadowColor.
         */
        private const val DEFAULT_VALUE = 0
        private const val SHADOW_START_ALPHA = 33
        private const val SHADOW_END_ALPHA = 0

        /**
         * Appends each recommendation description after the text, each followed by a space. For
         * example, "Text" with descriptions a and b gives "Text a b ". A null or empty list gives
         * "Text ".
         */
        fun joinRecommendations(
            txt1: String,
            recommendations: List<SyleFenRecommendations>?,
        ) = StringBuilder(txt1).append(" ").also { desc ->
            recommendations?.forEach { recommendation ->
                desc.append(recommendation.description)
                desc.append(" ")
            }
        }.toString()

        /**
         * As a companion extension it can reach the private binding. It always writes to
         * ratingBodyTextView, whichever view the caller's with-block targets. The movement method
         * is installed with an empty handler, then the HTML is parsed in legacy mode and its URL
         * spans are replaced.
         */
        fun SyleFenShadowLayout.setHtmlDescription(description: String) {
            binding.ratingBodyTextView.movementMethod = ClickHandlerMovementMethod { }

            binding.ratingBodyTextView.text =
                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).replaceUrlSpans()
        }
    }

    /**
     * Holds the five scale anchors in low-to-high order, so list position matches a ColorSelection
     * ordinal. Entries are View? because findViewById may find nothing.
     */
    private lateinit var ratingViewAnchors: List<View?>


    /**
     * Shows the day after the expiry date. For example, an expiry of 31.12 with the year rolling
     * over formats as 01.01 of the next year, inserted into the recalculated-date string. A null
     * date returns null, which clears the text view it is assigned to.
     */
    fun formatExpiredDate(expiredDate: Date?): String? {
        return if (expiredDate != null) {
            Calendar.getInstance().apply {
                time = expiredDate
                add(Calendar.DATE, 1)
            }.let { calendar ->
                context?.getString(
                    R.string.sylefen_content_recalculated_date,
                    dateFormat.format(calendar.time)
                )
            }.toString()
        } else {
            null
        }
    }

    /**
     * Each state branch first fills texts and shadow state, then sets the visibility of every card
     * element. The visibility part runs even when the data checks fail, so the card can show stale
     * texts from an earlier bind.
     */
    fun bindContent(syleFenContentModel: SyleFenContentModel) {
        when (syleFenContentModel.state) {
            // The loaded model is preferred. Without it, title, description, number, color and the
            // scale colors are rebuilt from the entity's levels.
            SyleFenContentModel.State.Actual -> {
                val syleFenLoadedModel = syleFenContentModel.syleFenLoadedModel
                val syleFenEntity = syleFenContentModel.syleFenEntity

                if (syleFenLoadedModel != null) {
                    val levelNum = syleFenLoadedModel.currentLevelNum
                    val levelColor = syleFenLoadedModel.currentLevelColor
                    val levelColorList = syleFenLoadedModel.colors

                    // All three values are required. If any is missing, no text or shadow state
                    // changes in this branch.
                    if (levelNum != null && levelColor != null && levelColorList != null) {
                        // Level numbers start at 1 and are shifted to compare with ordinals, so
                        // levelNum 3 is compared as 2. Numbers outside the matched range become
                        // NONE.
                        val levelNumColorSelection = when (levelNum - 1) {
                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5
                            }

                            else -> {
                                SyleFenDynamicView.ColorSelection.NONE
                            }
                        }
                        // Shadow state changes only when the color string parses. An unparseable
                        // color keeps the previous glow and selection, while the rating view still
                        // gets the new selection.
                        levelColor.parseColorOrNull()?.let { sourceColor ->
                            selectedColorLevel = levelNumColorSelection
                            shadowColor = ColorTools.withAlpha(sourceColor, SHADOW_START_ALPHA)
                            shadowEndColor = ColorTools.withAlpha(sourceColor, SHADOW_END_ALPHA)
                            // Triggers onDraw so the glow moves to the new anchor and color.
                            invalidate()
                        }

                        // A missing score sets null, which empties the score text.
                        val score = syleFenEntity?.decision?.score

                        binding.scoreTextView.text = score

                        binding.ratingView.configure(
                            colorList = levelColorList,
                            selectedColor = levelNumColorSelection
                        )

                        binding.ratingTitleTextView.text = syleFenLoadedModel.title

                        (syleFenLoadedModel.description ?: "").let { description ->
                            joinRecommendations(
                                description,
                                syleFenEntity?.decision?.recommendations
                            )
                        }.let { description ->
                            if (levelNum == 1) {
                                setHtmlDescription(description)
                            } else {
                                setHtmlDescription(description)
                            }
                        }

                        // A missing decision or expiry date gives null, which clears the info
                        // text.
                        binding.ratingInfoTextView.text = formatExpiredDate(syleFenEntity?.decision?.expiredDate)
                    }
                } else {
                    // Every level is scanned. When several are flagged current, the last one wins.
                    // Only colors that parse are added to the scale list, so it can be shorter
                    // than the level list.
                    syleFenEntity?.let { ratingEntity ->
                        val levelColorList = mutableListOf<Int>()
                        var currentLevelColor: String? = null
                        var currentLevelNum: Int? = null
                        var currentLevelTitle: String? = null
                        var currentLevelDescription: String? = null
                        for (level in ratingEntity.levels) {
                            if (level.isCurrent) {
                                currentLevelTitle = level.title
                                currentLevelDescription = level.description
                                currentLevelNum = level.num
                                currentLevelColor = level.color
                            }
                            level.color.parseColorOrNull()?.let { levelColor ->
                                levelColorList.add(levelColor)
                            }
                        }

                        // Unlike the loaded-model path, this path also requires a description
                        // before anything is bound.
                        if (currentLevelNum != null && currentLevelColor != null && currentLevelDescription != null) {
                            val levelNumColorSelection = when (currentLevelNum - 1) {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5
                                }

                                else -> {
                                    SyleFenDynamicView.ColorSelection.NONE
                                }
                            }
                            currentLevelColor.parseColorOrNull()?.let { sourceColor ->
                                selectedColorLevel = levelNumColorSelection
                                shadowColor = ColorTools.withAlpha(sourceColor, SHADOW_START_ALPHA)
                                shadowEndColor = ColorTools.withAlpha(sourceColor, SHADOW_END_ALPHA)
                                invalidate()
                            }

                            val score = ratingEntity.decision?.score

                            binding.scoreTextView.text = score

                            binding.ratingView.configure(
                                colorList = levelColorList,
                                selectedColor = levelNumColorSelection
                            )

                            binding.ratingTitleTextView.text = currentLevelTitle

                            joinRecommendations(
                                currentLevelDescription,
                                ratingEntity.decision?.recommendations
                            ).let { description ->
                                if (currentLevelNum == 1) {
                                    setHtmlDescription(description)
                                } else {
                                    setHtmlDescription(description)
                                }
                            }

                            binding.ratingInfoTextView.text = formatExpiredDate(ratingEntity.decision?.expiredDate)
                        }
                    }
                }

                // In the Actual state the score is enabled and the action button hidden. The info
                // line gets space_8 of top padding.
                with(binding.statusTextView) {
                    hide()
                }
                with(binding.scoreTextView) {
                    show()
                    isEnabled = true
                }
                with(binding.subPointsTextView) {
                    show()
                }
                with(binding.ratingView) {
                    show()
                }
                with(binding.ratingTitleTextView) {
                    show()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, 0, 0, 0)
                }
                with(binding.ratingActionButton) {
                    hide()
                }
                with(binding.ratingInfoTextView) {
                    show()
                    setPadding(0, getSpace8(), 0, 0)
                }
            }

            // Title and body come from the entity's stateInfo here, not from the level. Shadow
            // fields are not touched, so the glow from an earlier bind stays as it was.
            SyleFenContentModel.State.NotActual -> {
                val syleFenLoadedModel = syleFenContentModel.syleFenLoadedModel
                val syleFenEntity = syleFenContentModel.syleFenEntity

                if (syleFenLoadedModel != null) {
                    val levelNum = syleFenLoadedModel.currentLevelNum
                    val levelTitle = syleFenEntity?.stateInfo?.title
                    val descriptionMessage = syleFenEntity?.stateInfo?.description

                    if (levelNum != null && levelTitle != null && descriptionMessage != null) {
                        // isActive = true gives the button its update-rating label. Whether it is
                        // enabled still depends on the expiry date.
                        syleFenEntity?.let { ratingEntity ->
                            updateActionButton(ratingEntity.decision, isActive = true)
                        }

                        val score = syleFenEntity?.decision?.score

                        binding.scoreTextView.text = score

                        val levelNumColorSelection = when (levelNum - 1) {
                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4
                            }

                            SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5.ordinal -> {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5
                            }

                            else -> {
                                SyleFenDynamicView.ColorSelection.NONE
                            }
                        }
                        // Only the selection is passed; colorList keeps whatever default the
                        // rating view's configure declares.
                        binding.ratingView.configure(
                            selectedColor = levelNumColorSelection
                        )

                        binding.ratingTitleTextView.text = levelTitle

                        setHtmlDescription(descriptionMessage)

                        binding.ratingInfoTextView.text = formatExpiredDate(syleFenEntity?.decision?.expiredDate)
                    }
                } else {
                    // This scan reads no colors. When several levels are current, the last one
                    // flagged wins.
                    syleFenEntity?.let { ratingEntity ->
                        var currentLevelTitle: String? = null
                        var currentLevelDescription: String? = null
                        var currentLevelNum: Int? = null

                        for (level in ratingEntity.levels) {
                            if (level.isCurrent) {
                                currentLevelTitle = level.title
                                currentLevelDescription = level.description
                                currentLevelNum = level.num
                            }
                        }

                        if (currentLevelNum != null && currentLevelTitle != null && currentLevelDescription != null) {
                            ratingEntity.let { syleFenEntity ->
                                updateActionButton(syleFenEntity.decision, isActive = true)
                            }

                            val score = ratingEntity.decision?.score

                            binding.scoreTextView.text = score

                            val levelNumColorSelection = when (currentLevelNum - 1) {
                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_1
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_2
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_3
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_4
                                }

                                SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5.ordinal -> {
                                    SyleFenDynamicView.ColorSelection.SELECTED_COLOR_5
                                }

                                else -> {
                                    SyleFenDynamicView.ColorSelection.NONE
                                }
                            }
                            binding.ratingView.configure(
                                selectedColor = levelNumColorSelection
                            )

                            binding.ratingTitleTextView.text = currentLevelTitle

                            joinRecommendations(
                                currentLevelDescription,
                                ratingEntity.decision?.recommendations
                            ).let { description ->
                                setHtmlDescription(description)
                            }

                            binding.ratingInfoTextView.text = formatExpiredDate(ratingEntity.decision?.expiredDate)
                        }
                    }
                }

                // NotActual shows the score disabled and the action button visible, and hides the
                // info line.
                with(binding.statusTextView) {
                    hide()
                }
                with(binding.scoreTextView) {
                    show()
                    isEnabled = false
                }
                with(binding.subPointsTextView) {
                    show()
                }
                with(binding.ratingView) {
                    show()
                }
                with(binding.ratingTitleTextView) {
                    show()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, 0, 0, 0)
                }
                with(binding.ratingActionButton) {
                    show()
                }
                with(binding.ratingInfoTextView) {
                    hide()
                }
            }

            // The title goes to statusTextView. The description is routed through
            // setHtmlDescription, which fills ratingBodyTextView.
            SyleFenContentModel.State.InProgress -> {
                with(binding.statusTextView) {
                    text = syleFenContentModel.syleFenEntity?.stateInfo?.title
                    syleFenContentModel.syleFenEntity?.stateInfo?.description?.let { description ->
                        setHtmlDescription(description)
                    }
                }

                with(binding.ratingActionButton) {
                    // Sets the generic update label and click listener only. isEnabled keeps
                    // whatever value an earlier state left.
                    setUpdateButton()
                }

                with(binding.statusTextView) {
                    show()
                }
                with(binding.scoreTextView) {
                    hide()
                }
                with(binding.subPointsTextView) {
                    hide()
                }
                with(binding.ratingView) {
                    hide()
                }
                with(binding.ratingTitleTextView) {
                    hide()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, getSpace8(), 0, 0)
                }
                with(binding.ratingActionButton) {
                    show()
                }
                with(binding.ratingInfoTextView) {
                    hide()
                }
            }

            // Like Failed, but it also shows the recalculated date. The button gets the calculate
            // label via isActive = false.
            SyleFenContentModel.State.InvalidPassport -> {
                with(binding.statusTextView) {
                    text = syleFenContentModel.syleFenEntity?.stateInfo?.title
                    syleFenContentModel.syleFenEntity?.stateInfo?.description?.let { description ->
                        setHtmlDescription(description)
                    }
                }
                with(binding.ratingInfoTextView) {
                    text = formatExpiredDate(syleFenContentModel.syleFenEntity?.decision?.expiredDate)
                }
                with(binding.ratingActionButton) {
                    updateActionButton(syleFenContentModel.syleFenEntity?.decision, isActive = false)
                }

                with(binding.statusTextView) {
                    show()
                }
                with(binding.scoreTextView) {
                    hide()
                }
                with(binding.subPointsTextView) {
                    hide()
                }
                with(binding.ratingView) {
                    hide()
                }
                with(binding.ratingTitleTextView) {
                    hide()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, getSpace8(), 0, 0)
                }
                with(binding.ratingActionButton) {
                    show()
                }
                with(binding.ratingInfoTextView) {
                    show()
                    setPadding(0, 0, 0, 0)
                }
            }

            // The button label is the calculate one, and it is enabled only when the expiry date
            // has passed or is missing.
            SyleFenContentModel.State.Failed -> {
                with(binding.statusTextView) {
                    text = syleFenContentModel.syleFenEntity?.stateInfo?.title
                    syleFenContentModel.syleFenEntity?.stateInfo?.description?.let { description ->
                        setHtmlDescription(description)
                    }
                }
                with(binding.ratingActionButton) {
                    updateActionButton(syleFenContentModel.syleFenEntity?.decision, isActive = false)
                }

                with(binding.statusTextView) {
                    show()
                }
                with(binding.scoreTextView) {
                    hide()
                }
                with(binding.subPointsTextView) {
                    hide()
                }
                with(binding.ratingView) {
                    hide()
                }
                with(binding.ratingTitleTextView) {
                    hide()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, getSpace8(), 0, 0)
                }
                with(binding.ratingActionButton) {
                    show()
                }
                with(binding.ratingInfoTextView) {
                    hide()
                }
            }

            // Uses fixed resource strings. The body is set as plain text, so any movement method
            // from earlier HTML binds stays installed.
            SyleFenContentModel.State.Error -> {
                with(binding.statusTextView) {
                    text = context?.getString(R.string.sylefen_content_error_title)
                }
                with(binding.ratingBodyTextView) {
                    text = context?.getString(R.string.sylefen_content_error)
                }
                with(binding.ratingActionButton) {
                    setUpdateButton()
                }

                with(binding.statusTextView) {
                    show()
                }
                with(binding.scoreTextView) {
                    hide()
                }
                with(binding.subPointsTextView) {
                    hide()
                }
                with(binding.ratingView) {
                    hide()
                }
                with(binding.ratingTitleTextView) {
                    hide()
                }
                with(binding.ratingBodyTextView) {
                    show()
                    setPadding(0, getSpace8(), 0, 0)
                }
                with(binding.ratingActionButton) {
                    show()
                }
                with(binding.ratingInfoTextView) {
                    hide()
                }
            }
        }
    }

    /**
     * Anchors are looked up again on each attach, in the order that matches the ColorSelection
     * ordinals used in onDraw.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ratingViewAnchors = listOf(
            binding.ratingView.findViewById<View>(R.id.anchorPointLowPriorityView),
            binding.ratingView.findViewById<View>(R.id.anchorPointBelowAveragePriorityView),
            binding.ratingView.findViewById<View>(R.id.anchorPointMiddlePriorityView),
            binding.ratingView.findViewById<View>(R.id.anchorPointAboveAveragePriorityView),
            binding.ratingView.findViewById<View>(R.id.anchorPointHighPriorityView)
        )
    }

    /**
     * Drops the host's callback so a detached view holds no reference to it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClickUpdate = null
    }

    /**
     * Runs after the background is drawn and before the children, so the glow sits above the
     * background and under the card's content.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An ordinal at or beyond the anchor count yields no anchor, and no glow.
        val anchorPointView = selectedColorLevel?.ordinal?.let { ordinal ->
            if (ratingViewAnchors.isNotEmpty() && ordinal < ratingViewAnchors.size) {
                ratingViewAnchors[ordinal]
            } else {
                null
            }
        }

        anchorPointView?.let { anchorView ->
            val centerX = (anchorView.left + paddingStart).toFloat()
            val centerY = anchorView.top.toFloat() + (binding.ratingView?.top?.toFloat() ?: 0.0f)
            // A zero start color means no glow, even when an anchor is selected.
            if (shadowColor != DEFAULT_VALUE) {

                // Fades from shadowColor at the centre to shadowEndColor at the shadow radius.
                // CLAMP keeps the end color beyond that radius.
                val radialGradient = RadialGradient(
                    centerX,
                    centerY,
                    getShadowRadius(),
                    shadowColor,
                    shadowEndColor,
                    Shader.TileMode.CLAMP
                )

                val shadowPaint = this@SyleFenShadowLayout.shadowPaint.apply {
                    shader = radialGradient
                }

                // An offscreen ARGB bitmap the size of this view is created on each draw that
                // paints the glow.
                val shadowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val shadowCanvas = Canvas(shadowBitmap)

                // The background is drawn first into the offscreen canvas. With no background, the
                // canvas stays transparent and SRC_IN leaves nothing visible.
                background?.apply {
                    setBounds(0, 0, width, height)
                    draw(shadowCanvas)
                }

                // SRC_IN keeps the gradient only where the background already has alpha, so the
                // glow follows the background's shape instead of spilling past it.
                shadowCanvas.drawCircle(
                    centerX,
                    centerY,
                    getShadowRadius(),
                    Paint().apply {
                        shader = radialGradient
                        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    }
                )

                // Copies the composited offscreen image onto the real canvas at the view's origin.
                canvas.drawBitmap(
                    shadowBitmap,
                    0f,
                    0f,
                    shadowPaint
                )
            }
        }
    }

    /**
     * Update button action
     */
    fun updateActionButton(decision: SyleFenDecision?, isActive: Boolean) {
        // The button is enabled when the expiry date is already past, or when there is no decision
        // or date. For example, an expiry yesterday enables it, and an expiry tomorrow disables
        // it.
        binding.ratingActionButton.apply {
            isEnabled = decision?.expiredDate?.let { expiredDate ->
                expiredDate < Date()
            } ?: true

            // isActive only picks the label; it does not affect enabling.
            text = if (isActive) {
                context?.getString(R.string.sylefen_content_update_rating_btn)
            } else {
                context?.getString(R.string.sylefen_content_сalculate_rating_btn)
            }
            // The callback is read at click time, so assigning onClickUpdate later still takes
            // effect. A null callback makes the click do nothing.
            setOnClickListener {
                onClickUpdate?.invoke()
            }
        }
    }

    /**
     * Changes only the label and listener. Unlike updateActionButton, it never touches isEnabled.
     */
    fun setUpdateButton() {
        binding.ratingActionButton.apply {
            text = context?.getString(R.string.sylefen_content_update_btn)
            setOnClickListener {
                onClickUpdate?.invoke()
            }
        }
    }
}
