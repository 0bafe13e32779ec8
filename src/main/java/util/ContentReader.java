/*
 * Reads a whole asset into a String.
 */
package util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ContentReader {
    /**
     * Returns the UTF-8 text of asset path/name, or null when it cannot be read.
     */
    public static String readAsset(Context ctx, String name, String path) {
        // The asset name is path and name joined by a slash, so "data/v1" and "root.json" open
        // "data/v1/root.json". Try-with-resources closes the stream on every exit.
        try (InputStream in = ctx.getAssets().open(path + "/" + name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end of the stream. Each chunk of up to 8192 bytes is
            // copied out before the next read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
