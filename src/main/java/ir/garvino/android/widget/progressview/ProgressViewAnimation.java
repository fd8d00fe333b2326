/*
 * Defines four animation styles, each tagged with a fixed int code from 0 to 3, and maps each
 * style to an Android interpolator, building a new instance on every getInterpolator call.
 */
package ir.garvino.android.widget.progressview;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public enum ProgressViewAnimation {
	NORMAL(0),
	BOUNCE(1),
	DECELERATE(2),
	ACCELERATEDECELERATE(3);

	/**
	 * The int code that getValue returns and that getInterpolator compares against.
	 */
	private final int value;

	ProgressViewAnimation(int val) {
		this.value = val;
	}

	public final int getValue()
	{
		return this.value;
	}

	// NORMAL and any other value fall back to an accelerating interpolator.
	public final Interpolator getInterpolator()
	{
		// The match is on the int code rather than on the constant, so the codes must stay
		// distinct.
		int val = this.value;
		if (val == BOUNCE.value) {
			return new BounceInterpolator();
		}
		if (val == DECELERATE.value) {
			return new DecelerateInterpolator();
		}
		if (val == ACCELERATEDECELERATE.value) {
			return new AccelerateDecelerateInterpolator();
		}
		return new AccelerateInterpolator();
	}

}
