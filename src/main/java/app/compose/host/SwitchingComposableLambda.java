/*
 * Packs twelve different composable calls into one Function2, chosen by kind. Each call receives
 * the stored target, the boolean flag, the composer and k_2.w applied to changed with its low bit
 * set. Constructors only fill the four fields; invoke casts obj to Composer, requires obj2 to be
 * an Integer, and returns Unit.
 */
package app.compose.host;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.helpers3.AppHelpers;
import app.switchui.UiUtilsKt;
import app.braritix.PelmeNiaApiImpl;
import notificationhistory.NotificationHistoryApiImpl;
import notificationhistory.paging.NotificationHistoryViewModel;
import app.ui.lambdas4.NotificationHistoryComposables;
import app.phonecalls.NoOpPhoneCallsDetectorApi;
import app.phonecalls.PhoneCallsDetectorApiImpl;
import banner2.PromoBannerViewModel;
import app.banner3.PromoBannerContent;
import tordefen.setup.ui.PelmeNiaSetupContent;
import tordefen.setup.ui.PhoneCallsSetupContent;
import evbeto.tariffs.ui.NotificationsTariffsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment;
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent;
import ru.telvoro.evbeto.presentation.model.NotificationsTariff;

public final class SwitchingComposableLambda implements Function2 {
	/**
	 * Values 0 to 10 select the matching case, and any other value, 11 included, runs the default
	 * case.
	 */
	public final int kind;
	public final boolean flag;
	/**
	 * invoke passes k_2.w(changed | 1), not the raw value. For example, 6 becomes 7 before k_2.w
	 * is applied.
	 */
	public final int changed;
	/**
	 * invoke casts this without checking, so a target whose type does not match the kind throws
	 * ClassCastException.
	 */
	public final Object target;

	/**
	 * This constructor takes the flag before the target, while the next one takes the target
	 * first; both put kind last.
	 */
	public SwitchingComposableLambda(boolean animations, Object text, int animatedSupport, int i) {
		this.kind = i;
		this.flag = animations;
		this.target = text;
		this.changed = animatedSupport;
	}

	public SwitchingComposableLambda(Object composeAnim, boolean z, int i, int i2) {
		this.kind = i2;
		this.target = composeAnim;
		this.flag = z;
		this.changed = i;
	}

	/**
	 * This constructor fixes kind at 2, so the target is rendered by
	 * PromoBannerContent.PromoBannerScreen.
	 */
	public SwitchingComposableLambda(PromoBannerViewModel promoBannerViewModel, boolean z, int i) {
		this.kind = 2;
		this.target = promoBannerViewModel;
		this.flag = z;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// obj2 is only dereferenced, through getClass or intValue, so a null throws
		// NullPointerException; its value is never used.
		switch (this.kind) {
			case 0:
				// Here the target is a Function2 passed after the flag. Case 7 is the only other
				// case that puts the flag first.
				Function2 function2 = (Function2) this.target;
				Composer composer = (Composer) obj;

				((Integer) obj2).getClass();
				int i = this.changed;
				int w = k_2.w(i | 1);
				AppHelpers.OnBackPressedHandler(this.flag, function2, composer, w);
				return Unit.INSTANCE;
			case 1:
				NotificationsTariff tariff = (NotificationsTariff) this.target;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				int changed = k_2.w(this.changed | 1);
				NotificationsTariffsComposables.tariffItem(tariff, this.flag, composer2, changed);
				return Unit.INSTANCE;
			case 2:
				PromoBannerViewModel promoBannerViewModel = (PromoBannerViewModel) this.target;
				Composer composer3 = (Composer) obj;

				((Integer) obj2).getClass();
				int i2 = this.changed;
				int w2 = k_2.w(i2 | 1);
				PromoBannerContent.PromoBannerScreen(promoBannerViewModel, this.flag, composer3, w2);
				return Unit.INSTANCE;
			case 3:
				// In cases 3 to 6 and 8 to 10 the target is the receiver of the call, not an
				// argument.
				PointSelectionFragment pointSelectionFragment = (PointSelectionFragment) this.target;
				Composer composer4 = (Composer) obj;
				((Integer) obj2).getClass();
				pointSelectionFragment.buttonsPanel(this.flag, composer4, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			case 4:
				// Cases 4 and 5 make the same showPermissionContent call on two different receiver
				// types, so the kind picks which implementation is wrapped.
				PhoneCallsDetectorApiImpl phoneCallsDetectorApiImpl = (PhoneCallsDetectorApiImpl) this.target;
				Composer composer5 = (Composer) obj;

				((Integer) obj2).intValue();
				int w3 = k_2.w(this.changed | 1);
				phoneCallsDetectorApiImpl.showPermissionContent(this.flag, composer5, w3);
				return Unit.INSTANCE;
			case 5:
				NoOpPhoneCallsDetectorApi noOpPhoneCallsDetectorApi = (NoOpPhoneCallsDetectorApi) this.target;
				Composer composer6 = (Composer) obj;

				((Integer) obj2).intValue();
				int w4 = k_2.w(this.changed | 1);
				noOpPhoneCallsDetectorApi.showPermissionContent(this.flag, composer6, w4);
				return Unit.INSTANCE;
			case 6:
				NotificationHistoryApiImpl notificationHistoryApiImpl = (NotificationHistoryApiImpl) this.target;
				Composer composer7 = (Composer) obj;

				((Integer) obj2).intValue();
				notificationHistoryApiImpl.Content(this.flag, composer7, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			case 7:
				// This static call takes the flag before the content object.
				GalveLixScreenContent galveLixScreenContent = (GalveLixScreenContent) this.target;
				Composer composer8 = (Composer) obj;
				((Integer) obj2).getClass();
				UiUtilsKt.RenderBraviTroContent(this.flag, galveLixScreenContent, composer8, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			case 8:
				PelmeNiaSetupContent pelmeNiaSetupContent = (PelmeNiaSetupContent) this.target;
				Composer composer9 = (Composer) obj;

				((Integer) obj2).intValue();
				pelmeNiaSetupContent.showPelmeNiaState(this.flag, composer9, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			case 9:
				PhoneCallsSetupContent phoneCallsSetupContent = (PhoneCallsSetupContent) this.target;
				Composer composer10 = (Composer) obj;

				((Integer) obj2).intValue();
				phoneCallsSetupContent.showSetUpStep(this.flag, composer10, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			case 10:
				PelmeNiaApiImpl pelmeNiaApiImpl = (PelmeNiaApiImpl) this.target;
				Composer composer11 = (Composer) obj;

				((Integer) obj2).intValue();
				pelmeNiaApiImpl.ShowCallScreen(this.flag, composer11, k_2.w(this.changed | 1));
				return Unit.INSTANCE;
			default:
				// Any kind outside 0 to 10 also reaches this case, so a stray kind fails with
				// ClassCastException unless the target is a NotificationHistoryViewModel.
				NotificationHistoryViewModel notificationHistoryViewModel = (NotificationHistoryViewModel) this.target;
				Composer composer12 = (Composer) obj;

				((Integer) obj2).intValue();
				int i3 = this.changed;
				int w5 = k_2.w(i3 | 1);
				NotificationHistoryComposables.NotificationHistoryScreen(notificationHistoryViewModel, this.flag, composer12, w5);
				return Unit.INSTANCE;
		}
	}
}
