/*
 * Exposes the cash order feature through a Router held behind a dependency reference: the card
 * button, openOrder and createOrder each invoke the reference to get the Router at call time and
 * delegate to it.
 */
package cashorder2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashorder.presentation.ui.CashOrderCardButton
import app.actions.DependencyPropertyRef
import ru.telvoro.cashorder.CashOrderApi
import ru.telvoro.cashorder.presentation.model.ScreenState
import ru.telvoro.cashorder.presentation.navigation.Router
import java.math.BigDecimal
import java.time.LocalDateTime

class CashOrderApiImpl(
    internal val router: DependencyPropertyRef<Router>,
    internal val analyticsEventHandler: DependencyPropertyRef<*>,
) : CashOrderApi {

    @Composable
    override fun Content(modifier: Modifier) {
        // Tapping the card button shows a message through the router instead of opening a screen.
        CashOrderCardButton(
            { router().showMessage(SCREEN_NOT_EXIST_MESSAGE) },
            modifier,
        )
    }

    override fun openOrder(entryPoint: String) {
        router().openCashOrder(entryPoint)
    }

    override fun createOrder(
        statusString: String,
        cvv2: String?,
        currencyAmount: BigDecimal?,
        currencyCode: String?,
        dateCreation: LocalDateTime?,
    ) {
        // The status string is turned into a ScreenState before navigation; the nullable order
        // details pass through as given.
        router().navigateTo(
            ScreenState.from(statusString),
            currencyAmount,
            cvv2,
            currencyCode,
            dateCreation,
        )
    }
}
