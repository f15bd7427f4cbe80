// Stand-in for the host, Minecraft with Forge: not part of the mod.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Blocks are full solid cubes; the rest of the world is air. */
    private final Set<BlockPos> blocks = new HashSet<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_6084_() && e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    /**
     * Only appends the sound to the sounds list and ignores the player, position, source, volume
     * and pitch, unlike Minecraft, which plays it at that position.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean m_7967_(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    public void placeSolidBlock(BlockPos pos) {
        blocks.add(pos);
    }

    public boolean isSolidAt(Vec3 point) {
        return blocks.contains(new BlockPos((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_),
                (int) Math.floor(point.f_82481_)));
    }
}
