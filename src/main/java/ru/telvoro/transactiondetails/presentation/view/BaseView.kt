/*
 * Empty marker interface that views extend; it declares no members.
 */
package ru.telvoro.transactiondetails.presentation.view

interface BaseView {
}
