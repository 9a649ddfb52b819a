/*
 * A base ViewModel that gives subclasses and callers the CoreNavigator passed in at construction.
 */
package app.dalrarel.constants

import androidx.lifecycle.ViewModel
import app.core.navigation.CoreNavigator

abstract class TaskFragmentViewModel(
    val taskFragmentRouter: CoreNavigator,
) : ViewModel()
