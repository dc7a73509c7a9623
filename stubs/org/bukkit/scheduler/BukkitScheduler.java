// Stand-in for Bukkit's scheduler: repeating tasks run as the stand-in server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	long now;
	List<Runnable> tasks = new ArrayList<>();
	List<long[]> times = new ArrayList<>();

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] {now + Math.max(delay, 1), period});
		return tasks.size();
	}

	/**
	 * An id never handed out throws here; Bukkit ignores it.
	 */
	public void cancelTask(int id) {
		tasks.set(id - 1, null);
		times.set(id - 1, new long[] {Long.MAX_VALUE, 0});
	}

	public void tick(int n) {
		for (; n > 0; n--) {
			now++;
			for (int i = 0; i < tasks.size(); i++) {
				if (times.get(i)[0] <= now) {
					times.get(i)[0] = now + times.get(i)[1];
					tasks.get(i).run();
				}
			}
		}
	}
}
