/*
 * Draws the concentration table menu as a 176 by 166 panel: one override centres the grindstone
 * texture, another writes the title and inventory label, and the render override wraps the parent
 * render between two inherited calls.
 */
package com.jaltaren.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Very plain GUI; re-uses the vanilla grindstone texture.
 */
public class ConcentrationTableScreen extends AbstractContainerScreen<ConcentrationTableMenu>
{
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("minecraft","textures/gui/container/grindstone.png");

    public ConcentrationTableScreen(ConcentrationTableMenu m, Inventory inv, Component title){
        super(m, inv, title);
        this.f_97726_ = 176; this.f_97727_ = 166;
    }

    @Override protected void m_7286_(GuiGraphics g,float p,int x,int y){
        RenderSystem.setShaderColor(1,1,1,1);
        // Centres the panel on the screen; for a 400 by 300 screen, cx = (400-176)/2 = 112 and cy
        // = (300-166)/2 = 67.
        int cx=(this.f_96543_-f_97726_)/2, cy=(this.f_96544_-f_97727_)/2;
        g.m_280218_(TEXTURE,cx,cy,0,0,f_97726_,f_97727_);
    }
    @Override public void m_88315_(GuiGraphics g,int x,int y,float p){
        this.m_280273_(g); super.m_88315_(g,x,y,p); this.m_280072_(g,x,y);
    }
    @Override protected void m_280003_(GuiGraphics g,int x,int y){
        g.m_280614_(this.f_96547_,this.f_96539_,8,6,0x404040,false);
        // Places the inventory label 94 above the panel bottom, at y 166-94 = 72.
        g.m_280614_(this.f_96547_,Component.m_237115_("container.inventory"),8,this.f_97727_-94,0x404040,false);
    }
}
