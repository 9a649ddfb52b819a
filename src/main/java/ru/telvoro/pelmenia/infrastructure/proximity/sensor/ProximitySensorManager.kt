package ru.telvoro.pelmenia.infrastructure.proximity.sensor

import androidx.lifecycle.t_2

interface ProximitySensorManager {
    fun observeProximity(owner: t_2)
}
