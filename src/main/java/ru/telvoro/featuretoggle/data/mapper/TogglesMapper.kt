package ru.telvoro.featuretoggle.data.mapper

/**
 * Empty interface that declares no mapping functions itself.
 */
interface TogglesMapper
