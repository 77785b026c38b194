/*
 * Two JSON helpers: one reads a text asset into a single string, and the other serialises any
 * object with Gson.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * json 工具
 */
public class JsonUtils {
    // 获取文本文件
    public static String readAssetFile(Context context, String fileName) {
        // readLine drops line terminators and nothing is added back, so a multi-line asset comes
        // back joined on one line. That is harmless for JSON but merges the lines of plain text.
        StringBuilder buf = new StringBuilder();
        InputStream in = null;
        try {
            AssetManager assetManager = context.getAssets();
            in = assetManager.open(fileName);
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = bufReader.readLine()) != null)
                buf.append(line);
        } catch (IOException e) {
            // A missing asset or read error is only logged. The method returns what was read so
            // far, which is "" when open() fails.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the asset stream whether or not reading succeeded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf.toString();
    }

    public static <T> String toJson(T data) {
        // Builds a new Gson on each call. With HTML escaping off, characters such as <, > and &
        // are written as they are instead of as Unicode escapes, so a field holding "a<b" is
        // serialised as "a<b".
        return new GsonBuilder().disableHtmlEscaping().create().toJson(data);
    }
}
