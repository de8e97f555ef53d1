/*
 * Mutable holder of one character and two int positions, kept as public fields with no behaviour.
 */
package com.belvafen.cleanup_app.util_app;

public class AppCharacterDiffResult {

    /**
     * 操作的字符
     */
    public char capp;

    /**
     * 字符替换的位置
     */
    public int fromIndexapp;
    /**
     * 字符移动后的新位置
     */
    public int moveIndexapp;
}
