/*
 * Holds a DeferredRegister for entity types under the ikanos_weapons namespace. register must be
 * called with an event bus before its entries are added.
 */
package com.jaltaren.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ikanos_weapons");

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
