/*
 * Geometry and hashing helpers for LockPatternView. They hit-test a touch against a circle and
 * give the distance and angles of the line between two points. They also turn a sequence of cells
 * into a SHA-1 digest, which verifyPattern compares with a stored one.
 */
package com.torritor.sellers.util;

import com.torritor.sellers.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Pattern上的相关处理
 */

public class PatternUtils {

    /**
     * 判断坐标是否在圆内
     * @param touchX 触摸X
     * @param touchY 触摸Y
     * @param circleRadius 圆半径
     * @param circleCenterX 圆心x坐标
     * @param circleCenterY 圆心y坐标
     * @param offset X，Y 坐标偏移
     * @return 触摸点在圆内则true
     */
    public static boolean isInsideCircle(float touchX, float touchY, float circleRadius,
                                         float circleCenterX, float circleCenterY, float offset) {

        // Compares the Euclidean distance with the radius. The offset is added to both dx and dy,
        // which moves the effective center to minus offset on each axis. A point exactly on the
        // edge counts as outside.
        return Math.sqrt((touchX - circleCenterX + offset) * (touchX - circleCenterX + offset)
                + (touchY - circleCenterY + offset) * (touchY - circleCenterY + offset)) < circleRadius;
    }

    //求两点连线的距离
    public static float distance(float startX, float startY, float endX, float endY) {
        float x = endX - startX;
        float y = endY - startY;
        return (float) Math.sqrt(x * x + y * y);
    }

    //两点连线 与 X 轴的夹角
    public static float angleX(float startX, float startY, float endX, float endY, float distance) {
        // acos yields 0 to 180 degrees, so a line pointing left gives 180 and one straight up or
        // down gives 90. The distance must be the segment length and nonzero.
        return (float) Math.toDegrees(Math.acos((endX - startX) / distance));
    }

    //两点连线与 Y 轴的夹角
    public static float angleY(float startX, float startY, float endX, float endY, float distance) {
        return (float) Math.toDegrees(Math.acos((endY - startY) / distance));
    }

    /**
     * 根据图案生成 SHA-1 哈希
     */
    public static byte[] patternToHash(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {
            return null;
        }

        int patternSize = pattern.size();
        // One byte per cell index, in drawing order, so the same cells drawn in another order hash
        // differently.
        byte[] res = new byte[patternSize];
        for (int i = 0; i < patternSize; i++) {
            LockPatternView.PatternCell cell = pattern.get(i);
            res[i] = (byte) (cell.getIndex());
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            return md.digest(res);
        } catch (NoSuchAlgorithmException nsa) {
            nsa.printStackTrace();
        }
        // If SHA-1 is unavailable, the unhashed index bytes are returned instead.
        return res;
    }

    /**
     * 判断是否是原始图案
     */
    public static boolean verifyPattern(List<LockPatternView.PatternCell> pattern, byte[] originHash) {
        // A null pattern or null stored hash never verifies.
        if (pattern == null || originHash == null) {
            return false;
        }

        byte[] patternHash = patternToHash(pattern);
        return Arrays.equals(originHash, patternHash);
    }

}
