/*
 * Reacts to a failed operation on behalf of one of several screen view models, with kind choosing
 * which view model type the owner is cast to and which reaction runs. Most branches clear a
 * loading flag, log or track the error, and route the user to a message, an error template or
 * another screen, then return a fixed Boolean. The phone and SMS branches (kinds 6 and 9) choose
 * the reaction from the exception class and, for SsoUserException, from its description's error
 * type, sometimes parsing JSON carried in description.data. Kind 10 hands the exception to the
 * owner's own exception handler and returns its handled flag.
 */
package portfolio.statistics.presentation

import app.link.C2bDeeplinkViewModel
import app.referral.ProductDetailsViewModel
import app.prirelix.amount.RefillViewModel
import com.google.gson.Gson
import commands.AccountCommand
import commands.CloseFlowCommand
import commands.PhoneErrorCommand
import loanform.EsiaViewModel
import app.logging2.LogBroadcaster
import otp.confirmation3.OtpConfirmationViewModel
import app.withdrawal2.AldaViaViewModel
import app.capital.resources.CapitalStrings
import app.zendevik.presentation.ZendeVikViewModel
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.dalrarix.presentation.model.CalnoLiaState
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.otpv2.domain.entity.OtpStep
import ru.telvoro.teldedex.presentation.model.EsiaTechnicalErrorType
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.domain.entity.ErrorDescription
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.infrastructure.exception.BlockedUserException
import ru.telvoro.sso.infrastructure.exception.OutdatedVersionAppException
import ru.telvoro.sso.infrastructure.exception.SsoUserException
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import presentation.selectcountry.SelectCountryViewModel
import app.auth7.IntentTokenLoginViewModel
import app.auth7.PhoneNumberViewModel
import app.auth7.SilentAuthViewModel
import app.auth7.SmsCodeConfirmViewModel
import app.auth4.SsoErrorStrings
import app.auth4.SsoStrings
import app.ui.cell.SwitchLambda
import bridario.CalnoLiaViewModel
import dalrarix.impl.StringIds

// kind selects the view model whose errors this consumer handles
class ErrorHandler(val owner: BaseViewModel<*, *>, val kind: Int) : ExceptionConsumer {
  /**
   * Casts owner to the view model that matches kind and returns that branch's Boolean. If kind is
   * paired with the wrong owner type, the as cast throws ClassCastException before any side effect
   * runs.
   */
  override fun handle2(throwable: RmException): Boolean {
    return when (kind) {
      0 -> {
        val owner = owner as PortfolioStatisticsViewModel
        // Logs a fixed RuntimeException instead of the received throwable, then passes the
        // throwable and owner to the state through SwitchLambda.
        owner.analyticsActions.logError(RuntimeException("Fail loaded portfolio statistics"))
        owner.updateState(SwitchLambda(27, throwable, owner))
        false
      }

      1 -> {
        val owner = owner as RefillViewModel
        // Reports through LogBroadcaster and shows the common error title as a message, which is
        // the same reaction as kind 4.
        LogBroadcaster.reportError()
        owner.router.showMessage(owner.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title))
        true
      }

      2 -> {
        val owner = owner as ZendeVikViewModel
        // Only the loading flag is cleared, with no message shown, and the branch returns true.
        owner.updateState {
          copy(isLoading = false)
        }
        true
      }

      3 -> {
        val owner = owner as ProductDetailsViewModel
        // Same loading reset as kind 2, but this branch returns false.
        owner.updateState {
          copy(isLoading = false)
        }
        false
      }

      4 -> {
        val owner = owner as AldaViaViewModel
        LogBroadcaster.reportError()
        owner.router.showMessage(owner.resourceManager.getString(CapitalStrings.rcapitalcommon_common_error_title))
        true
      }

      5 -> {
        val owner = owner as EsiaViewModel
        owner.updateState {
          copy(
            isLoading = false
          )
        }
        // These analytics entries and the interactor reset are applied on every failure of this
        // kind, before the exception type is checked.
        owner.analyticsParams["service_response"] = false
        owner.analyticsParams["service_response_spec"] = "\"send_request_id_error\""
        owner.interactor.reset()
        // An exception other than HandledException stops here, so the technical-error and ESIA
        // tracking below run only for HandledException. Both paths return false.
        if (throwable !is HandledException) return false
        // The error type, code and endpoint path are fixed values and are not read from the
        // throwable.
        owner.analyticsHandler.trackTechnicalError(
          EsiaTechnicalErrorType.REST_ERROR,
          401,
          "api/ldp-digital-profile/ronline/v1.0/profile/status"
        )
        owner.analyticsHandler.trackEsiaData(owner.router.getAmplitudeParams())
        false
      }

      6 -> {
        val owner = owner as PhoneNumberViewModel
        // Tracking and PhoneErrorCommand happen for every exception, before the type-specific
        // reaction.
        owner.analyticsManager.trackPhoneError(throwable)
        owner.commands.o(PhoneErrorCommand)
        when (throwable) {
          is OutdatedVersionAppException -> {
            owner.router.openSupportChat()
          }

          is BlockedUserException -> {
            owner.router.openErrorTemplate(ErrorTemplateModel.AccessDenied())
          }

          is SsoUserException -> {
            val description = throwable.description
            when (description.errorType) {
              ErrorDescription.Type.WRONG_IMSI -> owner.router.openErrorTemplate(ErrorTemplateModel.WrongMsi)
              ErrorDescription.Type.NEED_AWAIT -> {
                // description.data is parsed as JSON with the owner's Gson. The await value is
                // both the format argument and, through toInt(), the plural quantity, so an await
                // of 30 picks the plural form for 30 and prints 30.
                val await =
                  owner.networkActions.provideGson()
                    .fromJson(description.data, AwaitTimeEntity::class.java)
                owner.router.showErrorMessage(
                  owner.resourceManager.getQuantityString(
                    arrayOf<Any>(await.await),
                    SsoErrorStrings.sso_phone_input_await_error_message,
                    await.await.toInt()
                  )
                )
              }

              // Both send-SMS limit types share the too-many-attempts template.
              ErrorDescription.Type.SENDSMS_LIMIT_REACHED,
              ErrorDescription.Type.SENDSMS_BLOCKED -> {
                owner.router.openErrorTemplate(ErrorTemplateModel.TooManyAttempts)
              }

              else -> {
                // Unlisted SSO error types are logged as non-fatal and get the default phone-input
                // message, the same as the outer fallback.
                owner.nonFatalLogger.log(SsoNonFatalException.PhoneEnterException(throwable))
                owner.router.showErrorMessage(owner.resourceManager.getString(SsoStrings.sso_phone_input_v2_default_error_message))
              }
            }
          }

          else -> {
            owner.nonFatalLogger.log(SsoNonFatalException.PhoneEnterException(throwable))
            owner.router.showErrorMessage(owner.resourceManager.getString(SsoStrings.sso_phone_input_v2_default_error_message))
          }
        }
        // Runs after every branch above, so loading stops and the phone validation state is
        // cleared whatever the error was.
        owner.updateState {
          copy(isLoading = false, phoneNumberValidationState = null)
        }
        true
      }

      7 -> {
        val owner = owner as IntentTokenLoginViewModel
        // Hides the router's loading indicator before reporting the failed entrance. Kind 8
        // reports the same failure without touching loading.
        owner.router.showLoading(false)
        owner.entranceInteractor.onEntranceFailed()
        true
      }

      8 -> {
        val owner = owner as SilentAuthViewModel
        owner.entranceInteractor.onEntranceFailed()
        true
      }

      9 -> {
        val t = throwable
        val owner = owner as SmsCodeConfirmViewModel
        // Every exception is tracked first. The when below then picks one reaction per exception
        // class and SSO error type.
        owner.analyticsManager.trackSmsError(t)
        when (t) {
          is BlockedUserException -> owner.router.openErrorTemplate(ErrorTemplateModel.AccessDenied())
          is SsoUserException -> {
            val description = t.description
            when (description.errorType) {
              // Six limit and blocking types, including MFA_FAILED, share the too-many-attempts
              // template.
              ErrorDescription.Type.SENDSMS_LIMIT_REACHED,
              ErrorDescription.Type.SENDSMS_BLOCKED,
              ErrorDescription.Type.SEND_EMAIL_BLOCKED,
              ErrorDescription.Type.PASSWORD_LIMIT_REACHED,
              ErrorDescription.Type.SEND_EMAIL_LIMIT_REACHED,
              ErrorDescription.Type.MFA_FAILED -> {
                owner.router.openErrorTemplate(ErrorTemplateModel.TooManyAttempts)
              }

              ErrorDescription.Type.WRONG_IMSI -> {
                owner.router.openErrorTemplate(ErrorTemplateModel.WrongMsi)
              }

              ErrorDescription.Type.WRONG_OTP -> {
                // Sends CloseFlowCommand and clears the error message. WRONG_OTP and the NEED_NEW
                // types differ only in the isLoading value they set.
                owner.commands.o(CloseFlowCommand)
                owner.updateState {
                  copy(errorMessage = null)
                }
              }

              ErrorDescription.Type.NEED_NEW_SMS,
              ErrorDescription.Type.NEED_NEW_EMAIL -> {
                // Sets isLoading to true, but the reset after the when runs next in the same call
                // and sets it back to false.
                owner.commands.o(CloseFlowCommand)
                owner.updateState {
                  copy(
                    isLoading = true,
                    errorMessage = null
                  )
                }
              }

              ErrorDescription.Type.MFA_USERNAME_PASSWORD_REQUIRED -> {
                // requireNotNull throws IllegalArgumentException when data is null, so no token is
                // stored and no screen opens. Otherwise the parsed MFA token is saved to
                // sessionMemory before navigation.
                owner.sessionMemory.setMfaToken(
                  Gson().fromJson(
                    requireNotNull(description.data),
                    MfaTokenEntity::class.java
                  )
                )
                // The flag is true for every auth flow type except EXIST.
                owner.router.openLoginWithPassword(owner.authFlowTypeMemory.getAuthFlowType() != AuthFlowType.EXIST)
              }

              ErrorDescription.Type.MFA_PASSWORD_REQUIRED -> {
                owner.router.openPassword(PasswordScreenType.Standard, true)
              }

              ErrorDescription.Type.MFA_INVALID_TOKEN -> {
                owner.router.openErrorTemplate(ErrorTemplateModel.MfaInvalidToken)
              }

              ErrorDescription.Type.INVALID_DEVICE -> {
                owner.router.openErrorTemplate(ErrorTemplateModel.InvalidDevice)
              }

              ErrorDescription.Type.NEED_AWAIT -> {
                // Unlike kind 6, a null data value here throws through requireNotNull, and the
                // state reset at the end is skipped.
                val await =
                  Gson().fromJson(requireNotNull(description.data), AwaitTimeEntity::class.java)
                // The message resource follows the confirmation channel: the phone await text for
                // Phone and the email recovery text for Email. The plural quantity is await
                // converted with toInt().
                val res: Int = when (owner.codeConfirmType) {
                  is CodeConfirmTypeEntity.Phone ->
                    SsoErrorStrings.sso_phone_input_await_error_message
                  is CodeConfirmTypeEntity.Email -> SsoErrorStrings.sso_unique_phone_email_recovery_error_message
                }
                owner.router.showErrorMessage(
                  owner.resourceManager.getQuantityString(
                    arrayOf<Any>(await.await),
                    res,
                    await.await.toInt()
                  )
                )
              }

              else -> {
                // Unlisted SSO error types and, in the outer else, any other exception get the
                // same reaction: a non-fatal log, CloseFlowCommand then AccountCommand, and the
                // default SMS error text by resource id.
                owner.nonFatalLogger.log(SsoNonFatalException.SmsEnterException(throwable))
                owner.commands.o(CloseFlowCommand)
                owner.commands.o(AccountCommand)
                owner.router.showErrorMessageRes(SsoStrings.sso_sms_v2_default_error_message)
              }
            }
          }

          else -> {
            owner.nonFatalLogger.log(SsoNonFatalException.SmsEnterException(throwable))
            owner.commands.o(CloseFlowCommand)
            owner.commands.o(AccountCommand)
            owner.router.showErrorMessageRes(SsoStrings.sso_sms_v2_default_error_message)
          }
        }
        // Runs after every branch that completes without throwing, so this kind leaves isLoading
        // false.
        owner.updateState {
          copy(isLoading = false)
        }
        true
      }

      10 -> {
        val owner = owner as OtpConfirmationViewModel
        // Clears phoneNumberWasChanged first, then returns straight away with the handled flag
        // from the owner's exceptionHandler for the SEND step.
        owner.updateScreenState { state ->
          state.copy(phoneNumberWasChanged = false)
        }
        return owner.exceptionHandler.handle(throwable, OtpStep.SEND, owner.router).handled
      }

      11 -> {
        val owner = owner as CalnoLiaViewModel
        // Hides loading, shows the no-tariffs error and hands CalnoLiaState.OnError to the owner's
        // state object. None of this depends on the throwable.
        owner.router.showLoading(false)
        owner.router.showError(StringIds.dalrarix_no_tariffs_error)
        owner.state().m(CalnoLiaState.OnError)
        true
      }

      12 -> {
        val owner = owner as C2bDeeplinkViewModel
        // Ignores the throwable and calls openPrireLix on the router.
        owner.router.openPrireLix()
        true
      }

      else -> {
        // Reached for every kind not listed above, including negative kinds, so it assumes a
        // SelectCountryViewModel owner. It clears loading and returns false.
        val owner = owner as SelectCountryViewModel
        owner.updateState {
          copy(isLoading = false)
        }
        false
      }
    }
  }
}
