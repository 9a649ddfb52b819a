package ru.telvoro.fenvero.presentation.ui

import privilegenavigation.PrivilegeNavBackStackHolder
import ru.telvoro.core.view.Nav3Activity

/**
 * The back stack lives in PrivilegeNavBackStackHolder, outside the activity, so recreation keeps
 * it.
 */
class FenveRoActivity : Nav3Activity({ FenveRoNavigation() }) {

    override fun onDestroy() {
        // Стек навигации очищается только при окончательном закрытии экрана
        if (isFinishing) PrivilegeNavBackStackHolder.cleanupPrivilegeNavBackStack()
        super.onDestroy()
    }
}
