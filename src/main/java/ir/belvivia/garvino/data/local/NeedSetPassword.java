/*
 * Three-level enum declared as NO_NEED, OPTIONALLY, FORCE, so its ordinals are 0–2.
 */
package ir.belvivia.garvino.data.local;

public enum NeedSetPassword {
    NO_NEED, OPTIONALLY, FORCE
}
