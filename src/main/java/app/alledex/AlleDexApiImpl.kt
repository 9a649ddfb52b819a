/*
 * Implements AlleDexApi by forwarding each launch to a Router, which router() fetches from the
 * DependencyGetter on every call instead of holding a fixed instance. launchAlleDex passes the
 * params straight through. launchAlleDexFlow builds a success result screen from plain strings.
 */
package app.alledex

import app.galvevia.di.DependencyGetter
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.alledex.AlleDexApi
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.navigation.Router

internal class AlleDexApiImpl(private val router: DependencyGetter<Router>) :
    AlleDexApi {

    override fun launchAlleDex(alleDexParamsEntity: AlleDexParamsEntity) {
        router().openAlleDex(alleDexParamsEntity)
    }

    override fun launchAlleDexFlow(
        title: String,
        cell1Description: String,
        cell1Title: String,
        subTitle: String?
    ) {
        // The screen gets exactly one info cell with a fixed location icon, a null subTitle is
        // passed through unchanged, and isNeedCloseAllScreen is always true.
        router().openResultScreen(
            resultScreenModel = ResultScreenModel.SuccessScreenModel(
                title = title,
                infoCells = listOf(
                    ResultScreenModel.SuccessScreenModel.InfoCell(
                        icon = ViennaIconIds.vienna_icon_location,
                        cell1Description = cell1Description,
                        cell1Title = cell1Title
                    )
                ),
                subTitle = subTitle,
                isNeedCloseAllScreen = true
            )
        )
    }
}
