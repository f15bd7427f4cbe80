// Stand-in for the host, Minecraft with Forge: not part of the mod.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static final float[] shaderColor = {1, 1, 1, 1};

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }
}
