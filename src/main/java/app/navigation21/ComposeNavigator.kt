/*
 * Bundles several navigation handlers into one NavigationHandler through Kotlin interface
 * delegation, so each interface call goes straight to the handler passed in for it, with fresh
 * default instances when none are given. ActivityHolder and ActivityNavigationHandler are both
 * delegated to the same activity navigator. The init block attaches the activity to every handler
 * except the routes navigator, so that navigator's controller must be bound elsewhere before
 * onNavigationDone runs. The routes navigator is the only handler kept as a property, because
 * onNavigationDone reads it.
 */
package app.navigation21

import app.navigation4.DialogHostProvider
import app.navigation9.ViewMessagesHandler
import dialogs.DialogNavigator
import fragments.ComposeFragmentHolder
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.ActivityHolder
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.core.view.MessagesHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

class ComposeNavigator(
    activity: ComposeActivity,
    private val navControllerNavigationHandler: RoutesNavigator = RoutesNavigator(),
    activityNavigationHandler: ActivityNavigator = ActivityNavigator(),
    messagesHandler: ViewMessagesHandler = ViewMessagesHandler(),
    bottomFragmentsNavigationHandler: BottomFragmentNavigator = BottomFragmentNavigator(),
    fragmentNavigationHandler: ComposeFragmentHolder = ComposeFragmentHolder(17),
    dialogsNavigationHandler: DialogNavigator = DialogNavigator(),
) : NavigationHandler,
    RoutesNavigationHandler by navControllerNavigationHandler,
    ActivityNavigationHandler by activityNavigationHandler,
    ActivityHolder by activityNavigationHandler,
    MessagesHandler by messagesHandler,
    FragmentNavigationHandler by fragmentNavigationHandler,
    DialogsNavigationHandler by dialogsNavigationHandler,
    BottomFragmentsNavigationHandler by bottomFragmentsNavigationHandler {

    init {
        activityNavigationHandler.bind3(activity)
        // The fragment holder gets weak references to the activity and the activity navigator, so
        // it does not keep either of them alive.
        fragmentNavigationHandler.secondary = WeakReference(activity)
        fragmentNavigationHandler.activityNavigationHandlerRef = WeakReference(activityNavigationHandler)
        // The messages handler is bound with a DialogHostProvider wrapping the same bottom
        // fragments navigator that the class delegates to.
        messagesHandler.bind2(activity, DialogHostProvider(bottomFragmentsNavigationHandler, 2), null)
        bottomFragmentsNavigationHandler.bind4(activity)
        dialogsNavigationHandler.attach(activity)
    }

    /**
     * Throws if the routes navigator has no live controller. When the controller check returns
     * true, nothing else happens; otherwise finish2 runs.
     */
    override fun onNavigationDone() {
        if (navControllerNavigationHandler.controller.c()) return
        finish2()
    }

}
