/*
 * Builds the object graph for the attachment screen with Dagger. A factory checks its two inputs
 * and creates a component, and that component wires all of its providers once in its constructor.
 * Calling inject then fills an AttachmentScreenFragment with a controller and a chat config. The
 * store, error handler, dispatchers and config come from the SessionComponent, while the view and
 * news mappers are built locally. The controller's provider combines all six of these providers.
 */
package ru.telvoro.brivilix3.presentation.attach.di;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.DoubleCheck;
import io.SingleCheck;

import app.connection.StringUtils;

import ru.telvoro.brivilix3.ChatConfig;
import ru.telvoro.brivilix3.data.tools.ChatErrorHandler;
import ru.telvoro.brivilix3.di.component.SessionComponent;
import ru.telvoro.brivilix3.domain.tools.DispatchersProvider;
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenController;
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenController_Factory;
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment;
import ru.telvoro.brivilix3.presentation.attach.AttachmentScreenFragment_MembersInjector;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentStateToViewState;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentStateToViewState_Factory;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentViewEventToIntent;
import ru.telvoro.brivilix3.presentation.attach.mapper.AttachmentViewEventToIntent_Factory;
import ru.telvoro.brivilix3.presentation.attach.store.AttachmentStore;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler;
import ru.telvoro.brivilix3.presentation.chat.mapper.CommonNewsToErrorHandler_Factory;

@DaggerGenerated
public final class DaggerAttachmentScreenComponent {
  private DaggerAttachmentScreenComponent() {
  }

  /**
   * Each call returns a new stateless Factory, and any of them creates an independent component.
   */
  public static AttachmentScreenComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AttachmentScreenComponent.Factory {
    private Factory() {
    }

    @Override
    public AttachmentScreenComponent create(LifecycleOwner lifecycleOwner,
        SessionComponent sessionComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a component is never
      // built around a missing owner or session.
      Preconditions.checkNotNull(lifecycleOwner);
      Preconditions.checkNotNull(sessionComponent);
      // The constructor takes the session first, which is the reverse of the parameter order of
      // create.
      return new AttachmentScreenComponentImpl(sessionComponent, lifecycleOwner);
    }
  }

  public static final class AttachmentScreenComponentImpl implements AttachmentScreenComponent {
    /**
     * The session is kept so that injection can fetch the chat config long after initialize has
     * run.
     */
    private final SessionComponent sessionComponent;

    private final AttachmentScreenComponentImpl attachmentScreenComponentImpl = this;

    private Provider<AttachmentStore> attachmentStoreProvider;

    private Provider<AttachmentStateToViewState> attachmentStateToViewStateProvider;

    private Provider<AttachmentViewEventToIntent> attachmentViewEventToIntentProvider;

    private Provider<CommonNewsToErrorHandler> commonNewsToErrorHandlerProvider;

    private Provider<ChatErrorHandler> provideChatErrorHandlerProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<AttachmentScreenController> attachmentScreenControllerProvider;

    /**
     * The constructor only stores the session and builds provider objects. The adapters below do
     * not call the session until their get runs.
     */
    private AttachmentScreenComponentImpl(SessionComponent sessionComponentParam,
        LifecycleOwner lifecycleOwnerParam) {
      this.sessionComponent = sessionComponentParam;

      initialize(sessionComponentParam, lifecycleOwnerParam);
    }

    /**
     * The order of steps matters here. The six dependency providers must be assigned before the
     * controller provider is built, or it would capture null fields.
     */
    private void initialize(final SessionComponent sessionComponentParam,
        final LifecycleOwner lifecycleOwnerParam) {
      // This adapter is used bare, so each get asks the session again. Whether that returns the
      // same store is up to the session.
      this.attachmentStoreProvider = new AttachmentStoreProvider(sessionComponentParam);
      // The two view mappers go through DoubleCheck.provider and the news mapper through
      // SingleCheck.provider, unlike the three session adapters.
      this.attachmentStateToViewStateProvider = DoubleCheck.provider(AttachmentStateToViewState_Factory.create());
      this.attachmentViewEventToIntentProvider = DoubleCheck.provider(AttachmentViewEventToIntent_Factory.create());
      this.commonNewsToErrorHandlerProvider = SingleCheck.provider(CommonNewsToErrorHandler_Factory.create());
      this.provideChatErrorHandlerProvider = new ProvideChatErrorHandlerProvider(sessionComponentParam);
      this.provideDispatchersProvider = new ProvideDispatchersProviderProvider(sessionComponentParam);
      // The providers are passed in the order store, state mapper, event mapper, news mapper,
      // error handler, dispatchers, and this order must match the parameters of
      // AttachmentScreenController_Factory.create.
      this.attachmentScreenControllerProvider = DoubleCheck.provider(AttachmentScreenController_Factory.create(attachmentStoreProvider, attachmentStateToViewStateProvider, attachmentViewEventToIntentProvider, commonNewsToErrorHandlerProvider, provideChatErrorHandlerProvider, provideDispatchersProvider));
    }

    @CanIgnoreReturnValue
    private AttachmentScreenFragment injectAttachmentScreenFragment(
        AttachmentScreenFragment instance) {
      // The controller is injected before the config. It comes through the component's controller
      // provider, not straight from the session.
      AttachmentScreenFragment_MembersInjector.injectController(instance, attachmentScreenControllerProvider.get());
      // The config is read from the session directly, not through a provider field, so every
      // injection asks the session again.
      ChatConfig config = sessionComponent.provideChatConfig();
      StringUtils.checkNotNull(config);
      AttachmentScreenFragment_MembersInjector.injectConfig(instance, config);
      return instance;
    }

    @Override
    public void inject(AttachmentScreenFragment fragment) {
      injectAttachmentScreenFragment(fragment);
    }

    /**
     * Each adapter turns one SessionComponent accessor into a Provider. A get call runs the
     * accessor, passes the result through StringUtils.checkNotNull and then returns it.
     */
    public static final class AttachmentStoreProvider implements Provider<AttachmentStore> {
      private final SessionComponent sessionComponent;

      public AttachmentStoreProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public AttachmentStore get() {
        AttachmentStore store = sessionComponent.attachmentStore();
        StringUtils.checkNotNull(store);
        return store;
      }
    }

    /**
     * This adapter does the same for the session's chat error handler accessor.
     */
    public static final class ProvideChatErrorHandlerProvider implements Provider<ChatErrorHandler> {
      private final SessionComponent sessionComponent;

      public ProvideChatErrorHandlerProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public ChatErrorHandler get() {
        ChatErrorHandler handler = sessionComponent.provideChatErrorHandler();
        StringUtils.checkNotNull(handler);
        return handler;
      }
    }

    /**
     * This adapter does the same for the session's dispatchers accessor.
     */
    public static final class ProvideDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SessionComponent sessionComponent;

      public ProvideDispatchersProviderProvider(SessionComponent sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public DispatchersProvider get() {
        DispatchersProvider provider = sessionComponent.provideDispatchersProvider();
        StringUtils.checkNotNull(provider);
        return provider;
      }
    }
  }
}
