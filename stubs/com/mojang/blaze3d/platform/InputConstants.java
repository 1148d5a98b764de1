// Stand-in for Mojang's InputConstants: the kinds of input a key mapping reads.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
