package core.dependencies

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.featuretoggle.FeatureToggleCoreDependencies
import ru.telvoro.notificationspermission.NotificationsPermissionCoreDependencies
import ru.telvoro.onlinechatV3.OnlineChatV3CoreDependencies
import ru.telvoro.privacypolicy.PrivacyPolicyCoreDependencies

// Every variant is initialised the same way; the variant number does not change behaviour.
class AppCoreDependencies(
    val coreComponent: CoreComponent,
    variant: Int,
) :
    FeatureToggleCoreDependencies,
    NotificationsPermissionCoreDependencies,
    OnlineChatV3CoreDependencies,
    PrivacyPolicyCoreDependencies
