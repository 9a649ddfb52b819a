package ru.telvoro.renvinor.presentation.mapper

interface WithdrawalStateValidator {

}
