/*
 * Turns a fixed click code into one TordeFenHomeEvent and sends it to the view model's handleEvent
 * on each invocation, always returning Unit.
 */
package app.tordefen.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presenter.TordeFenHomeViewModel;

import ru.telvoro.tordefen.presentation.model.TordeFenHomeEvent;

public final class TordeFenHomeClickHandler implements Function0 {
	public final int clickType;
	public final TordeFenHomeViewModel viewModel;

	/**
	 * clickType is stored exactly as given and is read only by invoke; nothing here checks its
	 * range.
	 */
	public TordeFenHomeClickHandler(TordeFenHomeViewModel viewModel, int clickType) {
		super();
		this.clickType = clickType;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.clickType) {
			case 0:
				this.viewModel.handleEvent(TordeFenHomeEvent.OnResume.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				this.viewModel.handleEvent(TordeFenHomeEvent.BackClick.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				this.viewModel.handleEvent(TordeFenHomeEvent.SetUpClick.INSTANCE);
				return Unit.INSTANCE;
			case 3:
				this.viewModel.handleEvent(TordeFenHomeEvent.NordeLorClick.INSTANCE);
				return Unit.INSTANCE;
			case 4:
				this.viewModel.handleEvent(TordeFenHomeEvent.RefuseRestartClick.INSTANCE);
				return Unit.INSTANCE;
			case 5:
				this.viewModel.handleEvent(TordeFenHomeEvent.HowItWorksClick.INSTANCE);
				return Unit.INSTANCE;
			// Every code outside 0 to 5, such as 6 or -1, sends HelpClick, so a new event needs
			// its own case placed before this default.
			default:
				this.viewModel.handleEvent(TordeFenHomeEvent.HelpClick.INSTANCE);
				return Unit.INSTANCE;
		}
	}
}
