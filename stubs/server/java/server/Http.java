// Stand-in server HTTP plumbing: reads a request (query, url-encoded form, multipart, raw body) and writes answers.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Http {
    private Http() {
    }

    /** One request: method, path without the surrounding slashes, fields from query/form/multipart, files, raw body. */
    static final class Req {
        final String method, path, contentType;
        final byte[] body;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final String baseUrl;

        Req(String method, String path, String contentType, byte[] body, String baseUrl) {
            this.method = method;
            this.path = path;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
            this.baseUrl = baseUrl;
        }

        String get(String key) {
            return fields.get(key);
        }

        String get(String key, String def) {
            String v = fields.get(key);
            return v == null ? def : v;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static Req read(HttpExchange ex, String baseUrl) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.replaceAll("^/+", "").replaceAll("/+$", "");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Req r = new Req(ex.getRequestMethod(), path, type, readAll(ex.getRequestBody()), baseUrl);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.fields);
        String lower = r.contentType.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(r.text(), r.fields);
        } else if (lower.startsWith("multipart/")) {
            int i = lower.indexOf("boundary=");
            if (i >= 0) parseMultipart(r, r.contentType.substring(i + 9).replace("\"", "").split(";")[0].trim());
        }
        return r;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body into fields (parts without a filename) and files. */
    static void parseMultipart(Req r, String boundary) {
        byte[] b = r.body, sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2 >= headEnd + 4 ? next - 2 : next;   // drop the CRLF before the boundary
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, end);
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name != null) {
                if (file != null) {
                    r.files.put(name, content);
                    r.fileNames.put(name, file);
                } else {
                    r.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
