/*
 * Maps a file name to an OkHttp MediaType by looking up its extension in the JDK file-name map.
 */
package com.example.newenergy.labage.utils;

import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.MediaType;

public class Utils {
    public static MediaType guessMimeType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();

        // Any '#' characters are removed before the lookup. A name the map does not recognise
        // falls back to application/octet-stream.
        String type = fileNameMap.getContentTypeFor(fileName.replace("#", ""));

        if (type == null) {
            type = "application/octet-stream";
        }

        MediaType mediaType = MediaType.parse(type);
        return mediaType;
    }
}
