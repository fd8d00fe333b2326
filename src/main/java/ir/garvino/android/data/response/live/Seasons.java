/*
 * Declares an empty final type that holds no fields or methods.
 */
package ir.garvino.android.data.response.live;

public final class Seasons {
}
