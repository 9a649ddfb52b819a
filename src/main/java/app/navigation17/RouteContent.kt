/*
 * Renders a navigation key through the screen renderer from AppComponentHolder, with the payment
 * type picked from index; calling the instance as a composable leaves all drawing to that
 * renderer.
 */
package app.navigation17

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavKey
import ru.telvoro.core.CoreApplication
import sb.AppComponentHolder

// index 0 renders with PaymentType.first, any other value with PaymentType.PayCardData
class RouteContent(val index: Int) {

    @Composable
    operator fun invoke(key: NavKey) {
        // Index is fixed at construction, so every call on one instance takes the same branch;
        // negative values fall to the else branch.
        if (index == 0) {
            val app = CoreApplication.instance
            AppComponentHolder.get().screenRenderer().render(key, PaymentType.first)
        } else {
            val app = CoreApplication.instance
            AppComponentHolder.get().screenRenderer().render(key, PaymentType.PayCardData)
        }
    }
}
