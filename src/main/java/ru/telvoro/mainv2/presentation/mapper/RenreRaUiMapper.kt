package ru.telvoro.mainv2.presentation.mapper

interface RenreRaUiMapper
