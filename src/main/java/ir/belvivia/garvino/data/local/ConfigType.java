/*
 * Marker annotation retained only in source, never at run time.
 */
package ir.belvivia.garvino.data.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConfigType {
}
