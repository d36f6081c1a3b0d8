// Stand-in for the OpenVPN engine's config parser: reads OpenVPN config text and builds a profile.
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    /** The config text is not a usable OpenVPN config. */
    public static class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }

    private c.a.a.b_2 profile;

    /** Parses the config line by line; directives, comments (# ;) and inline blocks (<tag>...</tag>). */
    public void a(Reader reader) throws a_2, IOException {
        BufferedReader in = new BufferedReader(reader);
        Map<String, String> blocks = new HashMap<>();
        String openTag = null;
        StringBuilder blockText = null;
        int directives = 0;
        boolean userPass = false;
        String host = null;
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (openTag != null) {
                if (line.equals("</" + openTag + ">")) {
                    blocks.put(openTag, blockText.toString());
                    openTag = null;
                } else {
                    blockText.append(line).append('\n');
                }
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                openTag = line.substring(1, line.length() - 1);
                blockText = new StringBuilder();
                directives++;
                continue;
            }
            String[] words = line.split("\\s+");
            directives++;
            if (words[0].equals("auth-user-pass")) {
                userPass = true;
            } else if (words[0].equals("remote") && words.length > 1 && host == null) {
                host = words[1];
            }
        }
        if (openTag != null) {
            throw new a_2("inline block <" + openTag + "> is not closed");
        }
        if (directives == 0) {
            throw new a_2("no directive in config");
        }

        c.a.a.b_2 result = new c.a.a.b_2("");
        if (userPass) {
            result.a = blocks.containsKey("cert") ? 7 : 2;
        } else {
            result.a = 1;
        }
        result.c_4 = blocks.get("key");
        if (host != null) {
            result.m0 = host;
            c_2 entry = new c_2();
            entry.a = host;
            result.c0 = new c_2[]{entry};
        }
        profile = result;
    }

    /** The profile built by the last parse; null before one. */
    public c.a.a.b_2 a() {
        return profile;
    }
}
