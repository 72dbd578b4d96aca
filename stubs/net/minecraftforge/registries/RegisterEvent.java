package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Stand-in for Forge's RegisterEvent: fired when the registries take their entries.
 */
public class RegisterEvent extends Event {
}
