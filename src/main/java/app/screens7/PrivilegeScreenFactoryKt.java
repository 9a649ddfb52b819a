/*
 * Turns a privilege screen type into a navigation config. It pulls an entry point, a gift name and
 * a ghost-gift flag out of the screen type and passes them, with the scroll index, to the
 * privilege component's createPrivilegeDialog. Only the Privileges and Digest types are handled. A
 * Digest supplies just its entry point, so it always gets a null gift name and a false flag.
 */
package app.screens7;

import kotlin.NoWhenBranchMatchedException;

import app.navigation4.NavGraphConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.telvoro.privilege.di.PrivilegeComponent;
import ru.telvoro.privilege.domain.entity.PrivilegeScreenType;
import ru.telvoro.privilege.presentation.model.PrivilegesData;

import app.privilege.bridge.PrivilegeLocator;

public abstract class PrivilegeScreenFactoryKt {

   @NotNull
   public static final NavGraphConfig createScreen(PrivilegeScreenType screen, @Nullable Integer idxLeftPreviousItemToScroll) {
      // The component is fetched from the locator before the type is checked, so the lookup
      // happens even when the method then throws.
      PrivilegeComponent component = PrivilegeLocator.INSTANCE.getPrivilegeComponent();
      boolean isPrivileges = screen instanceof PrivilegeScreenType.Privileges;
      String entryPoint;
      if(isPrivileges) {
         entryPoint = ((PrivilegeScreenType.Privileges)screen).getParams().getEntryPoint();
      } else {
         if(!(screen instanceof PrivilegeScreenType.Digest)) {
            // Any other subtype, and also a null screen, which fails both instanceof checks, ends
            // here with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }

         entryPoint = ((PrivilegeScreenType.Digest)screen).getEntryPoint();
      }

      String giftName = null;
      PrivilegeScreenType.Privileges privileges = null;
      if(isPrivileges) {
         privileges = (PrivilegeScreenType.Privileges)screen;
      }

      PrivilegesData params;
      boolean needOpenGhostGift;
      if(privileges != null && (params = privileges.getParams()) != null) {
         needOpenGhostGift = params.getNeedOpenGhostGiftThroughVaultMainInfo();
      } else {
         needOpenGhostGift = false;
      }

      PrivilegeScreenType.Privileges article;
      if(isPrivileges) {
         article = (PrivilegeScreenType.Privileges)screen;
      } else {
         article = null;
      }

      if(article != null) {
         params = article.getParams();
         if(params != null) {
            giftName = params.getOpenVaultReceivedGiftByName();
         }
      }

      // idxLeftPreviousItemToScroll is passed through unchanged and may be null.
      return component.createPrivilegeDialog(entryPoint, giftName, needOpenGhostGift, idxLeftPreviousItemToScroll);
   }
}
