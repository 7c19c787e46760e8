/*
 * Stand-in for a Minecraft 1.20.1 server with Forge 47 (not the game): loads the mods on the
 * classpath as Forge does, then plays one player's commands from standard input in one world.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInServer {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static boolean loaded;
	private final Level level = new Level();
	private final Player player = new Player(level);
	private final PrintStream out;

	/** A new world with one player, printing to out. */
	public StandInServer(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		load();
		printRegistered(System.out);
		StandInServer server = new StandInServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			server.run(line);
	}

	/**
	 * Once per JVM: in each classpath root that holds META-INF/mods.toml, constructs the @Mod
	 * class of each mod id it lists, registers the root's @Mod.EventBusSubscriber classes on their
	 * bus, then fires block, item and creative tab registration on the mod buses.
	 */
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Items.bootstrap();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			URI uri = url.toURI();
			if (uri.getScheme().equals("jar"))
				FileSystems.newFileSystem(uri, Map.of());
			Path toml = Path.of(uri);
			List<Class<?>> classes = classesUnder(toml.getParent().getParent(), loader);
			for (Matcher modId = MOD_ID.matcher(Files.readString(toml)); modId.find();) {
				IEventBus bus = new EventBus();
				FMLJavaModLoadingContext.set(bus);
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
						type.getConstructor().newInstance();
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId.group(1))))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(type);
				}
				MOD_BUSES.add(bus);
			}
		}
		// Only these three registries fire, in this order, whereas Forge posts a RegisterEvent for
		// every registry.
		for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, Registries.f_279569_))
			for (IEventBus bus : MOD_BUSES)
				bus.post(new RegisterEvent(registry));
	}

	private static List<Class<?>> classesUnder(Path root, ClassLoader loader) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				if (!name.contains("-")) // not module-info or package-info
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}

	/** The items the mods add to a creative tab, posting its contents event on each mod bus. */
	public static List<Item> tabContents(ResourceLocation tab) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
		MOD_BUSES.forEach(bus -> bus.post(event));
		return event.getEntries();
	}

	/** Prints the blocks and items the mods registered, and each creative tab's contents. */
	public static void printRegistered(PrintStream out) {
		ForgeRegistries.BLOCKS.keys().stream().filter(id -> !id.getNamespace().equals("minecraft")).forEach(id -> out.println("block " + id));
		ForgeRegistries.ITEMS.keys().stream().filter(id -> !id.getNamespace().equals("minecraft")).forEach(id -> out.println("item " + id));
		List<ResourceLocation> tabs = new ArrayList<>(CreativeModeTabs.VANILLA);
		tabs.addAll(Registries.f_279569_.keys());
		for (ResourceLocation tab : tabs) {
			StringBuilder line = new StringBuilder("tab " + tab + ":");
			tabContents(tab).forEach(item -> line.append(' ').append(ForgeRegistries.ITEMS.getKey(item)));
			out.println(line);
		}
	}

	/** Runs one command; a wrong one prints one line saying so. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
			case "" -> {
			}
			case "hold" -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(lookup(ForgeRegistries.ITEMS, "item", words[1]), Integer.parseInt(words[2])));
			case "place" -> {
				Direction looking = words.length > 5 ? Direction.valueOf(words[5].toUpperCase(Locale.ROOT)) : Direction.NORTH;
				level.m_7731_(pos(words, 1), lookup(ForgeRegistries.BLOCKS, "block", words[4]).m_5573_(new BlockPlaceContext(looking)), 3);
			}
			case "use" -> {
				BlockPos pos = pos(words, 1);
				// The hit always reports the top face at the block's corner, whereas a real client
				// takes the face and location from where the player looks.
				BlockHitResult hit = BlockHitResult.m_82426_(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos);
				out.println(level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit));
			}
			case "tick" -> {
				for (int tick = words.length > 1 ? Integer.parseInt(words[1]) : 1; tick > 0; tick--) {
					// Unlike a Minecraft server, nothing runs between the START and END events
					// except their listeners, so the world itself never ticks.
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
				}
			}
			case "show" -> {
				BlockPos from = pos(words, 1), to = pos(words, 4);
				for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++)
					for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
						for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++) {
							BlockState state = level.m_8055_(new BlockPos(x, y, z));
							if (state.m_60734_() != Blocks.f_50016_)
								out.println(x + " " + y + " " + z + " " + state);
						}
			}
			case "hand" -> out.println(ForgeRegistries.ITEMS.getKey(player.m_21205_().m_41720_()) + " " + player.m_21205_().m_41613_());
			default -> out.println("unknown command: " + words[0]);
			}
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
			out.println("cannot run '" + line.trim() + "': " + e.getMessage());
		}
	}

	private static BlockPos pos(String[] words, int first) {
		return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
	}

	private static <T> T lookup(Registry<T> registry, String kind, String id) {
		T value = registry.get(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException("unknown " + kind + " " + id);
		return value;
	}
}
