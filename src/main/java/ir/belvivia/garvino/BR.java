/*
 * Holds plain int constants, one per layout variable name, that a binding uses as keys when a
 * variable is set or a change is announced. Because they are static final ints, every class that
 * reads them compiles the number in, so a changed value reaches those classes only when they are
 * rebuilt.
 */
package ir.belvivia.garvino;

/**
 * Variable ids of the app's layouts, in the data-binding compiler's order (sorted by name, _all
 * first). The *BindingImpl classes test these numbers in setVariable.
 */
public class BR {
    /**
     * _all stays at 0, the id used to report a change to every property at once rather than to one
     * named variable.
     */
    public static final int _all = 0;
    public static final int actionListener = 1;
    public static final int activationViewModel = 2;
    public static final int clickListener = 5;
    public static final int clip = 6;
    public static final int commentListViewModel = 7;
    public static final int enterPasswordViewModel = 9;
    public static final int exclusiveModel = 10;
    public static final int franchiseModel = 12;
    public static final int genreRowModel = 13;
    public static final int group = 14;
    public static final int groupClickListener = 15;
    public static final int isBadgeVisible = 16;
    public static final int isDirectDebitEnable = 17;
    public static final int lifecycle = 18;
    public static final int mainViewModel = 19;
    public static final int messageView = 20;
    public static final int obj = 21;
    public static final int position = 22;
    public static final int promotedModel = 23;
    public static final int remainTime = 24;
    public static final int rowClickListener = 25;
    public static final int rowTimerIsFinished = 26;
    public static final int searchView = 27;
    public static final int signInFlowViewModel = 28;
    public static final int signInViewModel = 29;
    public static final int surveyItemRowModel = 30;
    public static final int userViewModel = 31;
    public static final int videoRowModel = 32;
    public static final int viewHolder = 33;
    /**
     * One id per name: each layout declaring a variable called viewModel shares this id, even when
     * the declared types differ.
     */
    public static final int viewModel = 34;
}
