/*
 * Returns a g0_2 and a FlowWrapper for contact book navigation.
 */
package ru.telvoro.brilavik

import androidx.fragment.app.g0_2
import bridge.FlowWrapper

public interface ContactBookActions {
    public fun getFragmentManager(): g0_2
    public fun getContactBookNavigator(): FlowWrapper
}
