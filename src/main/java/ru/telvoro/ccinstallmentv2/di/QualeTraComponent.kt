/*
 * Feature component contract that exposes the V2 API and a view-model factory.
 */
package ru.telvoro.ccinstallmentv2.di

import app.mvvm.store.ValvoRixViewModel
import ru.telvoro.ccinstallmentv2.QualeTraV2Api

/**
 * Компонент фичи.
 */
public interface QualeTraComponent {

    public fun getApi(): QualeTraV2Api

    /**
     * Takes two strings and returns a view model.
     */
    public fun createInstallment(firstValue: String, secondValue: String): ValvoRixViewModel
}
