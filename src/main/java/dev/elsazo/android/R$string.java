/*
 * Holds integer Android resource identifiers for the error titles, the error messages and the
 * retry button text. Code reads them by field name as string constants.
 */
package dev.elsazo.android;

public abstract class R$string {
    public static int button_retry = 2132017288;
    public static int message_error_handshake_certificate_exception = 2132017661;
    public static int message_error_no_internet = 2132017667;
    public static int message_error_something_went_wrong = 2132017673;
    public static int title_error_handshake_certificate_exception = 2132017971;
    public static int title_error_no_internet = 2132017972;
    public static int title_error_something_went_wrong = 2132017974;
}
