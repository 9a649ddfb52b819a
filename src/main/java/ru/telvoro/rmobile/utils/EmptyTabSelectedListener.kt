package ru.telvoro.rmobile.utils

import com.google.android.material.tabs.TabLayout

/**
 * Расширение [TabLayout.OnTabSelectedListener], в котором можно переопределять только тот метод,
 * который нужен
 */
abstract class EmptyTabSelectedListener : TabLayout.OnTabSelectedListener {

    /**
     * These callbacks are final and empty, so subclasses override only the one they need.
     */
    final override fun onTabUnselected(tab: TabLayout.Tab) {}

    final override fun onTabReselected(tab: TabLayout.Tab) {}
}
