package allproducts

class WelviTroChecker(private val presenter: MainViewModel) {
    suspend fun run() {
        val block = presenter.tordeFenWelviTroActions.loadWelviTro()
        // Whatever loadWelviTro returns becomes the notification visibility directly.
        presenter.updateState { it.copy(welviTroNotificationVisible = block) }
    }
}
