/*
 * Matches the characters of an old sequence to positions in a new sequence and computes animated
 * horizontal offsets, so that each character can slide from its old place to its new one. diff
 * pairs each old character with the first unclaimed equal character in the new sequence. needMove
 * looks up that pairing list by source index, and stayHere by target index. getOffset turns a pair
 * of indexes into x positions by summing character widths, then blends them by the animation
 * ratio.
 */
package com.belvafen.cleanup_app.util_app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppCharacterUtils {
    /**根据初始顺序和当前顺序，算出每个位置的 view 需要移动的距离从 A -> B*/
    public static List<AppCharacterDiffResult> diff(CharSequence oldStringapp, CharSequence newStringapp) {
        List<AppCharacterDiffResult> differentList = new ArrayList<>();
        // Holds the new-sequence indexes that are already claimed, so repeated characters pair in
        // order: old "aa" against new "aba" gives 0→0 and 1→2.
        Set<Integer> resetIndexApp = new HashSet<>();

        final int start = 0;

        //全是新加入的字符
        if (start == oldStringapp.length()) {
            // An empty old sequence returns an empty list without scanning the new one.
            return differentList;
        }

        for (int i = start; i < oldStringapp.length(); i++) {
            char c = oldStringapp.charAt(i);
            for (int j = start; j < newStringapp.length(); j++) {
                if (resetIndexApp.contains(j)) {
                    continue;
                }

                if (c == newStringapp.charAt(j)) {
                    resetIndexApp.add(j);
                    AppCharacterDiffResult cdr = new AppCharacterDiffResult();
                    cdr.capp = c;
                    cdr.fromIndexapp = i;
                    cdr.moveIndexapp = j;
                    differentList.add(cdr);
                    // Each old character claims at most one new index. An old character with no
                    // unclaimed match gets no entry, and new characters left unclaimed never
                    // appear in the list.
                    break;
                }
            }
        }

        return differentList;
    }

    /**确认某个位置的字符是否需要移动，需要则返回移动到的目标坐标，不需要返回-1*/
    public static int needMove(int fromIndex, List<AppCharacterDiffResult> differentList) {
        // Returns the target of the first entry whose source matches; -1 means the character at
        // fromIndex has no partner in the new sequence.
        for (AppCharacterDiffResult cdr : differentList) {
            if (cdr.fromIndexapp == fromIndex) {
                return cdr.moveIndexapp;
            }
        }
        return -1;
    }

    /**新字符串中，啥也不用动的位置*/
    public static boolean stayHere(int index, List<AppCharacterDiffResult> differentList) {
        // True when some old character was paired to this new index, meaning the character there
        // comes from the old sequence rather than being newly added.
        for (AppCharacterDiffResult cdr : differentList) {
            if (cdr.moveIndexapp == index) {
                return true;
            }
        }
        return false;
    }

    /**
     * 动画移动的 offset
     *
     * @param from 初始位置
     * @param to 目标位置
     * @param ratio 动画进度百分比
     * @param toOffset 目标左侧偏移
     * @param fromOffset 初始左侧偏移
     *
     * @param toWidthListapp 目标每个字符的宽度
     * @param fromWidthListapp 初始每个字符的宽度
     * */
    public static float getOffset(int from, int to, float ratio,
                                  float toOffset, float fromOffset,
                                  float[] toWidthListapp, float[] fromWidthListapp) {
        // Both arrays must hold at least to and from entries; the incoming offsets are the left
        // margins that the widths are added to.
        for (int i = 0; i < to; i++) {
            toOffset += toWidthListapp[i];
        }

        for (int j = 0; j < from; j++) {
            fromOffset += fromWidthListapp[j];
        }

        // Linear interpolation: from=1 with widths [10], to=2 with widths [10,20] and both margins
        // 0 give 10 and 30, so a ratio of 0.5 returns 20.
        return fromOffset + (toOffset - fromOffset) * ratio;
    }
}
