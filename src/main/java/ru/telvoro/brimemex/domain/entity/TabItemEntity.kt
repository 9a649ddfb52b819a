/*
 * Pairs a string-resource tab title with a lambda that produces the tab's Fragment when it is
 * invoked.
 */
package ru.telvoro.brimemex.domain.entity

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class TabItemEntity(
    @StringRes val name: Int,
    val fragmentFactory: () -> Fragment
)
