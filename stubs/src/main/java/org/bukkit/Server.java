// Stand-in for the Bukkit server and its plug-in manager: it loads the plug-in that plugin.yml names, then
// reads console lines from standard input until they end (see README.md).
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this class also acts as plug-in manager and command map, keeps
 * players by lower-cased name and runs a console loop.
 */
public class Server {
	private static final Map<String, Function<Player, Event>> ACTIONS = Map.of("place", BlockPlaceEvent::new,
			"break", BlockBreakEvent::new, "drop", PlayerDropItemEvent::new, "click", InventoryClickEvent::new,
			"move", PlayerMoveEvent::new, "interact", PlayerInteractEvent::new);
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		new File("plugins").mkdir();
		URL description = Server.class.getResource("/plugin.yml");
		Map<String, Object> plugin = new Yaml().load(description.openStream());
		for(Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
			server.commands.put((String) name, new Command());
		}
		// Child first, like a server's plug-in loader: each start gets the plug-in's classes afresh.
		ClassLoader loader = new URLClassLoader(new URL[] {new URL(description, ".")}, Server.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				Class<?> loaded = findLoadedClass(name);
				try {
					return loaded != null ? loaded : findClass(name);
				}catch(ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		};
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) plugin.get("main")).getConstructor().newInstance();
		main.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ", 2);
			if(words.length == 2) {
				server.console(words[0], words[1]);
			}
		}
		main.onDisable();
	}

	/** Runs main on these console lines and returns what it printed. */
	public static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			main(null);
		}finally {
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	private void console(String name, String action) throws ReflectiveOperationException {
		if(name.equals("op")) {
			player(action).setOp(true);
		}else if(action.startsWith("/")) {
			dispatchCommand(name.equals("console") ? System.out::println : player(name), action.substring(1));
		}else if(action.startsWith("hold ")) {
			player(name).getInventory().setHeldItemSlot(Integer.parseInt(action.substring(5)));
		}else {
			Event event = ACTIONS.get(action).apply(player(name));
			callEvent(event);
			System.out.println(name + ": " + action + (event.isCancelled() ? " cancelled" : " done"));
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, new Location(players.size(), 64, 0)));
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Calls each matching handler in registration order; Bukkit's event priorities and
	 * ignoreCancelled are not applied.
	 */
	private void callEvent(Event event) throws ReflectiveOperationException {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns nothing and answers Unknown command itself; Bukkit's dispatchCommand returns whether
	 * a command ran.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command");
		}else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
