/*
 * Serves a fixed HTML page in which the current WebSocket port is filled in on every request. The
 * page's script opens a socket to the same host on that port and, for each message, sets the image
 * source to a Base64 JPEG data URL. It gives the same answer whatever the method or path, so the
 * route it is registered on decides when it is used.
 */
package unnamed;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * The cast page the car's browser opens at "/": it connects to LocalServer's WebSocket on the same
 * host and shows each frame it receives (Base64 JPEG) as the page's image.
 */
public final class ScreenCastPage implements HttpRequestHandler {

    /**
     * The word PORT in the script is a placeholder that handle replaces with the server's port
     * number.
     */
    private static final String PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<title>投屏</title>"
            + "<style>html,body{margin:0;height:100%;background:#000}"
            + "img{width:100%;height:100%;object-fit:contain}</style></head>\n"
            + "<body><img id=\"screen\" alt=\"\">\n"
            + "<script>\n"
            + "var img = document.getElementById('screen');\n"
            + "var socket = new WebSocket('ws://' + location.hostname + ':' + PORT);\n"
            + "socket.onmessage = function (e) { img.src = 'data:image/jpeg;base64,' + e.data; };\n"
            + "</script></body></html>\n";

    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) {
        String page = PAGE.replace("PORT", String.valueOf(LocalServer.Companion.getPort()));
        response.setStatusCode(HttpStatus.SC_OK);
        // Declares UTF-8 both in the content type and in the encoding of the page, so the Chinese
        // title reaches the browser intact.
        response.setEntity(new StringEntity(page, ContentType.create("text/html", "UTF-8")));
    }
}
