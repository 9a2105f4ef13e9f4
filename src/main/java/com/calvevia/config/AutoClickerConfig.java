/*
 * Mutable static settings shared by the tick handler and the settings screen. Each initializer is
 * the value in effect until the user saves.
 */
package com.calvevia.config;

public class AutoClickerConfig {
    public static int interactionsPerTick = 200;
    public static boolean useItem = true;
    public static boolean useItemOnBlock = true;
    public static boolean interactEntity = true;
    public static boolean attackEntity = true;
    public static boolean attackBlock = true;
    public static boolean enabled = true;
    public static boolean attackMode = false;
}
