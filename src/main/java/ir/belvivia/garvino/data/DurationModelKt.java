/*
 * Static predicates that classify a DurationModel by its exact getDay() count of 30, 90, 180 or
 * 365. Each returns false for null input or for any other count, so 31 matches none.
 */
package ir.belvivia.garvino.data;

public final class DurationModelKt {
    public static final boolean isMonthly(DurationModel durationModel) {
        return durationModel != null && durationModel.getDay() == 30;
    }

    public static final boolean isTrimester(DurationModel durationModel) {
        return durationModel != null && durationModel.getDay() == 90;
    }

    public static final boolean isSemiAnnual(DurationModel durationModel) {
        return durationModel != null && durationModel.getDay() == 180;
    }

    public static final boolean isAnnual(DurationModel durationModel) {
        return durationModel != null && durationModel.getDay() == 365;
    }
}
