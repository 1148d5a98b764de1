// Stand-in for Forge's Dist: which side runs (the console is a client).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
