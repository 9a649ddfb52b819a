/*
 * Builds the MVIKotlin store behind the chat's widget bottom sheet. Each intent becomes one
 * message on the main dispatcher, and the reducer folds it into State. There is no bootstrapper,
 * and the Action type is Nothing.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.coroutineExecutorFactory
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.SessionScope
import ru.telvoro.brivilix3.domain.model.WidgetItem
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider
import ru.telvoro.brivilix3.presentation.FeatureNews
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore.Intent
import ru.telvoro.brivilix3.presentation.chat.store.WidgetsStore.State

@SessionScope
class WidgetsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatchersProvider,
) {
    /**
     * Each call builds a new store. The anonymous object passes every Store call to it and only
     * adds the WidgetsStore type.
     */
    fun create(): WidgetsStore =
        object : WidgetsStore, Store<Intent, State, FeatureNews> by storeFactory.create(
            name = "WidgetsStore",
            initialState = State(),
            executorFactory = coroutineExecutorFactory<Intent, Nothing, State, Msg, FeatureNews>(dispatchers.main) {
                // The reducer replaces the content and takes contentType from the first item only,
                // so an empty list gives NONE.
                onIntent<Intent.RefreshSheetContent> { dispatch(Msg.RefreshSheetContent(it.items)) }
                onIntent<Intent.ChangeSheetVisibility> { dispatch(Msg.ChangeSheetVisibility(it.visible)) }
            },
            reducer = { msg ->
                when (msg) {
                    is Msg.RefreshSheetContent -> copy(
                        content = msg.items,
                        contentType = msg.items.firstOrNull()?.widgetType ?: WidgetItem.Type.NONE,
                    )
                    is Msg.ChangeSheetVisibility -> copy(
                        bottomSheetVisible = msg.visible
                    )
                    else -> this
                }
            },
        ) {}

    /**
     * Msg is not sealed, so the reducer's else branch returns the state unchanged for any other
     * message.
     */
    interface Msg {
        data class RefreshSheetContent(val items: List<WidgetItem>) : Msg
        data class ChangeSheetVisibility(val visible: Boolean) : Msg
    }
}
