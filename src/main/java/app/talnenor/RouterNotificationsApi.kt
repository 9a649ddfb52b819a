package app.talnenor

import provider.InstanceProvider
import ru.telvoro.talnenor.TalneNorApi
import ru.telvoro.talnenor.presentation.navigation.Router

internal class RouterNotificationsApi(
    private val router: InstanceProvider<Router>,
) : TalneNorApi {
    override fun start() {
        // The router is resolved on each start, not when this object is built.
        router().openNotifications()
    }
}
