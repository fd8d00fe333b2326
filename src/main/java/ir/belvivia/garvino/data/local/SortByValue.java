/*
 * Marker annotation kept only in source, never visible at run time.
 */
package ir.belvivia.garvino.data.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SortByValue {
}
