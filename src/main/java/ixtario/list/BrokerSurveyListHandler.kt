/*
 * Adapts one Any? callback to a fragment action chosen by kind: swapping the survey list and
 * progress view for the error view, or sending the value to the view model as an OpenSurveyEvent.
 */
package ixtario.list

import ixtario.highrisk.OpenSurveyEvent
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyListFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

// kind 0 handles a load error, any other kind handles a click on a survey
class BrokerSurveyListHandler(
    private val f: BrokerSurveyListFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The casts throw if value is null or of another type, so each kind must be wired
                // to its matching callback.
                val it = value as Throwable
                val binding = f.binding
                binding.recycler.hide()
                binding.surveyListProgressView.hide()
                binding.surveyListErrorView.show()
            }
            else -> f.viewModel.handleViewEvent(
                OpenSurveyEvent(value as BrokerSurveyEntity)
            )
        }
    }
}
