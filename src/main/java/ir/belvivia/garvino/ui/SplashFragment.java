/*
 * A concrete splash fragment that takes all its behavior from the classes it extends.
 */
package ir.belvivia.garvino.ui;

public final class SplashFragment extends AppSplashFragment {}
