/*
 * Declares the member-less type that the interactor's initial content load returns.
 */
package ru.telvoro.search.domain.model

interface InitialContentResultModel
