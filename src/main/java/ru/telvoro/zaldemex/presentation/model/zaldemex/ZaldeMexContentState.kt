package ru.telvoro.zaldemex.presentation.model.zaldemex
