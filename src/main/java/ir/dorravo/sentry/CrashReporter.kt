/*
 * Gathers an exception and a snapshot of app, OS, device, user, session and event-store state into
 * one SentryCrashModel, then sends it through NetworkCourier to the sentry URL from MetrixConfig.
 * sendCrashReport builds the payload. buildExceptionModels turns the throwable and up to four of
 * its causes into exception entries, each with its stack frames, and uses the recursive
 * addParentsExceptions helper to collect that chain. The Environment enum supplies the lowercase
 * env tag. The injected helpers are read again on every call, so no value is kept from one report
 * to the next.
 */
package ir.dorravo.sentry

import android.content.Context
import android.os.Build
import android.provider.Settings
import ir.dorravo.Metrix
import ir.dorravo.UserInfoHolder
import ir.dorravo.core.AppConfigHolder
import ir.dorravo.core.MetrixConfig
import ir.dorravo.core.sanitizeString
import ir.dorravo.core.subscribeLogged
import ir.dorravo.events.EventStore
import ir.dorravo.info.AppInfoHelper
import ir.dorravo.info.DeviceInfoHelper
import ir.dorravo.network.NetworkCourier
import ir.dorravo.session.SessionIdProvider
import ir.dorravo.sentry.model.AppModel
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.DeviceModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.FrameModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.OSModel
import ir.dorravo.sentry.model.SdkModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.StackTraceModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sentry.model.UserModel
import java.util.Locale

/**
 * Holds the sources that each report reads. Every value in a report is read when sendCrashReport
 * runs, so it reflects the state at the moment of that call.
 */
internal class CrashReporter(
    private val context: Context,
    private val networkCourier: NetworkCourier,
    private val applicationInfoHelper: AppInfoHelper,
    private val deviceInfoHelper: DeviceInfoHelper,
    private val sessionIdProvider: SessionIdProvider,
    private val userInfoHolder: UserInfoHolder,
    private val eventStore: EventStore,
    private val metrixConfig: MetrixConfig
) {
    /**
     * This method will gather all crash report data and send for sentry.
     * The given message, if any, takes the place of the exception's own message.
     */
    fun sendCrashReport(e: Throwable, message: String?) {
        // The whole payload is computed at once before the courier is called, and the courier's
        // result is passed to subscribeLogged. For the message, a null argument falls back to the
        // exception's message, then to its cause's message, and finally to an empty string. For
        // example, sendCrashReport(RuntimeException(IOException("disk")), null) sends the
        // wrapper's own message, which Throwable builds from the cause.
        networkCourier.sendCrashReport(
            url = metrixConfig.config().sentryUrl,
            crash = SentryCrashModel(
                message = message ?: e.message ?: e.cause?.message.orEmpty(),
                release = "1.1.7",
                sentrySdk = ModulesModel(version = "1.1.7"),
                context = ContextModel(
                    sdk = SdkModel(
                        version = "1.1.7",
                        build = 100100799,
                        platform = "android"
                    ),
                    app = AppModel(
                        name = context.applicationContext.applicationInfo.name,
                        version = applicationInfoHelper.versionName(),
                        versionCode = applicationInfoHelper.versionCode(),
                        appId = AppConfigHolder.appId,
                        packageName = context.applicationContext.packageName,
                        targetSdkVersion = applicationInfoHelper.targetSdkVersion(),
                        minSdkVersion = applicationInfoHelper.minSdkVersion()
                    ),
                    os = OSModel(
                        name = "Android",
                        version = sanitizeString(Build.VERSION.RELEASE),
                        build = Build.VERSION.SDK_INT,
                        rooted = deviceInfoHelper.isRooted()
                    ),
                    device = DeviceModel(
                        arch = deviceInfoHelper.arch(),
                        model = sanitizeString(Build.MODEL),
                        family = sanitizeString(Build.MODEL)
                            ?.toUpperCase(Locale.ENGLISH),
                        modelId = deviceInfoHelper.buildId(),
                        manufacturer = sanitizeString(Build.MANUFACTURER),
                        brand = sanitizeString(Build.BRAND),
                        memorySize = deviceInfoHelper.memoryInfo()?.totalMemory,
                        freeMemory = deviceInfoHelper.memoryInfo()?.freeMemory,
                        lowMemory = deviceInfoHelper.memoryInfo()?.lowMemory,
                        simulator = deviceInfoHelper.isEmulator(),
                        density = try {
                            // Reading the display metrics is wrapped so that any Throwable raised
                            // here leaves density null and the rest of the report is still built
                            // and sent.
                            deviceInfoHelper.context.resources.displayMetrics.densityDpi
                        } catch (throwable: Throwable) {
                            null
                        },
                        screenSize = deviceInfoHelper.screenSize().let { "${it.x}*${it.y}" }
                    ),
                    user = UserModel(
                        id = userInfoHolder.userId(),
                        googleAdId = deviceInfoHelper.adIdProvider.googleAdId,
                        deviceId = sanitizeString(
                            Settings.Secure.getString(
                                deviceInfoHelper.context.contentResolver,
                                Settings.Secure.ANDROID_ID
                            )
                        )
                    )
                ),
                tags = TagsModel(
                    deviceName = sanitizeString(Build.BRAND),
                    appId = context.applicationContext.packageName,
                    platform = "android",
                    targetSdkVersion = applicationInfoHelper.targetSdkVersion(),
                    minSdkVersion = applicationInfoHelper.minSdkVersion(),
                    env = Environment.STABLE.toString(),
                    errorState = "error",
                    osVersion = sanitizeString(Build.VERSION.RELEASE),
                    rooted = deviceInfoHelper.isRooted(),
                    sessionIndex = sessionIdProvider.checkSession().let {
                        // checkSession is called only for its effect before the session number is
                        // read, because let discards its result and returns sessionNumber().
                        sessionIdProvider.sessionNumber()
                    },
                    isUser = userInfoHolder.userId().isNotEmpty()
                ),
                extras = ExtrasModel(
                    storeSize = eventStore.storedEvents().size,
                    sdkIntegrated = Metrix::class.java.canonicalName != "ir.dorravo.Metrix"
                ),
                exception = buildExceptionModels(throwable = e)
            )
        ).subscribeLogged()
    }

    /**
     * Flattens the throwable and its causes, outermost first, into one ExceptionModel each, with
     * one FrameModel for each stack trace element. For example, an IOException caused by a
     * SocketException yields two models in that order. The type comes from canonicalName, which is
     * null for anonymous and local classes.
     */
    private fun buildExceptionModels(throwable: Throwable): List<ExceptionModel> {
        val exceptionModels = arrayListOf<ExceptionModel>()
        val throwables = arrayListOf<Throwable>()
        // The original throwable goes in first so it heads the list, and it counts toward the
        // limit of five that addParentsExceptions checks.
        throwables.add(throwable)
        throwables.addParentsExceptions(throwable)
        exceptionModels.addAll(
            throwables.map { exception ->
                ExceptionModel(
                    type = exception::class.java.canonicalName,
                    value = exception.message,
                    stackTrace = StackTraceModel(
                        frames = exception.stackTrace.map { traceElement ->
                            FrameModel(
                                module = traceElement.className,
                                function = traceElement.className,
                                isInstance = traceElement.isNativeMethod,
                                method = traceElement.methodName,
                                line = traceElement.lineNumber
                            )
                        }
                    )
                )
            }
        )
        return exceptionModels
    }

    // Adds the chain of causes, keeping at most five throwables in total
    private fun MutableList<Throwable>.addParentsExceptions(throwable: Throwable) {
        // The list starts with one entry and stops growing at five. A chain of seven nested causes
        // therefore yields the throwable plus its first four causes. The same bound also ends the
        // recursion if causes refer back to one another in a loop.
        if (throwable.cause != null && this.size < 5) {
            this.add(throwable.cause!!)
            addParentsExceptions(throwable.cause!!)
        }
    }

    /**
     * Supplies the env tag value. toString lowercases the name with Locale.ROOT, so STABLE always
     * becomes "stable" whatever the device locale is.
     */
    enum class Environment {
        DEVELOPMENT, ALPHA, BETA, STABLE;

        override fun toString(): String {
            return super.toString().toLowerCase(Locale.ROOT)
        }
    }
}
