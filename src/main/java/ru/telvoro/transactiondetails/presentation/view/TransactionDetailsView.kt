/*
 * View contract for transaction details that adds nothing to BaseView.
 */
package ru.telvoro.transactiondetails.presentation.view

interface TransactionDetailsView : BaseView {
}
