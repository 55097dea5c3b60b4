package fr.zalvilio.ibelievechickenfly.registry;

import fr.zalvilio.ibelievechickenfly.IBelieveChickenFlyMod;
import fr.zalvilio.ibelievechickenfly.chickenfly.GoldenEggItem;
import fr.zalvilio.ibelievechickenfly.chickenfly.ModChickenVariants;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;

/**
 * Items et entrees d'inventaire createitive du mod.
 *
 * <p>Tout enregistrement passe par une {@link ResourceKey} explicite <strong>et</strong> inclut
 * l'id dans les {@link net.minecraft.world.item.Item.Properties} via
 * {@link net.minecraft.world.item.Item.Properties#setId(ResourceKey)}.</p>
 *
 * <p>Ajout d'entrees vanilla : les onglets vanilla sont designes par leur cle, pas par une
 * instance d'item existante (Fabric API {@code CreativeModeTabEvents.modifyOutputEvent(ResourceKey)}).</p>
 */
public final class ModItems {

    /**
     * The same key goes to both Registry.register and Properties.setId, and the two must match.
     */
    private static final ResourceKey<Item> GOLDEN_EGG_KEY = ResourceKey.create(
            Registries.ITEM,
            IBelieveChickenFlyMod.id("golden_egg")
    );

    private static final ResourceKey<Item> BLUE_CHICKEN_SPAWN_EGG_KEY = ResourceKey.create(
            Registries.ITEM,
            IBelieveChickenFlyMod.id("blue_chicken_spawn_egg")
    );

    // Onglets vanilla cibles pour l'ajout d'entrees createitive.
    private static final ResourceKey<CreativeModeTab> INGREDIENTS_TAB = vanillaTab("ingredients");
    private static final ResourceKey<CreativeModeTab> SPAWN_EGGS_TAB = vanillaTab("spawn_eggs");

    /**
     * Registration happens in a static initialiser, so it runs when this class first loads, not
     * inside register(). A stack holds at most 16.
     */
    public static final Item GOLDEN_EGG = Registry.register(
            BuiltInRegistries.ITEM,
            GOLDEN_EGG_KEY,
            new GoldenEggItem(new Item.Properties()
                    .stacksTo(16)
                    .rarity(Rarity.RARE)
                    .setId(GOLDEN_EGG_KEY))
    );

    // Oeuf d'apparition vanilla, reutilise la logique de spawn de Minecraft ; le variant bleu est
    // ajoute via composant (pas de subclass requise).
    public static final Item BLUE_CHICKEN_SPAWN_EGG = Registry.register(
            BuiltInRegistries.ITEM,
            BLUE_CHICKEN_SPAWN_EGG_KEY,
            new SpawnEggItem(new Item.Properties()
                    .spawnEgg(EntityType.CHICKEN)
                    .delayedHolderComponent(DataComponents.CHICKEN_VARIANT, ModChickenVariants.BLUE)
                    .setId(BLUE_CHICKEN_SPAWN_EGG_KEY))
    );

    private ModItems() {
    }

    /**
     * Calling this static method loads the class, so the item registrations above always run
     * first. Each call adds another listener to both tabs, so call it only once during mod init.
     */
    public static void register() {
        // Oeuf dore juste apres l'oeuf vanilla dans l'onglet Ingredients.
        CreativeModeTabEvents.modifyOutputEvent(INGREDIENTS_TAB)
                .register(entries -> entries.insertAfter(Items.EGG, GOLDEN_EGG));

        // Oeuf bleu juste apres l'oeuf d'apparition de poulet dans l'onglet Spawn Eggs.
        CreativeModeTabEvents.modifyOutputEvent(SPAWN_EGGS_TAB)
                .register(entries -> entries.insertAfter(Items.CHICKEN_SPAWN_EGG, BLUE_CHICKEN_SPAWN_EGG));

        IBelieveChickenFlyMod.LOGGER.debug("Objets IBelieveChickenFly enregistres.");
    }

    /**
     * Builds a key in the default "minecraft" namespace. For example, "spawn_eggs" gives
     * minecraft:spawn_eggs.
     */
    private static ResourceKey<CreativeModeTab> vanillaTab(String path) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(path));
    }
}
