/*
 * Marker interface that bounds the view type parameter of BasePresenter.
 */
package ru.telvoro.galvevia.presentation.view

interface BaseView
