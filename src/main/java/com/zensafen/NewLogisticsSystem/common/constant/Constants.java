/*
 * Holds app-wide static values: a storage root path, a colour palette and two arrays of base web
 * addresses.
 */
package com.zensafen.NewLogisticsSystem.common.constant;

import android.graphics.Color;
import android.os.Environment;

import java.io.File;

/**
 * 一些所有地方都能用到的静态字段
 */

public class Constants {
    /**
     * Built once, when the class is initialised, from the external storage directory plus a named
     * folder. It ends with a separator so file names can be appended straight onto it.
     */
    public final static String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zensafen" + File.separator;
    /**
     * Each entry is a packed, fully opaque colour int built by Color.rgb. The field is not final,
     * so a reassignment or element change is seen by every reader.
     */
    public static int[] COLORS = {Color.rgb(71, 176, 224), Color.rgb(237, 137, 145), Color.rgb(142, 247, 244),
            Color.rgb(246, 239, 63), Color.rgb(180, 239, 255), Color.rgb(191, 105, 222),
            Color.rgb(211, 44, 218), Color.rgb(191, 106, 222), Color.rgb(56, 126, 0),
            Color.rgb(236, 208, 119), Color.rgb(147, 66, 214), Color.rgb(112, 237, 143),
            Color.rgb(177, 237, 119), Color.rgb(183, 113, 0), Color.rgb(53, 23, 123),
            Color.rgb(38, 63, 140), Color.rgb(128, 164, 238), Color.rgb(255, 192, 186),
            Color.rgb(150, 111, 255), Color.rgb(92, 185, 254), Color.rgb(0, 192, 78),
            Color.rgb(245, 134, 101), Color.rgb(44, 213, 100), Color.rgb(0, 110, 218),
            Color.rgb(213, 125, 0), Color.rgb(249, 169, 190), Color.rgb(255, 170, 177),
            Color.rgb(255, 72, 237), Color.rgb(250, 191, 201), Color.rgb(217, 0, 37),
            Color.rgb(10, 134, 139), Color.rgb(84, 0, 165), Color.rgb(241, 150, 127),
            Color.rgb(250, 205, 254), Color.rgb(0, 2, 247), Color.rgb(108, 224, 160),
            Color.rgb(177, 221, 64), Color.rgb(236, 191, 65), Color.rgb(73, 162, 187),
            Color.rgb(241, 154, 117), Color.rgb(96, 217, 90), Color.rgb(0, 77, 98),
            Color.rgb(188, 0, 109), Color.rgb(175, 46, 251), Color.rgb(211, 205, 0),
            Color.rgb(7, 151, 61), Color.rgb(245, 134, 3), Color.rgb(218, 0, 0),
            Color.rgb(79, 234, 64), Color.rgb(142, 144, 221), Color.rgb(73, 234, 57),
            Color.rgb(241, 141, 178)};

    /**
     * Six base addresses, each ending in '?' so query parameters can be appended directly. The
     * final modifier fixes the array reference but not its elements.
     */
    public static final String[] LOGISTICS_URLS = {
            "http://web-one.example/prosmartview/?",
            "http://web-one.example/workshopsv/?",
            "http://web-one.example/sogsv/?",
            "http://web-one.example/aogsv/?",
            "http://web-one.example/bigsendsv/?",
            "http://web-one.example/bigrequestsv/?"};

    /**
     * A second set of six base addresses on another host, also ending in '?', with Index paths
     * instead of bare directories.
     */
    public static final String[] SMARTVIEW_URLS = {
            "http://web-two.example/Prosmartview/Index?",
            "http://web-two.example/Workshopsv/Index?",
            "http://web-two.example/Sogsv/Index?",
            "http://web-two.example/Aogsv/Index?",
            "http://web-two.example/Bigsendsv/Index?",
            "http://web-two.example/Home/Index?"};
}
