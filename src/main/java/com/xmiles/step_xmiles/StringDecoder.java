/*
 * Passes strings through unchanged: decode returns its argument exactly as given.
 */
package com.xmiles.step_xmiles;

/**
 * 替身(stand-in):应用自己的隐藏字符串解码器不在本项目中,按项目规则这里不解码任何字符串,
 * decode 原样返回传入的字符串。
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
