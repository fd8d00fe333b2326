/*
 * Splash-screen view model that inherits all behavior from AppSplashViewModel unchanged.
 */
package ir.belvivia.garvino.viewmodel

import android.app.Application

class SplashViewViewModel(applicationContext: Application) : AppSplashViewModel(applicationContext) {

}
