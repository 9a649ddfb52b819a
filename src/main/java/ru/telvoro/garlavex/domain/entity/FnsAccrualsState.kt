package ru.telvoro.garlavex.domain.entity
