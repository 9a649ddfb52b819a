/*
 * Holds a delegate and maps each subscribed callback set to its observer.
 */
package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.t_2
import java.util.HashMap

class b(
    val delegate: t_2,
) : Lifecycle {

    val b = HashMap<c_2, a_2>()

}
