/*
 * View-model interface whose nested Factory interface declares no members.
 */
package ru.telvoro.sso.presentation.viewmodel

interface ScanNfcCardViewModel {

    interface Factory {
    }

}
