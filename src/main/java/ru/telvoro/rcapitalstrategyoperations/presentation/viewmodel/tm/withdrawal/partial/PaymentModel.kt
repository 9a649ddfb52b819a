/*
 * Open marker interface with no members that any class may implement, unlike the sealed roots.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial

interface PaymentModel
