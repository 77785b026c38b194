// Stand-in server, DownloadApi area: the version file the app checks for updates, and the apk it names.
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppFilesApi extends Api {
    private final byte[] apk;

    AppFilesApi(Store db) throws IOException {
        super(db);
        apk = apk(db.appVersion.version);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("app_version_android.xml", this::version);
        routes.put("app.apk", r -> new Http.Raw(200, "application/vnd.android.package-archive", apk));
    }

    /** What MainActivity / MyFragment parse: version (an int), forceupdate (true/false), url. */
    Object version(Http.Req r) {
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<info>\n  <version>" + db.appVersion.version
                + "</version>\n  <forceupdate>" + db.appVersion.forceupdate + "</forceupdate>\n  <url>" + r.baseUrl
                + "app.apk</url>\n</info>\n";
        return new Http.Raw(200, "text/xml;charset=UTF-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** A small zip standing in for the apk (a real one is not to be had). */
    static byte[] apk(int version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            StringBuilder text = new StringBuilder("Stand-in package of the logistics app, version " + version + ".\n");
            for (int i = 0; i < 200; i++) text.append("padding line ").append(i).append('\n');
            zip.write(text.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
