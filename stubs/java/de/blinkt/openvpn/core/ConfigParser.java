// Stand-in for the OpenVPN engine's config parser: reads OpenVPN config text and builds a profile.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class ConfigParser {
    /** The config text is not a usable OpenVPN config. */
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    private VpnProfile profile;

    /** Parses the config line by line; directives, comments (# ;) and inline blocks (<tag>...</tag>). */
    public void parseConfig(Reader reader) throws ConfigParseError, IOException {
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
            throw new ConfigParseError("inline block <" + openTag + "> is not closed");
        }
        if (directives == 0) {
            throw new ConfigParseError("no directive in config");
        }

        VpnProfile result = new VpnProfile("");
        if (userPass) {
            result.mAuthenticationType = blocks.containsKey("cert") ? 7 : 2;
        } else {
            result.mAuthenticationType = 1;
        }
        result.c_4 = blocks.get("key");
        if (host != null) {
            result.mServerName = host;
            Connection entry = new Connection();
            entry.mServerName = host;
            result.mConnections = new Connection[]{entry};
        }
        profile = result;
    }

    /** The profile built by the last parse; null before one. */
    public VpnProfile convertProfile() {
        // Here this only returns what parseConfig built and never throws; in the library
        // convertProfile builds the profile itself and can throw ConfigParseError.
        return profile;
    }
}
