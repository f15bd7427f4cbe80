// The host's part, played in a few steps: builds the mod as Forge would, then has a player try each job.
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.jaltaren.IkanosWeapons;
import com.jaltaren.block.ModBlocks;
import com.jaltaren.item.ModCreativeTab;
import com.jaltaren.screen.ConcentrationTableMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs everything in one JVM with no test framework, printing each result; the player, level and
 * mobs stay the same across all weapons, so the health, effects, motion and position printed for a
 * weapon include what earlier weapons did.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Loading comes first, since the registered entries read below only exist after the host
        // has built the mod.
        ModLoader.load(IkanosWeapons.class);

        CreativeModeTab tab = ModCreativeTab.IKANOS_TAB.get();
        System.out.println("Creative tab \"" + tab.getDisplayName().m_6111_() + "\", icon " + name(tab.getIconItem()));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + name(stack)));

        ServerLevel level = new ServerLevel();
        Player player = new Player();
        player.setYRot(-90.0F); // looking along +x, at the mobs
        level.m_7967_(player);
        List<LivingEntity> mobs = new ArrayList<>();
        // Places four mobs at x = 2, 5, 8 and 11, with z = x % 2 giving 0, 1, 0 and 1, all ahead
        // of the player.
        for (int x = 2; x <= 11; x += 3) {
            LivingEntity mob = new LivingEntity();
            mob.m_6034_(x, 0, x % 2);
            level.m_7967_(mob);
            mobs.add(mob);
        }

        // The first seven tab entries are the weapons; the ingots and the table follow them.
        for (ItemStack weapon : tab.getDisplayItems().subList(0, 7)) {
            System.out.println("\n" + name(weapon));
            List<Component> tooltip = new ArrayList<>();
            weapon.m_41720_().m_7373_(weapon, level, tooltip, null);
            tooltip.forEach(line -> System.out.println("  | " + line.m_6111_()));
            player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
            // The second try comes right after the first, while the weapon is still cooling down.
            for (String attempt : List.of("use", "use again")) {
                // Remembers how many messages there were, so only the ones this use added are
                // printed.
                int messages = player.messages.size();
                System.out.print("  " + attempt + ": " + weapon.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_());
                player.messages.subList(messages, player.messages.size()).forEach(m -> System.out.print(", \"" + m.m_6111_() + "\""));
                System.out.println();
            }
            System.out.println("  player at " + player.m_20182_() + ", moving " + player.m_20184_() + effects(player));
            mobs.forEach(mob -> System.out.println("  mob at " + mob.m_20182_() + ", moving " + mob.m_20184_()
                    + ": health " + mob.m_21223_() + effects(mob)));
        }

        Block table = ModBlocks.CONCENTRATION_TABLE.get();
        System.out.println("\nRight-click on the " + name(new ItemStack(table)) + ": "
                + table.m_6227_(table.m_49966_(), level, new BlockPos(0, 0, 0), player, InteractionHand.MAIN_HAND, null));
        // A server-side right-click leaves the table's menu open on the player, so it can be read
        // back here.
        ConcentrationTableMenu menu = (ConcentrationTableMenu) player.f_36096_;
        // Inventory slots 9 and 10 show up as menu slots 3 and 4, so shift-clicking those moves
        // each item into an input slot.
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42415_));
        player.m_150109_().m_6836_(10, new ItemStack(Items.f_42534_));
        menu.m_7648_(player, 3);
        menu.m_7648_(player, 4);
        System.out.println("Put in a diamond and a lapis lazuli; the result slot shows " + name(menu.f_38839_.get(2).m_7993_()));
        // Shift-clicking the result slot, index 2, moves the ingot to the inventory and spends one
        // of each input.
        ItemStack taken = menu.m_7648_(player, 2);
        System.out.println("Took " + name(taken) + " into the inventory; the inputs now hold " + menu.f_38839_.get(0).m_7993_().m_41613_()
                + " and " + menu.f_38839_.get(1).m_7993_().m_41613_());

        // Builds the screen that the mod's client setup registered for the open menu's type.
        Screen screen = MenuScreens.create(player);
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        GuiGraphics graphics = new GuiGraphics();
        // The 176 by 166 panel is centred: (400 − 176) / 2 = 112 and (300 − 166) / 2 = 67 give its
        // top-left corner.
        screen.m_88315_(graphics, 0, 0, 0);
        System.out.println("The " + screen.getClass().getSimpleName() + " drew, on a 400 by 300 screen:");
        graphics.drawn.forEach(line -> System.out.println("  " + line));
    }

    private static String name(ItemStack stack) {
        return stack.m_41720_().getName(stack).m_6111_();
    }

    private static String effects(LivingEntity entity) {
        // Writes the amplifier as that many plus one "I"s, so amplifier 1 prints "II"; the
        // duration is in ticks.
        return entity.getActiveEffects().stream().map(e -> ", " + Component.m_237115_(e.getEffect().getDescriptionId()).m_6111_()
                + " " + "I".repeat(e.m_19564_() + 1) + " for " + e.m_19557_() + " ticks").collect(Collectors.joining());
    }
}
