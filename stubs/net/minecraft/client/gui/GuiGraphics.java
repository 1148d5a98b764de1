// Stand-in for Minecraft's GuiGraphics: records each drawing call, placed by the pose; blit fails when its texture is not on the classpath.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        // A texture missing from the classpath throws in this stub, unlike Minecraft, which draws
        // its missing-texture pattern instead.
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("texture not on the classpath: " + texture);
        }
        record("blit " + texture + " from " + u + "," + v + " size " + width + "x" + height, x, y);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        record(String.format("fill #%08X to %s", argb, pose.apply(x2, y2)), x1, y1);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        record("item " + stack, x, y);
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        record("item decorations " + stack, x, y);
    }

    public int m_280488_(Font font, String text, int x, int y, int argb) {
        record(String.format("text \"%s\" #%08X", text, argb), x, y);
        return x + font.m_92895_(text);
    }

    private void record(String call, int x, int y) {
        calls.add(call + " at " + pose.apply(x, y));
    }
}
