/*
 * Holds the mod id string, the same value as the main class's MODID.
 */
package com.talvevio.lethalenvironments.utils;

public class ModConstants {
	/**
	 * Mod ID.
	 */
	public static final String MODID = "lethalenvironments";
}
