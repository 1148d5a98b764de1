// Stand-in for Minecraft's KeyMapping: a key binding; nothing reads it here.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
    }
}
