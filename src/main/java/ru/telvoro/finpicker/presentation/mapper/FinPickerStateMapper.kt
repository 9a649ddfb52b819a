package ru.telvoro.finpicker.presentation.mapper

interface FinPickerStateMapper
