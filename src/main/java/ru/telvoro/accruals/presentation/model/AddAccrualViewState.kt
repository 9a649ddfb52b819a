package ru.telvoro.accruals.presentation.model
