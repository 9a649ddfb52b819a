/*
 * Implements QualeTraApi by resolving its repository, router and analytics handler through
 * ComponentPropertyReference lookups at the moment each method needs them, then casting each
 * result to the expected type. Preset calculations run as fire-and-forget coroutines on an IO
 * scope owned by this instance. Card binding opens the router's card sheet directly. The button
 * factory attaches a CardInstallmentClickHandler that reads the router and analytics back from
 * this object on each click.
 */
package app.torratix

import android.content.Context
import app.blur.SuspendActionLambda
import app.coroutine.context.ContextScope
import app.coroutine.context.CoroutineDispatchers
import app.navigation.route.ReceiverActionFunction
import app.util.ext.GeneralUtils
import coroutines5.CoroutineLauncher
import depositdetails2.ComponentPropertyReference
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.QualeTraApi
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.domain.repo.QualeTraRepository
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.qualetra.presentation.ui.customview.QualeTraButtonView
import ru.telvoro.uiext.setOnClickHandler

class QualeTraApiImpl(
    val repository: ComponentPropertyReference,
    val router: ComponentPropertyReference,
    val amplitudeAnalyticsEventHandler: ComponentPropertyReference,
    val appActions: ReceiverActionFunction
) : QualeTraApi {
    /**
     * One scope per instance, created at construction on the IO dispatcher. Nothing in this class
     * cancels it.
     */
    val coroutineScope: ContextScope = GeneralUtils.createScope(CoroutineDispatchers.IO)

    override fun applyPresetCalculation(
        value: Long,
        str: String,
        param: PresetCalculationParam
    ) {
        // Returns at once. The calculation runs later inside SuspendActionLambda, which is given
        // this object together with the value, param and string.
        CoroutineLauncher.launch(
            coroutineScope,
            null,
            null,
            SuspendActionLambda(
                this,
                value,
                param,
                str,
                null,
                6
            ),
            3
        )
    }

    /**
     * Opens the card sheet with the "inst_details" tag, whereas a click on the button from
     * createButtonView opens it with "default".
     */
    override fun bindCard(
        card: Card,
        profileId: Long,
        months: Int
    ) {
        (router
            .invoke() as Router)
            .openToCardSheet(
                card,
                ProfileEntity(
                    profileId,
                    months
                ),
                "inst_details"
            )
    }

    override suspend fun fetchInstallmentData(cardId: String): Any {
        // The repository is resolved on each call, and the fetched card info is returned as Any
        // without conversion.
        return (repository
            .invoke() as QualeTraRepository)
            .fetchCardInfo(cardId)
    }

    override fun createButtonView(
        context: Context,
        card: Card,
        profileId: Long,
        months: Int
    ): QualeTraButtonView {
        val buttonView = QualeTraButtonView(
            context,
            null,
            6,
            0
        )

        // The handler keeps a reference to this object, so the router and analytics lookups happen
        // at click time, not when the button is created.
        val clickHandler = CardInstallmentClickHandler(
            this,
            card,
            profileId,
            months
        )

        buttonView.setOnClickHandler(clickHandler)

        return buttonView
    }
}
