// Stand-in for Mojang's PoseStack: a stack of 2D translations and scales, applied to what GuiGraphics records.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[]{0, 0, 1, 1});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_252880_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] += x * pose[2];
        pose[1] += y * pose[3];
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[2] *= x;
        pose[3] *= y;
    }

    public void m_85849_() {
        poses.pop();
    }

    /** Where x, y lands on the screen, and the scale when it is not 1. */
    public String apply(int x, int y) {
        float[] pose = poses.peek();
        String at = (pose[0] + x * pose[2]) + "," + (pose[1] + y * pose[3]);
        return pose[2] == 1 && pose[3] == 1 ? at : at + " scale " + pose[2];
    }
}
