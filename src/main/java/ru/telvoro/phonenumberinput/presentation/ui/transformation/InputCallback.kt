/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package ru.telvoro.phonenumberinput.presentation.ui.transformation

interface InputCallback {

}
