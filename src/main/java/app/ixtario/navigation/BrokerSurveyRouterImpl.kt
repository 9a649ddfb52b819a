/*
 * Navigates between the broker survey screens. Every step except navigateBack goes through
 * surveyTaskRouter: openNextStep opens the USA stocks screen and closeFlow returns to the survey
 * list. openSurveyQuestions builds a questions fragment with its arguments and replaces the
 * current screen with it. Only navigateBack uses the global navigator.
 */
package app.ixtario.navigation

import android.content.Context
import androidx.core.os.bundleOf
import app.highrisk.viewmodel.SurveyTaskNavigation
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.ixtario.presentation.navigation.Router
import ru.telvoro.ixtario.presentation.ui.fragment.BrokerUsaStocksFragment
import ru.telvoro.ixtario.presentation.ui.fragment.common.BrokerSurveyQuestionsFragment
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyListFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator

class BrokerSurveyRouterImpl(
    private val globalRouter: GlobalNavigator,
    private val context: Context,
    val surveyTaskRouter: SurveyTaskNavigation,
) : Router{
    fun navigateBack() {
        globalRouter.back()
    }
    override fun openNextStep() {
        surveyTaskRouter.openFragment(BrokerUsaStocksFragment::class.java)
    }
    fun openSurveyQuestions(surveyKey: Int, type: SurveyType) {
        val fragment = BrokerSurveyQuestionsFragment().apply {
            // The bundle carries the survey key, the enum constant's name rather than its ordinal,
            // and a fixed source value of "profile". The questions fragment has to read these
            // exact keys.
            arguments = bundleOf("survey_key" to surveyKey, "survey_type_key" to type.name, "source_key" to "profile")
        }
        // Replaces the current fragment rather than opening a new one, passing the tag string
        // unchanged.
        surveyTaskRouter.replaceFragment(fragment, "replaceList")
    }

    override fun closeFlow() {
        surveyTaskRouter.openFragment(BrokerSurveyListFragment::class.java)
    }
}
