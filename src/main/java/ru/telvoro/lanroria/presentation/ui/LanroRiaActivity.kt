/*
 * Hosts the feature's screens in lanroria_fragment_container. It reads the router from the feature
 * component holder and hands itself to the router whenever onVisible runs.
 */
package ru.telvoro.lanroria.presentation.ui

import android.os.Bundle
import app.compat.setStatusBarIconsLight
import util.LazyFactory.lazyNone
import app.lanroria.IdResources
import app.lanroria.LayoutResources
import app.lanroria.LanroRiaComponentHolder
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.lanroria.presentation.navigation.Router
import ru.telvoro.lanroria.presentation.navigation.RouterHandler

public class LanroRiaActivity : CoreActivity(LayoutResources.lanroria_activity),
    RouterHandler {

  private val router: Router by lazyNone { LanroRiaComponentHolder.INSTANCE.lanroRiaComponent.router }

  override fun onVisible() {
    router.attachToActivity(this)
  }

  override fun fragmentContainerId(): Int? = IdResources.lanroria_fragment_container

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // A non-null bundle means the activity is being recreated, so the initial screen is opened
    // only on a fresh start.
    if (savedInstanceState == null) {
      router.openInitialScreen()
    }

    setStatusBarIconsLight(this, true)
  }

  override fun onDestroy() {
    // Release the feature's component once the flow is finished
    if (isFinishing) {
      LanroRiaComponentHolder.componentProvider = null
    }
    super.onDestroy()
  }
}
