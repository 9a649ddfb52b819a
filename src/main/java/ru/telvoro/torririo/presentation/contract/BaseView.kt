package ru.telvoro.torririo.presentation.contract

/** Базовое представление. */
interface BaseView
