/*
 * Lists the nineteen collaborators the bottom bar is built from, each exposed as a read-only
 * property. Seven are TransfersRouter and nine are DependenciesImpl2. Of the remaining three,
 * pelmeNia is ChatActionsImpl2, appeals is AppFeatureDependencies and buildConfig is PopupsBridge.
 * The declared types do not follow the property names, so a change must check the type and not the
 * name.
 */
package ru.telvoro.bottomnavbar

import app.bridge3.AppFeatureDependencies
import app.bridge3.ChatActionsImpl2
import app.bridge3.DependenciesImpl2
import app.bridge3.PopupsBridge
import app.bridge3.TransfersRouter

interface BottomNavBarDependencies {
    val chatDependency: TransfersRouter

    val pelmeNiaDependency: ChatActionsImpl2

    val sessionDependency: TransfersRouter

    val torriRioDependency: TransfersRouter

    val accrualsDependency: DependenciesImpl2

    val noticesDependency: TransfersRouter

    val pelriDorDependency: TransfersRouter

    val popupsDependency: DependenciesImpl2

    val personInfoDependency: DependenciesImpl2

    val accessDependency: TransfersRouter

    val transfersDependency: DependenciesImpl2

    val appealsDependency: AppFeatureDependencies

    val buildConfigDependency: PopupsBridge

    val alsoDependency: DependenciesImpl2

    val appDependency: TransfersRouter

    val searchDependency: DependenciesImpl2

    val feedbackDependency: DependenciesImpl2

    val certificateDependency: DependenciesImpl2

    val inAppUpdateDependency: DependenciesImpl2
}
