/*
 * Memberless annotation retained only in source, so it leaves no trace at runtime.
 */
package ir.garvino.android.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SortByValue {
}
