/*
 * Empty marker interface for views passed to a CorePresenter.
 */
package ru.telvoro.zenmetra.mvp

interface CorePresenterView
