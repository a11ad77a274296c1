// Stand-in for the loader's event base class.
package net.minecraftforge.eventbus.api;

public class Event {
}
