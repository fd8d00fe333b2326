/*
 * Source-only annotation with no members, discarded by the compiler.
 */
package ir.garvino.android.data.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConfigType {
}
