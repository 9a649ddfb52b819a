/*
 * Declares an empty final class with no fields or methods.
 */
package ru.telvoro.transactiondetails.presentation.ui.fragment;

public final class TransactionDetailsFragmentHolder {}
