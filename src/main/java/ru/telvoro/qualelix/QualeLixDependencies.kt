/*
 * Supplies six dependencies through getters that all return the same PrivilegeModuleAdapter type,
 * so callers cannot tell them apart by type.
 */
package ru.telvoro.qualelix

import app.bridge3.PrivilegeModuleAdapter

interface QualeLixDependencies {
    fun getSettingsStore(): PrivilegeModuleAdapter
    fun getPrivilegeRepository(): PrivilegeModuleAdapter
    fun getUserRepository(): PrivilegeModuleAdapter
    fun getGiftRepository(): PrivilegeModuleAdapter
    fun getTaskRepository(): PrivilegeModuleAdapter
    fun getFeatureRepository(): PrivilegeModuleAdapter
}
