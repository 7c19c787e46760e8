/* Stand-in for Minecraft 1.20.1 (not the game): a count of one item. */
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** The item, or air once the stack is empty. */
	public Item m_41720_() {
		return count <= 0 ? Items.AIR : item;
	}

	public ItemStack m_41777_() {
		return new ItemStack(item, count);
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public int m_41613_() {
		return Math.max(count, 0);
	}
}
