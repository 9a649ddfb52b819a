/*
 * Acts as a navigation-options lambda. When it is invoked, it pops up to the route that the
 * router's navigator reports at that moment and pairs it with a ScreenLambdas value picked by
 * type. Types 0, 1 and 2 each have their own value, and any other type falls to the default.
 */
package welderen

import navigation.NavigateOptionsBuilder
import cashback.ui3.ScreenLambdas

class NavigationAction(
    val router: WelviTroRouter,
    val type: Int
) : (NavigateOptionsBuilder) -> Unit {

    override fun invoke(builder: NavigateOptionsBuilder) {
        when (type) {
            0 -> builder.popUpTo(router.navigator.popUpRoute(), ScreenLambdas(24))
            1 -> builder.popUpTo(router.navigator.popUpRoute(), ScreenLambdas(25))
            2 -> builder.popUpTo(router.navigator.popUpRoute(), ScreenLambdas(26))
            else -> builder.popUpTo(router.navigator.popUpRoute(), ScreenLambdas(23))
        }
    }
}
