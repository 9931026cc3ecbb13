package unnamed;

import java.text.ParseException;

import org.apache.http.Header;
import org.apache.http.HttpRequest;

/** Reads HTTP date headers (If-Modified-Since and the like). */
public final class HeaderDates {

    private HeaderDates() {
    }

    /** The header's date in ms, or -1 when the request has no such header or it is no date. */
    public static long getDateHeader(HttpRequest request, String name) {
        Header header = request.getFirstHeader(name);
        if (header == null) {
            return -1;
        }
        try {
            return DateFormatter.httpFormat().parse(header.getValue()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
