// Stand-in for Minecraft's client: the camera entity, the gui, a 427x240 window and the open screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static Minecraft instance;
    public final Gui f_91065_ = new ForgeGui();
    /**
     * The window is always 427 by 240 in this stub, unlike Minecraft, whose window follows the
     * real display.
     */
    public final Window window = new Window(427, 240);
    public final Font font = new Font();
    private final Entity camera;
    public Screen screen;

    public Minecraft(Entity camera) {
        this.camera = camera;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Entity m_91288_() {
        return camera;
    }

    public ProfilerFiller m_91307_() {
        return new ProfilerFiller() {
        };
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.m_85445_(), window.m_85446_());
        }
    }
}
