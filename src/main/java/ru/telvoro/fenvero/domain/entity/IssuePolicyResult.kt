/*
 * Two outcomes of issuing a policy: success or reload.
 */
package ru.telvoro.fenvero.domain.entity

enum class IssuePolicyResult {
    SUCCESS,
    RELOAD
}
