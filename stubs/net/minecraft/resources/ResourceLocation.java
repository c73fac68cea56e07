// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String id) {
	public ResourceLocation {
		if (!id.contains(":")) id = "minecraft:" + id;
		// Minecraft throws ResourceLocationException here instead.
		if (!id.matches("[a-z0-9_.-]*:[a-z0-9_./-]*")) throw new IllegalArgumentException("Non [a-z0-9_.-] character in " + id);
	}

	@Override
	public String toString() {
		return id;
	}
}
