/*
 * Declares an abstract layer over BaseSplashFragment with no members of its own.
 */
package ir.belvivia.garvino.ui;

public abstract class AppSplashFragment extends BaseSplashFragment {}
