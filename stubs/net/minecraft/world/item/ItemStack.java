// Stand-in for Minecraft 1.20.1's ItemStack (the host; not available here): count, damage (kept as "Damage" in the tag) and tag.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return !m_41619_() && ((MappedRegistry<Item>) BuiltInRegistries.f_257033_).isInTag(tag, item);
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack taken = new ItemStack(item, Math.min(amount, m_41613_()));
        taken.tag = tag == null ? null : tag.m_6426_();
        m_41774_(taken.count);
        return taken;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public boolean m_41793_() {
        // Any Enchantments entry counts here, even an empty list or a wrong tag type. Minecraft
        // needs a non-empty list.
        return tag != null && tag.m_128441_("Enchantments");
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    public boolean m_41763_() {
        return !m_41619_() && m_41720_().m_41465_();
    }

    /** Takes damage unless the holder builds instantly; when worn out the stack breaks (callback, then shrinks). */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, this stub also applies damage on the client side, ignores Unbreaking
        // and awards no item-broken stat.
        if (!m_41763_() || entity instanceof Player player && player.m_150110_().f_35937_) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public void m_41640_(LivingEntity target, Player attacker) {
        m_41720_().m_7579_(this, target, attacker);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
