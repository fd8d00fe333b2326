/*
 * Drives a splash screen only through UI actions: the supplied runnable and the message view's
 * retry button both emit the start-animation action, the offline button switches to offline mode,
 * and the end of the animation calls onExtraTaskDone.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.garvino.android.data.local.UiActions

abstract class AppSplashViewModel(applicationContext: Application) :
    BaseSplashViewModel(applicationContext) {

    /**
     * Being a getter, each read builds a new lambda that only emits an action and keeps no state.
     */
    override val runnableFun: () -> Unit
        get() = {
            // Start the splash animation
            setUiAction(UiActions.Splash.StartAnimation)
        }

    override val handlerDelay: Long
        get() = 1000

    override val messageViewCallback: MessageView.SimpleCallbacks =
        object : MessageView.SimpleCallbacks() {
            override fun onButtonClicked(model: MessageModel) {
                // Retry by starting the animation again
                setUiAction(UiActions.Splash.StartAnimation)
            }

            override fun onOfflineButtonClicked(model: MessageModel) {
                setUiAction(UiActions.Splash.GoToOffLineMode)
            }

            override fun onAnimationEnd() {

                // Retries reach this only after the restarted animation ends.
                onExtraTaskDone()
            }

            override fun onAnimationProgress(value: Float?) {
                // Progress is not needed here
            }
        }
}
