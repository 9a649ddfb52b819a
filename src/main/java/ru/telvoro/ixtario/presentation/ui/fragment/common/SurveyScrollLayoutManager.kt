package ru.telvoro.ixtario.presentation.ui.fragment.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

// Scrolling is allowed only while the fragment enables it.
internal class SurveyScrollLayoutManager(
    private val fragment: BrokerSurveyQuestionsFragment,
    context: Context?,
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * Checked on every scroll attempt, so a change to scrollEnabled needs no re-layout.
     */
    override fun canScrollHorizontally() = fragment.scrollEnabled
}
