/*
 * Marker annotation with no members, kept only in source and dropped at compile time.
 */
package ir.garvino.android.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NavigationType {
}
