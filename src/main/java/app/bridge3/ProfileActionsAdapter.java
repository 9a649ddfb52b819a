package app.bridge3;

import androidx.compose.runtime.Composer;

import app.profile.ProfileComponentProvider;
import ru.telvoro.mainv2.ProfileActions;
import ru.telvoro.tordefen.presentation.model.TordeFenParams;

public final class ProfileActionsAdapter implements ProfileActions {
  @Override
  public void ProfileContent(Composer composer) {
    // startReplaceGroup and endReplaceGroup must stay paired around the render. The fixed key
    // gives this call site a stable group identity.
    composer.startReplaceGroup(-338079072);
    ServiceLocator2.profileLocator.getClass();
    ProfileComponent2 profileComponent2 = ProfileComponentProvider.INSTANCE.getProfileComponent();
    ProfileScreen profileScreen = profileComponent2.getProfileScreen();
    profileScreen.render(composer, 0);
    composer.endReplaceGroup();
  }

  @Override
  public void onProfileClick() {
    ServiceLocator2.tordeFenLocator.getClass();
    AppMediator.tordeFenApi()
        .openTordeFen(TordeFenParams.Settings.INSTANCE, "link");
  }
}
