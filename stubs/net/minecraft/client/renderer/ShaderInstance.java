// Stand-in for Minecraft's ShaderInstance: a shader that is named, never compiled.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
