/*
 * Marker annotation kept only in source, not visible at run time.
 */
package ir.belvivia.garvino.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NavigationType {
}
