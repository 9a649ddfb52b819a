/*
 * Exposes a ChecksViewModel from a component under the name getChecksApi.
 */
package ru.telvoro.me2me.di.checks

import transfer3.ChecksViewModel

interface ChecksComponent {
    fun getChecksApi(): ChecksViewModel
}
