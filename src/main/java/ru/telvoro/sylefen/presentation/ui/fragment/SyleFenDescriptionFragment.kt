/*
 * Shows the description of the rating levels passed in the fragment arguments on a fixed layout of
 * five points, four connecting lines and five title/description pairs. The level list is read
 * lazily when the view is created. If it is absent, nothing is filled in. The back button always
 * gets a top margin from the window insets.
 */
package ru.telvoro.sylefen.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import app.norvolia.SyleFenLayouts
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sylefen.databinding.SylefenDescriptionFmtBinding
import ru.telvoro.sylefen.domain.entity.SyleFenLevels
import ru.telvoro.uiext.parseColorOrNull

/**
 * Фрагмент "SyleFenDescriptionFragment" является реализацией интерфейса пользователя для отображения описания рейтинга кредитов.
 * Он содержит методы для настройки интерфейса пользователя на основе данных о рейтинге кредитов.
 */
class SyleFenDescriptionFragment : CoreFragment(SyleFenLayouts.sylefen_description_fmt) {

    companion object

    private val binding by viewBinding(SylefenDescriptionFmtBinding::bind)

    /**
     * Evaluated once, on first access in onViewCreated. It yields null when the arguments or the
     * list under this key are missing.
     */
    private val levelsLazy = lazy {
        arguments?.getParcelableArrayListOrNull<SyleFenLevels>(
            SyleFenFragment.ARG_LOAN_RATING_LEVELS
        )
    }

    override fun initViews() {}

    override fun initObservers() {}

    override fun getTitleRes(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            val levels = levelsLazy.value

            if (levels != null) {
                val levelsViews =
                    listOf(
                        pointLowPriorityView,
                        pointBelowAveragePriorityView,
                        pointMiddlePriorityView,
                        pointAboveAveragePriorityView,
                        pointHighPriorityView
                    )
                val levelsLineViews =
                    listOf(
                        lineLowToBelowAverageView,
                        lineBelowAverageToMiddleView,
                        lineMiddleToAboveAverageView,
                        lineAboveAverageToHighView
                    )

                val levelsTextViews = listOf(
                    Pair(ratingCardTitle1, ratingCardDescription1),
                    Pair(ratingCardTitle2, ratingCardDescription2),
                    Pair(ratingCardTitle3, ratingCardDescription3),
                    Pair(ratingCardTitle4, ratingCardDescription4),
                    Pair(ratingCardTitle5, ratingCardDescription5),
                )
                // Caps the list at the five point views. For example, 7 levels use only the first
                // 5. With 3 levels, only views 0 to 2 are filled and the rest keep their layout
                // defaults.
                val fixLevels = if (levels.size > levelsViews.size) levels.take(levelsViews.size) else levels

                repeat(fixLevels.size) { index ->
                    val color = fixLevels[index].color
                    levelsViews[index].apply {
                        val intColor = color.parseColorOrNull()
                        // A colour string that cannot be parsed leaves the point view's current
                        // colour unchanged.
                        if (intColor != null) setColor(intColor)
                    }

                    // The line at an index joins levels index and index+1, so it only exists up to
                    // the last-but-one level. With 5 levels, indices 0 to 3 colour all four lines.
                    if (index < fixLevels.size - 1) {
                        val intColor2 = fixLevels[index + 1].color.parseColorOrNull()
                        val intColor1 = fixLevels[index].color.parseColorOrNull()

                        if (intColor2 != null && intColor1 != null) {
                            // The pair puts the next level's colour first and the current level's
                            // colour second. The line is left alone if either colour fails to
                            // parse.
                            levelsLineViews[index].setColors(intColor2 to intColor1)
                        }
                    }

                    levelsTextViews[index].also { (title, description) ->
                        val level = fixLevels[index]
                        title.text = level.title
                        description.text = level.description
                    }
                }
            }
            // Returns the insets without consuming them, so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(backButton) { v, insets ->
                v.setMargin(insets, top = true)
                insets
            }
        }
    }
}
