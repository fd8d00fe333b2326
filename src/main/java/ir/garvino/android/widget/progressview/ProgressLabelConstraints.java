/*
 * Enum with two constants, ALIGN_PROGRESS and ALIGN_CONTAINER, and no fields or methods.
 */
package ir.garvino.android.widget.progressview;

public enum ProgressLabelConstraints {

	ALIGN_PROGRESS,
	ALIGN_CONTAINER;
}
