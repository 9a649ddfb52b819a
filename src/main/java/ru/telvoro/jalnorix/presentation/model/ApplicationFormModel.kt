/*
 * Plain memberless interface, not sealed, so code in any module may implement it.
 */
package ru.telvoro.jalnorix.presentation.model

interface ApplicationFormModel
