// Stand-in for Forge's ForgeConfigSpec: values kept in a TOML file through night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private FileConfig config;

	/** Reads the file, writes each value it lacks with its default, and saves it. */
	public void load(Path file) {
		config = FileConfig.builder(file).sync().build();
		config.load();
		values.forEach(value -> config.add(value.path, value.defaultValue));
		config.save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private final List<String> path = new ArrayList<>();

		public Builder comment(String comment) {
			// Comments are dropped here; Forge writes them into the file.
			return this;
		}

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
			ConfigValue<List<? extends T>> value = new ConfigValue<>(spec, Stream.concat(path.stream(), name.stream()).toList(), defaultValue, elementValidator);
			spec.values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public record ConfigValue<T>(ForgeConfigSpec spec, List<String> path, T defaultValue, Predicate<Object> elementValidator) {
		/** The list in the file, less the items that the validator rejects. */
		public T get() {
			return (T) spec.config.<List<?>>get(path).stream().filter(elementValidator).toList();
		}
	}
}
