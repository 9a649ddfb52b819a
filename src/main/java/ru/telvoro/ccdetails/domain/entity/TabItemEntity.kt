/*
 * Pairs a string resource id with a lambda that builds a Fragment only when invoked.
 */
package ru.telvoro.ccdetails.domain.entity

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

data class TabItemEntity(
    @StringRes val name: Int,
    val fragmentFactory: () -> Fragment
)
