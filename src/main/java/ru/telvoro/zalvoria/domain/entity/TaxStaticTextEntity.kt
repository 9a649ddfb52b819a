package ru.telvoro.zalvoria.domain.entity
