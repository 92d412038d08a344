/*
 * Formats the message with java.util.Formatter when it contains '%', else reads the first argument
 * as a String; any Throwable raised is swallowed.
 */
package app.codec;

import java.util.Formatter;

public class FormatLogger {
    public static void logFormat(String format, Object...args) {
        try {
            if (format.contains("%")) {
                new Formatter().format(format, args).toString();
            } else if (args != null) {
                String arg1 = (String) args[0];
            }
        } catch (Throwable ignored) {

        }
    }
}
