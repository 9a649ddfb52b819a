/*
 * Declares one method, getNightModeFragment, that returns a g0_2.
 */
package ru.telvoro.zalvoria

import androidx.fragment.app.g0_2

interface NightModeActions
{

	fun getNightModeFragment(): g0_2

}
