/*
 * Specifies how crash details, exceptions with stack traces and whole reports become strings, plus
 * an id, a name and text sanitizing.
 */
package reporting;

import java.util.ArrayList;

import crashreporter.res.CrashInfo;

public interface CrashReportFormatter {
    String formatDetails(CrashInfo.ErrorDetails details);

    String formatException(Throwable throwable, ArrayList stackTrace);

    String formatReport(CrashInfo.ErrorReport report);

    String getId();

    String getName();

    String sanitize(String text);
}
