/*
 * Returns a random opaque colour whose red, green and blue channels are each drawn from 0 to 255
 * by one shared Random.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.graphics.Color;

import java.util.Random;

/**
 * 图表颜色：预置颜色用完后随机生成
 */
public class ColorUtils {

    private static final Random RANDOM = new Random();

    public static int randomColor() {
        return Color.rgb(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
