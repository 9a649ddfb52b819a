package ru.telvoro.velsavel.presentation.mapper

interface AccountListModelMapper {
}
