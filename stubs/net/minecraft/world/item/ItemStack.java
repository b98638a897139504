// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;
    private final Map<ResourceKey<Enchantment>, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public int getDamageValue() {
        return damage;
    }

    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBroken) {
        if (getMaxDamage() <= 0) return;
        // Unbreaking and creative mode are not checked here, unlike Minecraft.
        damage += amount;
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
            onBroken.accept(item);
        }
    }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        enchantments.merge(enchantment.unwrapKey().orElseThrow(), level, Math::max);
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return enchantments.getOrDefault(enchantment.unwrapKey().orElseThrow(), 0);
    }

    public ItemStack copy() {
        // An empty stack gives a new object here, not EMPTY as in Minecraft.
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
